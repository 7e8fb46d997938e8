/*
 * Mutable holder for a push message's unread count, push type and url.
 */
package event

class PushIntentEvent() {
    var unReadCount: Int = 0
    var pushType: String = ""
    var url: String = ""
}
