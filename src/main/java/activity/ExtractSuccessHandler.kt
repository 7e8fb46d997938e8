/*
 * Runs WithdrawalActivity's success path: closes the progress dialog, posts ExtractSuccess on the
 * default EventBus and toasts the s_tjcg string. It then opens CapitalRecordActivity with "type"
 * set to 1, passing true as openPage's last argument.
 */
package activity

import android.os.Bundle
import event.ExtractSuccess
import org.greenrobot.eventbus.EventBus
import utils.AppUtils

class ExtractSuccessHandler(
    private val activity: WithdrawalActivity
) {
    
    suspend operator fun invoke() {
        activity.dismissProgressDialog()
        EventBus.getDefault().post(ExtractSuccess())
        AppUtils.showToastMessage(AppUtils.getStringRes(activity, com.galdalix.R.string.s_tjcg))
        val bundle = Bundle()
        bundle.putInt("type", 1)
        WithdrawalActivity.openPage(
            activity,
            CapitalRecordActivity::class.java,
            bundle,
            true
        )
    }
}
