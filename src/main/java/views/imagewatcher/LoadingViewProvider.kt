/*
 * Supplies ImageWatcher with a centered spinning-dots loading indicator colored with
 * R.color.nowhite, and shows or hides it on request.
 */
package views.imagewatcher

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.galdalix.R
import com.wang.avi.AVLoadingIndicatorView
import utils.AppUtils

class LoadingViewProvider : ImageWatcher.LoadingUIProvider {
    /**
     * One LayoutParams instance is kept and handed to every view createView makes, so all of them
     * share it.
     */
    private val layoutParams = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )

    override fun createView(context: Context): View {
        val view = AVLoadingIndicatorView(context)
        view.setIndicator("BallSpinFadeLoaderIndicator")
        view.setIndicatorColor(AppUtils.getColorFromContext(context, R.color.nowhite))
        val p = layoutParams
        p.gravity = Gravity.CENTER
        view.layoutParams = layoutParams
        return view
    }

    /**
     * The view passed in must be one made by createView, otherwise the cast fails.
     */
    override fun show(loadView: View) {
        (loadView as AVLoadingIndicatorView).show()
    }

    override fun hide(loadView: View) {
        (loadView as AVLoadingIndicatorView).hide()
    }
}
