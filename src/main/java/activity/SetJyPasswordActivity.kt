/*
 * First step of setting or changing the trade password. The "type" extra picks the title: 0 means
 * set, any other value means change. Once the OTP view is full, the code is handed to
 * SetJyPassword2Activity under "jypassword" for confirmation. Nothing is sent to the server from
 * this screen.
 */
package activity

import android.os.Bundle
import android.view.View
import app.ThemePrefs
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.SetPayPasswordBinding
import com.mukesh.OnOtpCompletionListener
import utils.AppUtils

class SetJyPasswordActivity : BaseActivity<SetPayPasswordBinding>(),
    OnOtpCompletionListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_setjypassword)
        initViews()
    }

    private fun initViews() {
        val intent = intentExtras
        // Bundle.getInt returns 0 when the key is absent, so a caller that omits "type" gets the
        // set-password title.
        var type: Int = intent.getInt("type")

        if (type==0){
            bindingView.includedPanel.textSecond.text = AppUtils.getStringRes(this, R.string.s_szjymm)

        }else {
            bindingView.includedPanel.textSecond.text = AppUtils.getStringRes(this, R.string.s_xgjymm)

        }
        bindingView.includedPanel.frameLayout.setOnClickListener { onBackClick(this, it) }

        if (ThemePrefs.getTheme() == 0) {
            bindingView.passwordView.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg))
            bindingView.passwordView.setTextColor(AppUtils.getColorFromContext(this, R.color.white))
        } else {
            bindingView.passwordView.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg_white))
            bindingView.passwordView.setTextColor(AppUtils.getColorFromContext(this, R.color.black33))
        }
        bindingView.hintText.text = AppUtils.getStringRes(this, R.string.s_qsrlwszjymm)
        bindingView.passwordView.setOtpCompletionListener(this)
    }

    /**
     * Forwards each completed entry without checking it; the confirmation screen does the matching
     * and the saving.
     */
    override fun onOtpCompleted(otp: String) {
        val bundle = Bundle()
        bundle.putString("jypassword", otp)
        baseStartActivity(SetJyPassword2Activity::class.java, bundle, true)

    }

    private fun onBackClick(activity: SetJyPasswordActivity, view: View) {
        activity.finish()
    }
}
