/*
 * Shows a guide ViewPager whose pages come from HomePagerAdapter, with three image views used as
 * page markers. onCreate sets the layout and then wires the pager. The page-change listener
 * updates the markers: positions 0 and 1 each give one marker the guide_448_5mm drawable and the
 * others guide_fff_5mm, and any later position hides all three.
 */
package activity

import adapter.HomePagerAdapter
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.GuideBinding

class GuideActivity : BaseActivity<GuideBinding>() {

    private fun initViewPager() {
        val homePagerAdapter = HomePagerAdapter(supportFragmentManager)
        bindingView.guidePager.adapter = homePagerAdapter
        // Keeps up to two pages on each side of the current one alive, so at position 0 pages 1
        // and 2 stay created.
        bindingView.guidePager.offscreenPageLimit = 2
        bindingView.guidePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // ViewPager does not call this for the initial page, so the markers keep their layout
            // state until the first page change.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        bindingView.firstImage.visibility = View.VISIBLE
                        bindingView.fourthImage.visibility = View.VISIBLE
                        bindingView.thirdImage.visibility = View.VISIBLE
                        bindingView.firstImage.setImageResource(R.drawable.guide_448_5mm)
                        bindingView.fourthImage.setImageResource(R.drawable.guide_fff_5mm)
                        bindingView.thirdImage.setImageResource(R.drawable.guide_fff_5mm)
                    }
                    1 -> {
                        bindingView.firstImage.visibility = View.VISIBLE
                        bindingView.fourthImage.visibility = View.VISIBLE
                        bindingView.thirdImage.visibility = View.VISIBLE
                        bindingView.firstImage.setImageResource(R.drawable.guide_fff_5mm)
                        bindingView.fourthImage.setImageResource(R.drawable.guide_448_5mm)
                        bindingView.thirdImage.setImageResource(R.drawable.guide_fff_5mm)
                    }
                    else -> {
                        // Only visibility is changed here; going back to page 0 or 1 makes all
                        // three visible again and resets every drawable, so no stale marker
                        // remains.
                        bindingView.firstImage.visibility = View.GONE
                        bindingView.fourthImage.visibility = View.GONE
                        bindingView.thirdImage.visibility = View.GONE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_guide)
        initViewPager()
    }
}
