/*
 * Supplies ImageWatcher with a page indicator pinned to the bottom center of its frame and keeps
 * it in step with the current page.
 */
package views.imagewatcher

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.galdalix.R

/**
 * 索引
 */
class ImageWatcherIndicator : ImageWatcher.IndexProvider {
    private var bound = false
    private lateinit var indicatorView: IndicatorView

    override fun createView(context: Context): View {
        val iflp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        iflp.gravity = Gravity.BOTTOM or Gravity.CENTER

        // 创建自己想要的布局
        indicatorView = IndicatorView(context)
        indicatorView.layoutParams = iflp

        // 底部边距
        val dm = context.resources.displayMetrics
        // Converts 50 dp to pixels with rounding, e.g. density 2.0 gives 100.5 and thus 100 px.
        val margin = (50 * dm.density + 0.5).toInt()
        iflp.setMargins(0, 0, 0, margin)
        bound = false
        return indicatorView
    }

    override fun onPageChanged(imageWatcher: ImageWatcher, position: Int, dataList: List<Any>) {
        // The first page change after createView builds one dot per data item; later ones only
        // move the selection, since bound is reset whenever a new view is created.
        if (!bound){
            bound = true
            indicatorView.initIndicators(dataList.size, position, R.drawable.oval_afb0, R.drawable.oval_448)
        }else{
            indicatorView.updateSelection(position, R.drawable.oval_afb0, R.drawable.oval_448)
        }
    }
}
