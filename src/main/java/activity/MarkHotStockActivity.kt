/*
 * Hosts a tabbed pager of hot stock lists with two tabs, R.string.s_hk and R.string.s_us, and
 * opens on the tab index passed as the "type" extra. HotStockPagerAdapter supplies the pages, and
 * the sliding tab strip is bound to the same pager.
 */
package activity

import adapter.HotStockPagerAdapter
import android.os.Bundle
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.MarkHotStockBinding
import utils.AppUtils.getStringRes

/**
 * 热门股票
 */
class MarkHotStockActivity : BaseActivity<MarkHotStockBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_markhotstock)
        initView()
    }

    private fun initView() {
        bindingView.baseHead.frameLayout.setOnClickListener { finish() }
        bindingView.baseHead.textSecond.text = getStringRes(this, R.string.s_rmgp)
        val titles = arrayOf(
            getStringRes(this, R.string.s_hk),
            getStringRes(this, R.string.s_us),
        )
        val type = intentExtras.getInt("type")
        val slidingTabLayout = bindingView.tabLayout
        val viewPager = bindingView.viewPager
        viewPager.adapter = HotStockPagerAdapter(supportFragmentManager, titles)
        slidingTabLayout.setViewPager(bindingView.viewPager, titles)
        // The pager and the tab strip are both moved to type, so the selected tab and the visible
        // page agree. With two titles, only 0 and 1 are valid indexes.
        viewPager.currentItem = type
        slidingTabLayout.setCurrentTab(type)
        // A limit of 2 keeps both pages alive, since there are only two.
        viewPager.offscreenPageLimit = 2
    }
}
