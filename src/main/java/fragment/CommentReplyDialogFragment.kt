/*
 * Shows a bottom-anchored, full-width reply box and posts the typed reply to the server. The host
 * calls setReplyTarget, setHintText and setOnSendListener before the dialog is created, because
 * onCreateDialog reads hintText once and onClick reads the target ids when Send is pressed.
 * onCreateDialog builds the single lazily created Dialog. It wires a watcher that enables Send
 * only for non-empty text, and it keeps asking for the soft keyboard until the keyboard is shown.
 * After a successful request the listener is notified, the box is cleared and the dialog is
 * dismissed.
 */
package fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

/**
 *回复评论
 */
class CommentReplyDialogFragment : DialogFragment(), View.OnClickListener {

    /**
     * Created on first access in onCreateDialog. It needs mContext, so it must not be touched
     * before onAttach has run.
     */
    private val replyDialog by lazy {
        Dialog(
            mContext,
            R.style.MyMiddleDialogStyle
        )
    }//最外面的布局，底部

    /**
     * Looked up inside replyDialog. It is first read in onCreateDialog after
     * setContentView(R.layout.pop_hf), so the lookup finds the view from that layout.
     */
    private val mEditText by lazy {
        replyDialog.findViewById<EditText>(R.id.pop_hf_tx)
    }

    private var commentId = 0

    private var toUid = 0

    /**
     * A value of -1 means no replyId is sent. Any other value, including the default 0, is sent as
     * replyId.
     */
    private var replyId = 0

    private var onSendListener: OnSendListener? = null

    private var hintText: String? = null

    private lateinit var mContext: Context

    interface OnSendListener {
        fun onSend()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.pop_hf_send) {
            val params = JSONObject()
            if (replyId != -1) {
                params.put("replyId", replyId)
            }
            params.put("commentId", commentId)
            params.put("toUid", toUid)
            // The typed text is trimmed of leading and trailing whitespace before it goes into the
            // request.
            params.put("content", mEditText.text.toString().trim())

            // The request goes through the shared scheduler transformer and a BaseSubscriber. Only
            // onData acts, so the dialog stays open with its text if the call delivers no data.
            ApiConfig.initialize(mContext).setReply(params).compose(SchedulerTransformers.schedulersTransformer())
                .subscribe(object : BaseSubscriber<Any>(mContext) {
                    override fun onData(t: Any) {
                        // The listener is called before the text is cleared and the dialog is
                        // dismissed, so the host can react while the dialog is still showing.
                        onSendListener?.onSend()
                        mEditText.setText("")
                        dismiss()
                    }

                    override fun onResult(t: HttpResult<Any>) {

                    }
                })

        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title feature must be requested before setContentView, which comes next.
        replyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        replyDialog.setContentView(R.layout.pop_hf)
        replyDialog.setCanceledOnTouchOutside(true)
        val window = replyDialog.window
        val lp = window?.attributes //获取对话框当前的参数值
        // Anchors the dialog at the bottom edge and stretches it to full width. The changed
        // attributes are written back below so the window applies them.
        lp?.gravity = Gravity.BOTTOM
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT //宽度为屏幕宽度

        window?.attributes = lp

        val tvSend = replyDialog.findViewById<TextView>(R.id.pop_hf_send)
        mEditText.hint = hintText
        mEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: after the user deletes the last character, s is empty, so Send turns
                // color_88 and is disabled. Typing one letter turns it color_f6 and enables it.
                // Until the first text change, Send keeps the state the layout gives it.
                val isEmpty = TextUtils.isEmpty(s.toString())
                if (isEmpty) {
                    //发送不可点击
                    tvSend.setTextColor(mContext.getColor(R.color.color_88))
                    tvSend.isEnabled = false
                } else {
                    tvSend.setTextColor(mContext.getColor(R.color.color_f6))
                    tvSend.isEnabled = true
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        tvSend.setOnClickListener(this)
        //获得焦点  调出键盘
        mEditText.isFocusable = true
        mEditText.isFocusableInTouchMode = true
        mEditText.requestFocus()
        // showSoftInput is retried on each global layout pass. The listener removes itself once
        // the call reports that the keyboard was shown.
        mEditText.viewTreeObserver
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val inputManager =
                        mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    val isOpen = inputManager.showSoftInput(mEditText, 0)
                    if (isOpen) {
                        mEditText.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        return replyDialog
    }

    /**
     * Read only in onCreateDialog, so it must be set before the dialog is shown to take effect.
     */
    fun setHintText(hintTx: String?) {
        hintText = hintTx
    }

    fun setOnSendListener(onSendListener: OnSendListener) {
        this.onSendListener = onSendListener
    }

    /**
     * Must be called before Send is pressed. Any id left unset is sent as 0.
     */
    fun setReplyTarget(commentId: Int, toUid: Int, replyId: Int) {
        this.commentId = commentId
        this.toUid = toUid
        this.replyId = replyId
    }
}
