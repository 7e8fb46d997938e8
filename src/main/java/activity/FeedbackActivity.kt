/*
 * Collects a feedback text and one of six feedback categories, then submits them to the server and
 * closes the page on success. Clicking a category view sets feedbackType to a code from 1 to 6 and
 * highlights only that view: resetShape() first clears all six backgrounds. publish() sends the
 * input text, the fixed form value 1 and the current feedbackType. The title bar's second text
 * opens the feedback history list, and the submit branch blocks an empty input before calling
 * publish().
 */
package activity

import android.os.Bundle
import android.view.View
import base.BaseActivity
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.FeedbackBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import utils.AppUtils

/**
 * 用户反馈提交页：提交反馈内容与类型，跳转到历史反馈列表。
 */
class FeedbackActivity : BaseActivity<FeedbackBinding>(), View.OnClickListener {

    /**
     * Category code sent as "type"; init() sets it to 6, so a submit without any category click
     * still sends 6.
     */
    private var feedbackType = 0

    private fun init() {
        feedbackType = 6 //默认其他
        bindingView.titleBar.textSecond.text = AppUtils.getStringRes(this@FeedbackActivity, R.string.s_yjfk)
        bindingView.titleBar.frameLayout.setOnClickListener(this)
        bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this@FeedbackActivity, R.string.s_lsfk)
        bindingView.titleBar.textFirst.visibility = View.VISIBLE
        bindingView.titleBar.textFirst.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.phoneText.setOnClickListener(this)
        bindingView.countText.setOnClickListener(this)
        bindingView.hintText.setOnClickListener(this)
        bindingView.labelThree.setOnClickListener(this)
        bindingView.emailText.setOnClickListener(this)
        bindingView.nameText.setOnClickListener(this)
    }

    /**
     * Puts the plain background back on all six category views, so that after the caller
     * highlights one view, only that view stays highlighted.
     */
    fun resetShape() {
        bindingView.titleText.setBackgroundResource(R.drawable.radius_7mm_0a)
        bindingView.phoneText.setBackgroundResource(R.drawable.radius_7mm_0a)
        bindingView.countText.setBackgroundResource(R.drawable.radius_7mm_0a)
        bindingView.hintText.setBackgroundResource(R.drawable.radius_7mm_0a)
        bindingView.labelThree.setBackgroundResource(R.drawable.radius_7mm_0a)
        bindingView.emailText.setBackgroundResource(R.drawable.radius_7mm_0a)
    }

    /**
     * Reads the input text at call time; on success it shows a toast and finishes the activity.
     * onResult does nothing, so the page stays open with the input kept.
     */
    fun publish() {
        val params = JSONObject()
        params["content"] = bindingView.feedbackInput.text.toString()
        params["form"] = 1
        params["type"] = feedbackType
        ApiConfig.initialize(this).submitFeedback(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this@FeedbackActivity) {
                override fun onData(data: Any) {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this@FeedbackActivity,
                            R.string.s_tjcg
                        )
                    )
                    finish()
                }

                override fun onResult(data: HttpResult<Any>) {

                }
            })
    }

    /**
     * Each category branch sets the code first, then clears every highlight, then highlights the
     * clicked view; if the clear ran after the highlight, the highlight would be lost.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.back -> finish()
            R.id.dlkh -> {
                feedbackType = 1
                resetShape()
                bindingView.titleText.setBackgroundResource(R.drawable.radius_7mm_0a_448)
            }

            R.id.rj -> {
                feedbackType = 2
                resetShape()
                bindingView.phoneText.setBackgroundResource(R.drawable.radius_7mm_0a_448)
            }

            R.id.hqzx -> {
                feedbackType = 3
                resetShape()
                bindingView.countText.setBackgroundResource(R.drawable.radius_7mm_0a_448)
            }

            R.id.jyzh -> {
                feedbackType = 4
                resetShape()
                bindingView.hintText.setBackgroundResource(R.drawable.radius_7mm_0a_448)
            }

            R.id.xw -> {
                feedbackType = 5
                resetShape()
                bindingView.labelThree.setBackgroundResource(R.drawable.radius_7mm_0a_448)
            }

            R.id.qt -> {
                feedbackType = 6
                resetShape()
                bindingView.emailText.setBackgroundResource(R.drawable.radius_7mm_0a_448)
            }

            R.id.right_title -> baseStartActivity(FeedbackListActivity::class.java, false)
            // An empty input only shows a prompt and returns, so publish() runs only with some
            // text.
            R.id.tijiao -> {
                if (AppUtils.isTextEmpty(bindingView.feedbackInput)) {
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(
                            this,
                            R.string.s_qsrfknr
                        )
                    )
                    return
                }
                publish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_feedback)
        init()
    }
}
