/*
 * Reacts to a response by posting a MineWarningListFragmentEvent on the default EventBus, whatever
 * data arrived, while onResult does nothing.
 */
package adapter

import android.content.Context
import bean.HttpResult
import event.MineWarningListFragmentEvent
import http.BaseSubscriber
import org.greenrobot.eventbus.EventBus

class RefreshSubscriber: BaseSubscriber<Any> {
    constructor(context: Context) : super(context)
    override fun onResult(t: HttpResult<Any>) {
    }

    override fun onData(t: Any) {
        EventBus.getDefault().post(MineWarningListFragmentEvent())
    }
}
