/*
 * Lets the user change their nickname and save it to the server. The current name arrives as the
 * "present" extra and fills the edit box. The header's frame and first text view share one click
 * handler, which tells them apart by view id. A changed name must pass a special-character check
 * and a length check before it is sent to the profile endpoint. Only after the server reports
 * success is the new name returned to the caller, under result code 400.
 */
package activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.PersentBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils
import utils.AppUtils2

open class NickNameActivity : BaseActivity<PersentBinding>(), OnClickListener {


    /**
     * Name as received, compared against the edited text to decide whether anything needs to be
     * saved.
     */
    private var nickname = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_persent)

        initView()
    }


    private fun initView() {
        val bundle = intentExtras
        // A missing extra becomes an empty string, so the comparison and setSelection below never
        // see null.
        nickname = bundle.getString("present") ?: ""

        bindingView.baseHead.frameLayout!!.setOnClickListener(this)
        bindingView.baseHead.textSecond!!.text = AppUtils.getStringRes(this, R.string.s_xgnc)
        bindingView.baseHead.textFirst!!.text = AppUtils.getStringRes(this, R.string.s_bc)
        bindingView.baseHead.textFirst!!.visibility = View.VISIBLE
        bindingView.baseHead.textFirst!!.setOnClickListener(this)
        bindingView.editText.setText(nickname)
        // Places the cursor after the last character, e.g. after index 3 for "Tom".
        bindingView.editText.setSelection(nickname.length)
    }


    override fun onClick(v: View) {
        if (v.id == R.id.right_title) {
            val mNickName = bindingView.editText.text.toString()
            // An unchanged name closes the screen with no request and no result set.
            if (nickname != mNickName) {
                if (AppUtils2.containsSpecialChar(mNickName)) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_ncbhtszf))
                    return
                }
                // Counts UTF-16 chars, so an 11-char name is rejected while exactly 10 is
                // accepted.
                if (bindingView.editText.text.toString().length > 10) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_nczs))
                    return
                }
                val jsonObject = JSONObject()
                jsonObject["nickname"] = mNickName
                submitNickname(jsonObject)
            }else{
                finish()
            }
        } else if (v.id == R.id.back) {
            finish()
        }
    }

    private fun submitNickname(json: JSONObject) {
        // The request is bound to the lifecycle, so a response that arrives after the screen is
        // destroyed is not delivered to onData.
        ApiConfig.initialize(this).updateProfile(json).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                public override fun onResult(data: HttpResult<Any>) {}
                public override fun onData(t: Any) {
                    // hand the saved nickname back to the caller
                    val intent = Intent()
                    // Reads the edit box again rather than using json, so the returned value is
                    // whatever the field holds when the reply arrives.
                    intent.putExtra("present", bindingView.editText.text.toString())
                    setResult(400, intent)
                    finish()
                }
            })
    }
}
