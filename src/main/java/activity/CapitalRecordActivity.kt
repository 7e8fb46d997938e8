/*
 * Shows fund records in two swipeable tabs whose titles come from string resources. The "type"
 * intent extra picks the tab that opens first. The pager and the tab strip are both set to that
 * index so that they start in step.
 */
package activity

import android.os.Bundle
import adapter.HomeTabPagerAdapter
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.CapitalRecordBinding
import utils.AppUtils

/**
 * 资金记录
 */
class CapitalRecordActivity :
        BaseActivity<CapitalRecordBinding>() {
    private val tabTitles: Array<String> by lazy { arrayOf(AppUtils.getResString(this, R.string.s_crzj), AppUtils.getResString(this, R.string.s_zczj)) }
    /**
     * Bundle.getInt returns 0 when "type" is absent, so the first tab is the default. Only 0 and 1
     * match a tab.
     */
    private var recordType = 0

    private fun initViews() {
        recordType = intentExtras.getInt("type")
        bindingView.titleBar.textSecond.text = AppUtils.getResString(this, R.string.s_zjjl)
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }

        val pagerAdapter = HomeTabPagerAdapter(supportFragmentManager, tabTitles)
        bindingView.vpStockDetail.adapter = pagerAdapter
        bindingView.tabLayout.setViewPager(bindingView.vpStockDetail, tabTitles)
        bindingView.vpStockDetail.currentItem = recordType
        // Equal to the tab count (2), so both pages stay alive when the user swipes between them.
        bindingView.vpStockDetail.offscreenPageLimit = tabTitles.size
        bindingView.tabLayout.currentTab = recordType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_capitalrecord)
        initViews()
    }
}
