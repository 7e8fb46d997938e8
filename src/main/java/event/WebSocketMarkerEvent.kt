package event

import bean.WebSocketBean

import com.alibaba.fastjson.JSONObject

/**
 * A quote push, in the shape of WebSocketDetailsEvent.
 */
class WebSocketMarkerEvent(var mWebSocketBean: WebSocketBean, var mJSONObject: JSONObject)
