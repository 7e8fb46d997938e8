/*
 * Second guide screen that fades two text views in at once over 600 ms and starts a chain of image
 * animations. Each image moves to zero vertical offset and full alpha in 500 ms. Its end callback
 * starts the next image, so imageFour, imageThree and imageOne appear in turn about 500 ms apart.
 * The chain and the text fades both start in initData, so they run at the same time. Unlike
 * GuideThreeFragment, this screen sets no click handler.
 */
package fragment

import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import base.BaseFragment
import com.galdalix.R
import com.galdalix.databinding.Guide2Binding

class GuideTwoFragment : BaseFragment<Guide2Binding>() {
    override fun getLayoutRes() = R.layout.f_guide2

    override fun initData() {


        // Start the chained image animations
        animateThirdView()

        // Start animation for the first text view
        val textView1 = bindView.textOne
        fadeInText(textView1)

        // Start animation for the second text view
        val textView2 = bindView.textTwo
        fadeInText(textView2)
    }
    /**
     * Fades only alpha to 1 over 600 ms; GuideTwoTextListener does nothing on end, so the fade
     * starts no further animation.
     */
    private fun fadeInText(textView: TextView) {
        ViewCompat.animate(textView)
            .setDuration(500+100)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setListener(GuideTwoTextListener())
            .withLayer()
            .start()
    }

    /**
     * Animates imageTwo in the same way as the chain steps; its end callback calls
     * advanceToSecond, which runs animateThirdView on imageFour.
     */
    private fun animateSecondView() {
        ViewCompat.animate(bindView.imageTwo)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationEnd(view: View) {
                    advanceToSecond()
                }
                override fun onAnimationCancel(view: View) {}
                override fun onAnimationStart(view: View) {}
            }).withLayer().start()

    }

    /**
     * The helper names do not match the views: advanceToSecond runs animateThirdView, and
     * advanceToThird runs animateFourthView.
     */
    private fun advanceToSecond() {
        animateThirdView()
    }

    private fun advanceToThird() {
        animateFourthView()
    }

    /**
     * Chain head called from initData: imageFour animates from about 0 to 500 ms, then its end
     * callback goes to advanceToThird.
     */
    private fun animateThirdView() {

        ViewCompat.animate(bindView.imageFour)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationEnd(view: View) {
                    advanceToThird()
                }

                override fun onAnimationCancel(view: View) {}
                override fun onAnimationStart(view: View) {}
            }).withLayer().start()

    }
    /**
     * The imageThree step runs from about 500 to 1000 ms, and its end callback calls
     * advanceToFourth.
     */
    private fun animateFourthView() {
        ViewCompat.animate(bindView.imageThree)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(object : ViewPropertyAnimatorListener {
                override fun onAnimationEnd(view: View) {
                    advanceToFourth()
                }

                override fun onAnimationCancel(view: View) {}
                override fun onAnimationStart(view: View) {}
            }).withLayer().start()

    }
    /**
     * Final animation, on imageOne at about 1000 to 1500 ms; GuideTwoButtonListener has empty
     * callbacks, so nothing follows.
     */
    private fun advanceToFourth() {
        ViewCompat.animate(bindView.imageOne)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(GuideTwoButtonListener())
            .withLayer()
            .start()

    }

    /**
     * Left empty because this screen binds no click handlers.
     */
    override fun initView() {
    }

}
