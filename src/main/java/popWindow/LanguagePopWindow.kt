/*
 * Shows a language-choice popup over a dimmed mask and holds one language string that the caller
 * sets. Clicking the enter view passes that string to the optional LanguageCallBack, and clicking
 * the exit view only dismisses. The text and colour setters return the same instance, so several
 * changes can be chained after construction.
 */
package popWindow

import android.content.Context
import android.view.View
import android.widget.TextView
import com.galdalix.R
import razerdp.basepopup.BasePopupWindow

class LanguagePopWindow(context: Context, val callBack: LanguageCallBack?) : BasePopupWindow(context) {
    /**
     * Starts empty, so if setLanguage is never called, the enter click reports an empty string.
     */
    private  var language: String = ""

    init {
        setContentView(R.layout.pop_language)
        setOverlayMask(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        setOutSideDismiss(true)

        // 设置点击监听器
        contentView.findViewById<View>(R.id.confirm_txt_exit).setOnClickListener { dismiss() }
        // Only reports the stored language to a non-null callBack; dismiss() is not called here.
        contentView.findViewById<View>(R.id.confirm_txt_enter).setOnClickListener {
            callBack?.onLanguageSelected(language)

        }
    }
    fun setLanguage(language: String) {
        this.language = language
    }
    /**
     * Returns this so calls can be chained, as in setTextById(s, id).setTextColorById(color, id).
     */
    fun setTextById(s: String, id: Int): LanguagePopWindow {
        findViewById<TextView>(id).text = s
        return this
    }
    fun setTextColorById(color: Int, id: Int): LanguagePopWindow {
        findViewById<TextView>(id).setTextColor(color)
        return this
    }
    // 回调接口
    interface LanguageCallBack {
        fun onLanguageSelected(language: String)
    }
}
