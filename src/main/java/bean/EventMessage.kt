package bean

/**
 * A message on the event bus, told apart by msgId.
 */
class EventMessage(val msgId: Int)
