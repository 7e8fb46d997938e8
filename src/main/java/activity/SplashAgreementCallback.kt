/*
 * Handles the two buttons of the splash agreement popup. Accepting records consent in Hawk,
 * reports it through UMConfigure and navigates on; declining dismisses the popup and closes the
 * splash.
 */
package activity

import com.orhanobut.hawk.Hawk
import com.umeng.commonsdk.UMConfigure

import popWindow.SplashPopWindow

class SplashAgreementCallback(private val activity: SplashActivity) :
    SplashPopWindow.ConfirmCallback {

    override fun onConfirm() {
        activity.popWindow?.dismiss()
        // Stored in milliseconds: the server time times 1000 when known, otherwise the current
        // time. This matches the units checkUpdate compares against.
        Hawk.put(
            "AGREEMENTUPDATETIME",
            if (activity.agreementUpdateTime == 0L) System.currentTimeMillis()
            else activity.agreementUpdateTime * 1000
        )
        Hawk.put("checkAgreement", true)
        //同意之后再调用
        UMConfigure.submitPolicyGrantResult(activity, true)

        if (!Hawk.get<Boolean>("isGuide", false))
            activity.navigateTo(GuideActivity::class.java, true)
        else
            activity.navigateTo(MainActivity::class.java, true)

    }

    override fun cancel() {
        activity.popWindow?.dismiss()
        activity.finish()
    }
}
