/*
 * Shows a three-tab ranking pager whose pages depend on the "type" intent extra; onCreate sets the
 * layout, then initView wires the back button, title, adapter and tab strip.
 */
package activity

import adapter.RankPagerAdapter
import android.os.Bundle
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.RankListBinding
import utils.AppUtils

class RankListActivity : BaseActivity<RankListBinding>() {
    private var type: Int = 0

    /**
     * Lazy because resource lookup needs the activity context; the same array feeds the adapter,
     * the tab strip and the offscreen limit.
     */
    private val titles: Array<String> by lazy {
        arrayOf(
            AppUtils.getResString(this, R.string.s_zfb),
            AppUtils.getResString(this, R.string.s_dfb),
            AppUtils.getResString(this, R.string.s_hslb)
        )
    }


    /**
     * 初始化视图
     */
    private fun initView() {
        type = getIntentExtras().getInt("type")

        this.bindingView.includedPanel.frameLayout.setOnClickListener { finish() }
        this.bindingView.includedPanel.textSecond.text =  AppUtils.getResString(this, R.string.s_ydg)
        this.bindingView.rankPager.adapter =
            RankPagerAdapter(supportFragmentManager, titles, type)
        this.bindingView.rankPager.currentItem = 0
        this.bindingView.slidingTabs.setViewPager(this.bindingView.rankPager, titles)
        // Set to the page count (3), so every page stays alive while switching tabs.
        this.bindingView.rankPager.offscreenPageLimit = titles.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_ranklist)
        this.initView()
    }
}
