package event

/**
 * Posted by NetworkStatusCallback: 1 when the network is back, -1 when it is lost.
 */
class NetWorkStatusEvent(val status: Int)
