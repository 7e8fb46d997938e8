package event

import bean.WebSocketBean

import com.alibaba.fastjson.JSONObject

/**
 * A quote push, in the shape of WebSocketDetailsEvent.
 */
class WebSocketMxEvent(var mWebSocketBean: WebSocketBean, var mJSONObject: JSONObject)
