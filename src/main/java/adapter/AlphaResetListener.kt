/*
 * Sets the given view's alpha back to 0 once its property animation stops, so a fade-in becomes a
 * brief flash.
 */
package adapter

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListener

/**
 * 动画结束或取消时将目标视图透明度复位为 0
 */
class AlphaResetListener(private val iv_chat_head: View) : ViewPropertyAnimatorListener {
    override fun onAnimationStart(view: View) {}
    override fun onAnimationEnd(view: View) { iv_chat_head.alpha = 0f }
    override fun onAnimationCancel(view: View) { iv_chat_head.alpha = 0f }
}
