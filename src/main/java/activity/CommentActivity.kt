/*
 * Posts a comment on one security. symbol, market and securityType come from the extras, and the
 * text comes from the input. submitComment sends these through setComment in an Rx chain bound to
 * the lifecycle. Empty input only shows a toast. Success shows a toast and closes the screen.
 */
package activity

import android.os.Bundle
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.CommentBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils

/**
 * 发表评论：QuotesFragment 与 StockCommentFragment 带 symbol、market、securityType 打开。
 */
class CommentActivity : BaseActivity<CommentBinding>() {
    private var symbol = ""
    private var market = ""
    private var securityType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_comment)
        initView()
    }

    private fun initView() {
        val extras = intentExtras
        symbol = extras.getString("symbol") ?: ""
        market = extras.getString("market") ?: ""
        // getInt returns 0 when the extra is absent, which is the same as the field's default.
        securityType = extras.getInt("securityType")
        bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_pl)
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.submitButton.setOnClickListener { submitComment() }
    }

    private fun submitComment() {
        // This check runs before the progress dialog opens, so an empty comment sends no request.
        if (AppUtils.isTextEmpty(bindingView.commentInput)) {
            AppUtils.showToastMessage(AppUtils.getStringRes(this, R.string.s_qsrplnr))
            return
        }
        val json = JSONObject()
        json["symbol"] = symbol
        json["market"] = market
        json["securityType"] = securityType
        // Surrounding whitespace is removed from the text before it is sent.
        json["content"] = bindingView.commentInput.text.toString().trim()
        showProgressDialog()
        ApiConfig.initialize(this).setComment(json).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle<HttpResult<Any>>())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onData(t: Any) {
                    dismissProgressDialog()
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@CommentActivity, R.string.s_tjcg))
                    finish()
                }

                // Only the progress dialog is closed here. The screen closes only from onData, so
                // the typed text stays when this callback runs.
                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }
}
