package utils

import bean.JJDLBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSON
import event.WebSocketDetailsEvent
import event.WebSocketMarkerEvent
import event.WebSocketMxEvent
import event.WebSocketOptionEvent
import event.WebSocketPankouEvent
import org.greenrobot.eventbus.EventBus

/**
 * Hands each push of WebSocketClient on to the screens, as the event each one subscribes to: the
 * topic type picks it (O order book, T trade, B broker queue, Q quote), and a quote goes to the
 * screen that subscribed last (request 0 watchlist, 2 markets, else a stock's detail).
 */
class QuotePushCallback : WebSocketClient.StatusCallback {

    override fun onConnected(headers: Map<String, List<String>>) {}

    override fun onMessage(text: String, requestCode: Int) {
        val message = JSON.parseObject(text)
        val data = message.getJSONObject("data") ?: return
        val bean = data.toJavaObject(WebSocketBean::class.java)
        EventBus.getDefault().post(when (message.getString("type")) {
            "O" -> WebSocketPankouEvent(bean, data)
            "T" -> WebSocketMxEvent(bean, data)
            "B" -> data.toJavaObject(JJDLBean::class.java)
            else -> when (requestCode) {
                0 -> WebSocketOptionEvent(bean, data)
                2 -> WebSocketMarkerEvent(bean, data)
                else -> WebSocketDetailsEvent(bean, data)
            }
        })
    }
}
