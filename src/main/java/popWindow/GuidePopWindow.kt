/*
 * Shows a full-screen guide overlay on a translucent dark background, with the layout picked by
 * type: 1 gives market, 2 gives detail, and any other value gives option. Tapping the root view or
 * outside dismisses it. The popup is its own LifecycleOwner and binds itself through
 * bindLifecycleOwner, so its lifecycleScope can start the ring animation 300 ms after
 * construction. onDismiss cancels that scope and clears the ring animation before the base
 * dismissal runs.
 */
package popWindow

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.galdalix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import razerdp.basepopup.BasePopupWindow

class GuidePopWindow(mContext: Context, val type: Int): BasePopupWindow(mContext), LifecycleOwner {

    private var ringView: View? = null

    // 始终返回同一个 Lifecycle，onDismiss 才能取消这里启动的协程
    private val lifecycleRegistry = LifecycleRegistry(this)

    init {
        when (type) {
            1 ->  setContentView(R.layout.pop_guide_market)
            2 ->  setContentView(R.layout.pop_guide_detail)
            else -> setContentView(R.layout.pop_guide_option)
        }
        initView()
    }

    private fun initView() {
        bindLifecycleOwner(this)
        setBackgroundColor(Color.parseColor("#99000000"))
        setOutSideDismiss(true)

        val rootView = findViewById(R.id.root) as FrameLayout
        // Kept as a field so onDismiss can clear the animation started below.
        ringView = findViewById(R.id.ring)

        rootView.setOnClickListener {
            dismiss()
        }
         // 延迟 300ms 执行动画
        lifecycleScope.launch {
            delay(300) // 非阻塞延时
            // Switches to the main thread before touching the view. If the scope is cancelled
            // during the delay, delay throws and the animation never starts.
            withContext(Dispatchers.Main) {
                ringView?.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.ring_on_anima))
            }
        }

    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onDismiss() {
        lifecycleScope.cancel()
        ringView?.clearAnimation()
        super.onDismiss()
    }
}
