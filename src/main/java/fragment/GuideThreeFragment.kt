/*
 * Third guide screen that brings three icons to zero vertical offset and full opacity one after
 * another, while two text views and the confirm button fade in together. Each icon step lasts 500
 * ms, and its end callback starts the next one: iconFour, then iconThree, then iconOne. The text
 * fades start in the same initData call, so they run alongside the icon chain. Tapping confirm
 * stores a flag in Hawk, opens MainActivity and finishes the host activity.
 */
package fragment

import activity.MainActivity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorListener
import base.BaseFragment
import com.galdalix.R
import com.galdalix.databinding.Guide3Binding
import com.orhanobut.hawk.Hawk

class GuideThreeFragment  :BaseFragment<Guide3Binding>(){
    override fun getLayoutRes() = R.layout.f_guide3

    override fun initView() {
        // Hands this fragment to the companion helper, which needs it to start MainActivity and
        // reach the host activity.
        bindView.confirm.setOnClickListener { onConfirmClicked(this, it) }
    }

    override fun initData() {


        // Start animation for the first view
        animateFirstView()

        // Start animation for the first text view
        val textView1 = bindView.tv
        fadeInText(textView1)

        // Start animation for the second text view
        val textView2 = bindView.tv1
        fadeInText(textView2)
        // The confirm button gets the same fade as the texts, so all three fades run together for
        // 600 ms.
        val textView3 = bindView.confirm
        fadeInText(textView3)
    }

    /**
     * Animates only alpha to 1 over 600 ms, which is 100 ms longer than one icon step; the
     * listener's callbacks are empty, so nothing follows the fade.
     */
    private fun fadeInText(textView: TextView) {
        ViewCompat.animate(textView)
            .setDuration(500+100)
            .setInterpolator(LinearInterpolator())
            .alpha(1f)
            .setListener(GuideThreeTextListener())
            .withLayer()
            .start()
    }
    /**
     * Called from iconFour's end callback; starts the iconThree step at about 500 ms.
     */
    private fun advanceToSecond() {
        animateSecondView()
    }

    private fun advanceToThird() {
        animateThirdView()
    }

    /**
     * Second chain step: iconThree runs from about 500 to 1000 ms, then its end callback starts
     * iconOne.
     */
    private fun animateSecondView() {
        ViewCompat.animate(bindView.iconThree)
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
     * Last step, iconOne at about 1000 to 1500 ms; the listener's callbacks are empty, so the
     * sequence stops here.
     */
    private fun animateThirdView() {
        ViewCompat.animate(bindView.iconOne)
            .setDuration(500)
            .setInterpolator(LinearInterpolator())
            .translationY(0f)
            .alpha(1f)
            .setListener(GuideThreeButtonListener())
            .withLayer()
            .start()

    }
    /**
     * Chain head started from initData; withLayer draws iconFour in a hardware layer only while
     * this animation runs.
     */
    private fun animateFirstView() {
        ViewCompat.animate(bindView.iconFour)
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

    private companion object {
        fun onConfirmClicked(fragment: GuideThreeFragment, view: View) {
            // Stores true under the key isGuide in Hawk before navigating.
            Hawk.put("isGuide", true)
            fragment.startActivity(MainActivity::class.java)
            // activity is null when the fragment is not attached; finish is then skipped.
            fragment.activity?.finish()
        }
    }
}
