/*
 * Resets the login password after SMS verification, using the mobile number, country code and
 * captcha passed in as extras. The confirm button runs a chain of checks in a fixed order: new
 * password present, new password accepted by AppUtils2.isValidPassword, confirmation present, and
 * both fields identical. Only when all four pass does it call resetPassword; on success it shows a
 * toast and finishes. The back key depends on the "type" extra: 0 opens MainActivity with a skip
 * flag, any other value just finishes.
 */
package activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.SetPasswordBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils
import utils.AppUtils2

class SetPasswordActivity : BaseActivity<SetPasswordBinding>(), View.OnClickListener {
    /**
     * Taken from the "type" extra; only onKeyDown reads it.
     */
    private var type: Int = 0
    /**
     * The captcha, mobile and countryCode fields hold the verified SMS context. Each falls back to
     * an empty string when its extra is missing, and all three are sent unchanged in the reset
     * request.
     */
    private var captcha: String = ""
    private var mobile: String = ""
    private var countryCode: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_set_password)
        initViews()
    }

    private fun initViews() {
        val intent = intentExtras
        intent.let {
            type = it.getInt("type")
        }
        bindingView.includedBinding.frameLayout.setOnClickListener { onBackClick(this, it) }

        intent.let {
            captcha = it.getString("captcha") ?: ""
            mobile = it.getString("mobile") ?: ""
            countryCode = it.getString("countryCode") ?: ""
        }
        bindingView.includedBinding.textSecond.text = AppUtils.getStringRes(this, R.string.s_czmm)
        bindingView.confirmButton.setOnClickListener(this)
        // Keeps spaces out of both password fields.
        AppUtils.limitSpaceInput(bindingView.passwordEditText)
        AppUtils.limitSpaceInput(bindingView.confirmPasswordEditText)

        // Each checkbox toggles masking for its own field only, so the two fields can be shown or
        // hidden independently.
        bindingView.firstCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            toggleNewPasswordVisibility(
                this,
                buttonView,
                isChecked
            )
        }
        bindingView.secondCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            toggleConfirmPasswordVisibility(
                this,
                buttonView,
                isChecked
            )
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Each failed check shows one message and returns. The user sees only the first
            // problem: an empty first field is reported even when the confirmation is also empty.
            R.id.find_password_btn -> {
                if (AppUtils.isTextEmpty(bindingView.passwordEditText)) {
                    AppUtils2.showMessage(
                        this,
                        AppUtils.getStringRes(this, R.string.toast_mmbnwk)
                    )
                    return
                }


                if (!AppUtils2.isValidPassword(bindingView.passwordEditText.text.toString())) {
                    AppUtils2.showMessage(this, AppUtils.getStringRes(this, R.string.s_qsr6d16w))
                    return
                }

                if (AppUtils.isTextEmpty(bindingView.confirmPasswordEditText)) {
                    AppUtils2.showMessage(
                        this,
                        AppUtils.getStringRes(this, R.string.s_qrmmbnwk)
                    )
                    return
                }


                // The comparison is case-sensitive and exact, so "abc123" and "Abc123" count as
                // different.
                if (bindingView.passwordEditText.text.toString() != bindingView.confirmPasswordEditText.text.toString()) {
                    AppUtils2.showMessage(
                        this,
                        AppUtils.getStringRes(this, R.string.s_lcmmsrbyz)
                    )
                    return
                }

                submitPasswordChange()


            }

        }
    }

    private fun submitPasswordChange() {
        var params = JSONObject()
        params["mobile"] = mobile
        // Both values are trimmed before sending, while the match check above compared the
        // untrimmed text.
        params["newPwd"] = bindingView.passwordEditText.text.toString().trim()
        params["reNewPwd"] = bindingView.confirmPasswordEditText.text.toString().trim()
        params["captcha"] = captcha
        params["countryCode"] = countryCode

        ApiConfig.initialize(this).resetPassword(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onResult(data: HttpResult<Any>) {

                }

                override fun onData(o: Any) {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this@SetPasswordActivity,
                            R.string.s_xgcg
                        )
                    )

                    finish()

                }

            });

    }

    private fun onBackClick(activity: SetPasswordActivity, view: View) {
        activity.finish()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // The back key is always consumed (returns true). With type 0 it goes to MainActivity with
        // "type" 0 and "isskip" true instead of returning to the previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //返回键
            if (type == 0) {
                val bundle = Bundle()
                bundle.putInt("type", 0)
                bundle.putBoolean("isskip", true)
                baseStartActivity(MainActivity::class.java, bundle, true)


            } else {
                finish()

            }
            return true
        }
        // Other keys return false without calling super.
        return false
    }

    private fun toggleNewPasswordVisibility(
        activity: SetPasswordActivity,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // A checked box shows the plain text; an unchecked box masks it again.
        activity.bindingView.passwordEditText.transformationMethod =
            if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        // After the transformation is swapped, the cursor is placed after the last character, e.g.
        // position 8 for an 8-character password, or 0 when the field is empty.
        activity.bindingView.passwordEditText.setSelection(
            if (AppUtils.isTextEmpty(activity.bindingView.passwordEditText)) 0 else activity.bindingView.passwordEditText.text.toString().length
        )
    }

    private fun toggleConfirmPasswordVisibility(
        activity: SetPasswordActivity,
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Same swap and cursor placement as above, applied to the confirmation field.
        activity.bindingView.confirmPasswordEditText.transformationMethod =
            if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
        activity.bindingView.confirmPasswordEditText.setSelection(
            if (AppUtils.isTextEmpty(activity.bindingView.confirmPasswordEditText)) 0 else activity.bindingView.confirmPasswordEditText.text.toString().length)
    }
}
