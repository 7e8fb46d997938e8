/*
 * Changes the password: two space-restricted fields act as the new password and its confirmation,
 * each with a checkbox that unmasks it. onClick validates the pair in order and only then calls
 * submitNewPassword, which posts both values through ApiConfig and closes the screen after a
 * success toast.
 */
package activity

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import base.BaseActivity
import bean.HttpResult
import com.galdalix.R
import com.galdalix.databinding.PwdBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils
import utils.AppUtils2

class ReplacePwdActivity : BaseActivity<PwdBinding>(), View.OnClickListener {

    private fun initView() {

        AppUtils.limitSpaceInput(bindingView.oldPasswordEdit);
        AppUtils.limitSpaceInput(bindingView.newPasswordEdit);

        bindingView.logoImage.setOnClickListener(this)
        bindingView.submitButton.setOnClickListener(this)

        // Unmasks or masks the first field, then moves the cursor to the text end (0 when empty)
        // so the switch does not reposition it.
        bindingView.agreeCheckBox.setOnCheckedChangeListener { _, isChecked ->
            bindingView.oldPasswordEdit.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            bindingView.oldPasswordEdit.setSelection(
                if (AppUtils.isTextEmpty(bindingView.oldPasswordEdit)) 0 else bindingView.oldPasswordEdit.text.toString().length
            )
        }
        bindingView.rememberCheckBox.setOnCheckedChangeListener { _, isChecked ->
            bindingView.newPasswordEdit.transformationMethod =
                if (isChecked) HideReturnsTransformationMethod.getInstance() else PasswordTransformationMethod.getInstance()
            bindingView.newPasswordEdit.setSelection(
                if (AppUtils.isTextEmpty(bindingView.newPasswordEdit)) 0 else bindingView.newPasswordEdit.text.toString().length
            )
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                finish()
            }

            R.id.find_password_btn -> {
                // Checks run as empty first field, password rule, empty second field, mismatch;
                // the first failure shows its toast and returns.
                if (AppUtils.isTextEmpty(bindingView.oldPasswordEdit)) {

                    AppUtils2.showToast(this, AppUtils.getResString(
                        this, R.string.s_xmmbnwk))
                    return
                }
                if (!AppUtils2.isValidPassword(bindingView.oldPasswordEdit.text.toString())) {
                    AppUtils2.showToast(this, AppUtils.getResString(
                        this, R.string.s_qsr6d16w))
                    return
                }

                if (AppUtils.isTextEmpty(bindingView.newPasswordEdit)) {
                    AppUtils2.showToast(this, AppUtils.getResString(
                        this, R.string.s_qrmmbnwk))
                    return
                }

                // Exact string match, so a difference between the two fields stops the request
                // before it is sent.
                if (bindingView.oldPasswordEdit.text.toString() != bindingView.newPasswordEdit.text.toString()) {
                    AppUtils2.showToast(this, AppUtils.getResString(
                        this, R.string.s_lcmmsrbyz))
                    return
                }

                this.submitNewPassword()
            }
        }
    }

    /**
     * 修改密码
     *
     */
    private fun submitNewPassword() {
        // The first field goes out as newPwd and the second as reNewPwd, both untrimmed; initView
        // limited space input on them.
        val params = com.alibaba.fastjson.JSONObject()
        params["newPwd"] = bindingView.oldPasswordEdit.text.toString()
        params["reNewPwd"] = bindingView.newPasswordEdit.text.toString()

        ApiConfig.initialize(this).changePassword(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(this.bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this@ReplacePwdActivity) {
                // Left empty, so on this path nothing is shown and the screen stays open; this
                // request shows no progress dialog.
                override fun onResult(result: HttpResult<Any>) {}
                override fun onData(data: Any) {
                    AppUtils.showToastMessage(
                        AppUtils.getResString(this@ReplacePwdActivity, R.string.s_xgcg))
                    // The screen closes only here, so after any other outcome the entered values
                    // remain for another try.
                    this@ReplacePwdActivity.finish()
                }

            })
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pwd)
        // initView reads bindingView, so it runs after setContentView.
        this.initView()
    }

}
