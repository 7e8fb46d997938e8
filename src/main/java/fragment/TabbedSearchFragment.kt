/*
 * Shows a two-page pager from OptionMarketPagerAdapter under a tab strip whose titles come from
 * two string resources. The pager and strip setup runs inside lifecycleScope.launchWhenCreated, so
 * it may finish after initView returns. Title clicks change the page, and ViewPagerHelper keeps
 * the strip in step with swipes. A click on backImage opens SearchActivity, and initData loads
 * nothing.
 */
package fragment

import activity.SearchActivity
import adapter.OptionMarketPagerAdapter
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.galdalix.R
import com.galdalix.databinding.HqBinding
import me.jessyan.autosize.AutoSizeConfig
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import utils.AppUtils
import views.ScaleTransitionPagerTitleView

class TabbedSearchFragment : BaseFragment<HqBinding>() {

    /**
     * Two titles, so the strip shows 2 tabs and the offscreen limit below is 2.
     */
    private val titles by lazy {
        arrayOf(
            AppUtils.getResString(mContext, R.string.s_zx),
            AppUtils.getResString(mContext, R.string.s_sc)
        )
    }

    /**
     * 初始化顶部切换菜单
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Null means the strip draws no underline; the scaling title views mark the selected
            // tab.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // This process-wide AutoSizeConfig flag is set again on each title view created.
                AutoSizeConfig.getInstance().setExcludeFontScale(true)
                val titleView = ScaleTransitionPagerTitleView(context)
                val tv = titleView.tv
                tv.text = titles[index]
                titleView.setOnClickListener {
                    bindView.pager.currentItem = index
                }
                return titleView
            }

        }
        bindView.indicator.navigator = commonNavigator
        ViewPagerHelper.bind(bindView.indicator, bindView.pager)
    }

    override fun initData() {

    }

    override fun initView() {
        // The block is suspended until the lifecycle reaches at least CREATED, so the pager setup
        // may run after initView has returned.
        lifecycleScope.launchWhenCreated {
            val fragmentTransaction = childFragmentManager
            // The adapter gets no titles, so the number of pages it holds must match titles.size
            // for tabs and pages to line up.
            val pagerAdapter = OptionMarketPagerAdapter(fragmentTransaction)
            bindView.pager.adapter = pagerAdapter
            bindView.pager.setCanScrollable(true)
            bindView.pager.currentItem = 0
            // With 2 titles both pages stay alive.
            bindView.pager.offscreenPageLimit = titles.size
            initIndicator()
        }
        // Clicking this image opens the search screen.
        bindView.backImage.setOnClickListener {
            onSearchClick(it)
        }
    }

    private fun onSearchClick(view: View) {
        startActivity(SearchActivity::class.java)
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_hq
    }
}
