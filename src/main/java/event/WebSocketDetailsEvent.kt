/*
 * Pairs a WebSocketBean with a fastjson JSONObject; both must be non-null and can be replaced
 * after construction.
 */
package event

import bean.WebSocketBean

import com.alibaba.fastjson.JSONObject

class WebSocketDetailsEvent {
     var mWebSocketBean: WebSocketBean
     var mJSONObject: JSONObject

    constructor(mWebSocketBean: WebSocketBean, mJSONObject: JSONObject) {
        this.mWebSocketBean = mWebSocketBean
        this.mJSONObject = mJSONObject
    }
}
