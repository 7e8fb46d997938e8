/*
 * Hosts a three-tab pager for the warning lists, titled R.string.s_hk, R.string.s_us and
 * R.string.s_hs1, with pages supplied by MineWarningPagerAdapter. It always opens on the first
 * tab.
 */
package activity

import adapter.MineWarningPagerAdapter
import android.os.Bundle
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.MineWarningBinding
import utils.AppUtils.getStringRes

/**
 * 我的预警
 */
class MineWarningActivity : BaseActivity<MineWarningBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_minewarning)
        initView()
    }

    private fun initView() {
        val titlesList = listOf(
            getStringRes(this, R.string.s_hk),
            getStringRes(this, R.string.s_us),
            getStringRes(this, R.string.s_hs1)
        )
        val sliding = bindingView.slidingTabLayout
        val viewPager = bindingView.viewPager
        bindingView.includedLayout.frameLayout.setOnClickListener { finish() }
        bindingView.includedLayout.textSecond.text = getStringRes(this, R.string.s_wdyj)
        viewPager.adapter =
            MineWarningPagerAdapter(supportFragmentManager, titlesList.toTypedArray())
        viewPager.currentItem = 0
        // A limit of 3 keeps all three pages in memory once they are created, so switching tabs
        // does not rebuild them.
        viewPager.offscreenPageLimit = 3
        // The same titles feed both the adapter and the tab strip, so tab labels and pages stay in
        // the same order.
        sliding.setViewPager(bindingView.viewPager, titlesList.toTypedArray())
    }
}
