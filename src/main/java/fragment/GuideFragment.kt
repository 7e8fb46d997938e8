/*
 * Plays the entry animation of a guide page. initData starts a chain in which each image animation
 * begins from the onAnimationEnd of the previous one: closeImage, then thirdImage, then
 * firstImage. Each runs for 500 ms, so the chain spans about 1.5 s. At the same moment, the title
 * and description fade in on their own 600 ms animations, in parallel with the chain. Every
 * animated view ends at full opacity, and the images end at translationY 0. The two nested
 * listener classes do nothing.
 */
package fragment

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import base.BaseFragment
import com.galdalix.R
import com.galdalix.databinding.GuideBinding2

/**
 * 引导页
 */
class GuideFragment : BaseFragment<GuideBinding2>() {

    override fun getLayoutRes(): Int {
        return R.layout.f_guide1
    }

    override fun initView() {
    }

    /**
     * The fade ends at alpha 1 with a linear rate. withLayer renders the view on a hardware layer
     * only while the animation runs.
     */
    private fun fadeInText(view: TextView) {
        ViewCompat.animate(view)
            .setDuration(600)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setListener(TextFadeListener())
            .withLayer()
            .start()
    }

    private fun animateTopView() {
        ViewCompat.animate(bindView.closeImage)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}
                // Starting the next step only from onAnimationEnd keeps the images one after
                // another rather than overlapping.
                override fun onAnimationEnd(view: View) {
                    animateHeaderView()
                }

                override fun onAnimationCancel(view: View) {}
            })
            .withLayer()
            .start()
    }

    private fun animateHeaderView() {
        ViewCompat.animate(bindView.thirdImage)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationStart(view: View) {}
                // This is the second link of the chain; its end starts the last image.
                override fun onAnimationEnd(view: View) {
                    animateFooterView()
                }

                override fun onAnimationCancel(view: View) {}
            })
            .withLayer()
            .start()
    }

    private fun animateFooterView() {
        ViewCompat.animate(bindView.firstImage)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(ImageFadeListener())
            .withLayer()
            .start()
    }

    /**
     * The chain and both text fades start in the same call. The text therefore runs during the
     * first image step and finishes 100 ms after it.
     */
    override fun initData() {

        animateTopView()

        fadeInText(bindView.titleText)

        fadeInText(bindView.descriptionText)

    }


    /**
     * This listener and ImageFadeListener have empty callbacks, so attaching them has no effect
     * beyond replacing any earlier listener.
     */
    class TextFadeListener : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {}
        override fun onAnimationEnd(view: View) {}
        override fun onAnimationCancel(view: View) {}
    }

    class ImageFadeListener : ViewPropertyAnimatorListener {
        override fun onAnimationStart(view: View) {}
        override fun onAnimationEnd(view: View) {}
        override fun onAnimationCancel(view: View) {}
    }

}
