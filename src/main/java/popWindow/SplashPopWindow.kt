/*
 * Shows a modal popup whose body text joins six string resources and turns three of them into
 * tappable links. Each link opens WebViewActivity on an explain.html page chosen by pageId 7, 9 or
 * 10. Outside taps and the back key are turned off, so the Confirm and Cancel buttons are the way
 * out, and both only forward to the ConfirmCallback passed to setCallback. Each link builds its
 * URL when tapped, from ApiConfig, LanguagePrefs and ThemePrefs.
 */
package popWindow

import activity.WebViewActivity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView
import app.LanguagePrefs
import app.ThemePrefs
import com.galdalix.R
import http.ApiConfig
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

class SplashPopWindow(context: Context?) : BasePopupWindow(context) {
    /**
     * Stays null until setCallback is called; the click handlers use a safe call, so a tap before
     * then is ignored.
     */
    private var callback: ConfirmCallback? = null

    init {
        setContentView(R.layout.pop_splash)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        val hysy = AppUtils.getString(context, R.string.s_hysy)
        val mzsm = AppUtils.getString(context, R.string.s_mzsm1)
        val fwxy = AppUtils.getString(context, R.string.s_fwxy1)
        val j11 = AppUtils.getString(context, R.string.s_j11)
        val yszc = AppUtils.getString(context, R.string.s_yszc1)
        val djty = AppUtils.getString(context, R.string.s_djty)
        // The literal '、' between mzsm and fwxy is one char, which is why the offsets below add 1
        // after mzsm.length.
        val spannableString = SpannableString(hysy + mzsm + '、' + fwxy + j11 + yszc + djty)
        // Span ranges include the start and exclude the end. Example with lengths hysy 4, mzsm 3,
        // fwxy 5, j11 1, yszc 4: the first span covers 4 to 7, the separator sits at 7, the second
        // span covers 8 to 13, j11 sits at 13, and the third span covers 14 to 18, ending before
        // djty. Changing the concatenation order means recomputing all three ranges.
        spannableString.setSpan(Page7LinkSpan(context), hysy.length, hysy.length + mzsm.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(Page9LinkSpan(context), hysy.length + mzsm.length + 1, hysy.length + mzsm.length + fwxy.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(Page10LinkSpan(context), hysy.length + mzsm.length + 1 + fwxy.length + j11.length, hysy.length + mzsm.length + fwxy.length + 1 + j11.length + yszc.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val tv = findViewById<TextView>(R.id.tv)
        val cancel = findViewById<TextView>(R.id.cancel)
        val confirm = findViewById<TextView>(R.id.confirm)
        tv.text = spannableString
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan.onClick. The
        // transparent highlight keeps a tapped link from showing a colored background.
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.highlightColor = Color.TRANSPARENT
        confirm.setOnClickListener { onConfirmClick(this, it) }
        cancel.setOnClickListener { onCancelClick(this, it) }
    }

    /**
     * Shrinks the popup to nothing around its center over 300 ms; the show animation below is the
     * mirror image.
     */
    override fun onCreateDismissAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.setDuration(300)
        return scaleAnimation
    }

    override fun onCreateShowAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.setDuration(300)
        return scaleAnimation
    }

    private fun onConfirmClick(popupWindow: SplashPopWindow, v: View?) {
        callback?.onConfirm()
    }

    private fun onCancelClick(popupWindow: SplashPopWindow, v: View?) {
        callback?.cancel()
    }

    fun setCallback(onCallback: ConfirmCallback) {
        this.callback = onCallback
    }


    /**
     * Opens the page with pageId=7; Page9LinkSpan and Page10LinkSpan differ only in that number.
     */
    class Page7LinkSpan(private val context: Context?) : ClickableSpan() {
        override fun onClick(widget: View) {
            val bundle = Bundle()
            // Language and theme are read on every tap, so the page follows settings changed after
            // the popup was built; with a null context the tap does nothing.
            bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=7&lang=${LanguagePrefs.getLanguageTag()}&type=1&platform=android&bg=" + ThemePrefs.getTheme())
            if (context != null) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        /**
         * Sets the link color to color_448 and removes the underline that ClickableSpan draws by
         * default.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = AppUtils.getColorFromContext(context, R.color.color_448)
            ds.isUnderlineText = false
        }
    }

    class Page9LinkSpan(private val context: Context?) : ClickableSpan() {
        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=9&lang=${LanguagePrefs.getLanguageTag()}&type=1&platform=android&bg=" + ThemePrefs.getTheme())
            if (context != null) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = AppUtils.getColorFromContext(context, R.color.color_448)
            ds.isUnderlineText = false
        }
    }

    class Page10LinkSpan(private val context: Context?) : ClickableSpan() {
        override fun onClick(widget: View) {
            val bundle = Bundle()
            bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/explain.html?pageId=10&lang=${LanguagePrefs.getLanguageTag()}&type=1&platform=android&bg=" + ThemePrefs.getTheme())
            if (context != null) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = AppUtils.getColorFromContext(context, R.color.color_448)
            ds.isUnderlineText = false
        }
    }

    /**
     * Cancel calls cancel and Confirm calls onConfirm, with no arguments; whether the popup is
     * dismissed is left to the implementer.
     */
    interface ConfirmCallback {
        fun cancel()
        fun onConfirm()
    }
}
