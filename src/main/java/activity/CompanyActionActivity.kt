/*
 * Shows three pages in a ViewPager, titled from three string resources, and keeps a radio-group
 * tab bar and three arrow indicators in step with the visible page. Swiping to a page runs
 * selectTab, which calls showTab to check the matching radio button and show one arrow. Checking a
 * radio button runs onRadioChecked, which moves the pager. Both listeners are attached only after
 * the first showTab(TAB_INDEX) call, so that initial check does not trigger onRadioChecked.
 * Tapping the container finishes the activity.
 */
package activity

import adapter.ActionPagerAdapter
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.viewpager.widget.ViewPager
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.GsxdBinding
import utils.AppUtils

class CompanyActionActivity : BaseActivity<GsxdBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_gsxd)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Status bar styling is reapplied on every resume, not only at creation.
        mImmersionBar.autoDarkModeEnable(true)
        mImmersionBar.barColorInt(Color.parseColor("#1942E4"))
        mImmersionBar.init()
    }

    private fun initView() {
        bindingView.container.setOnClickListener(::onBackClicked)
        val titles = arrayOf(
            AppUtils.getStringRes(this, R.string.s_hk),
            AppUtils.getStringRes(this, R.string.s_us),
            AppUtils.getStringRes(this, R.string.s_hs1)
        )
        val adapter = ActionPagerAdapter(supportFragmentManager, titles)
        bindingView.viewPager.adapter = adapter
        // The limit comes from the radio group's child count, so with one tab per page the other
        // pages are kept alive instead of destroyed when swiping.
        bindingView.viewPager.offscreenPageLimit =
            bindingView.tabGroup.childCount
        showTab(TAB_INDEX)
        bindingView.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
        bindingView.tabGroup.setOnCheckedChangeListener(::onRadioChecked)
    }

    private fun onRadioChecked(group: RadioGroup, checkedId: Int) {
        // Maps a checked radio id to a page: cn opens page 2, us opens page 1, and any other id
        // opens page 0.
        when (checkedId) {
            R.id.cn -> {
                bindingView.viewPager.currentItem = 2
            }
            R.id.us -> {
                bindingView.viewPager.currentItem = 1
            }
            else -> {
                bindingView.viewPager.currentItem = 0
            }
        }
    }

    private fun selectTab(index: Int) {
        showTab(index)
    }

    private fun showTab(index: Int) {
        // Skipping the assignment when the pager is already on this page avoids a redundant page
        // change when the call came from onPageSelected.
        if (bindingView.viewPager.currentItem != index) {
            bindingView.viewPager.currentItem = index
        }
        // Page 2 checks tabRadio1 and shows only the left arrow, page 1 checks tabRadio3 with the
        // right arrow, and any other index checks tabRadio2 with the centre arrow.
        when (index) {
            2 -> {
                bindingView.tabRadio1.isChecked = true
                bindingView.arrowCenter.visibility = View.GONE
                bindingView.arrowRight.visibility = View.GONE
                bindingView.arrowLeft.visibility = View.VISIBLE
            }
            1 -> {
                bindingView.tabRadio3.isChecked = true
                bindingView.arrowCenter.visibility = View.GONE
                bindingView.arrowRight.visibility = View.VISIBLE
                bindingView.arrowLeft.visibility = View.GONE
            }
            else -> {
                bindingView.tabRadio2.isChecked = true
                bindingView.arrowCenter.visibility = View.VISIBLE
                bindingView.arrowRight.visibility = View.GONE
                bindingView.arrowLeft.visibility = View.GONE
            }
        }
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    companion object {
        private const val TAB_INDEX = 0
    }
}
