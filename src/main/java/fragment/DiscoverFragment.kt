/*
 * Shows a pager of news pages under a tab strip with one title, and shows or hides dividerView
 * from an unread count. initData gives the pager a NewsPagerAdapter built from tabTitles, then
 * initIndicator builds a navigator whose title clicks change the pager page, and ViewPagerHelper
 * keeps the strip in step with swipes. setUnreadCount stores the count and updates dividerView
 * only while isShow is true. onResume applies the stored count again, and hides the view whenever
 * isLogin() is false. onClick picks a screen to open from the clicked view's id.
 */
package fragment

import activity.LoginActivity
import activity.MineMessageActivity
import activity.SearchActivity
import adapter.NewsPagerAdapter
import android.content.Context
import android.view.View
import base.BaseFragment
import com.galdalix.R
import com.galdalix.databinding.DiscoverBinding
import me.jessyan.autosize.AutoSizeConfig
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import utils.AppUtils
import views.ScaleTransitionPagerTitleView

class DiscoverFragment : BaseFragment<DiscoverBinding>(), View.OnClickListener {

    /**
     * Lazy, so the string lookup runs on first access by initData or the navigator, not at
     * construction; one entry means one tab and one page.
     */
    private val tabTitles by lazy {
        arrayListOf(
            AppUtils.getResString(mContext, R.string.s_rm)
        )
    }

    /**
     * Kept so onResume can reapply a count that arrived while isShow was false.
     */
    private var unreadCount = 0

    /**
     * 初始化顶部切换菜单
     */
    private fun initIndicator() {
        val commonNavigator = CommonNavigator(mContext)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            // Null means the strip draws no underline, so the scaling title views alone mark the
            // selected tab.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // This AutoSizeConfig flag is process-wide and is set again on every title
                // created, not just for these titles.
                AutoSizeConfig.getInstance().setExcludeFontScale(true)
                val titleView = ScaleTransitionPagerTitleView(context)
                val tv = titleView.tv
                tv.text = tabTitles[index]
                // Title clicks drive the pager; the opposite direction, pager to strip, comes from
                // ViewPagerHelper.bind below.
                titleView.setOnClickListener { bindView.contentPager.currentItem = index }
                return titleView
            }

        }
        bindView.tabIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(bindView.tabIndicator, bindView.contentPager)
    }

    override fun initData() {
        val fragmentTransaction = childFragmentManager
        // The child fragment manager makes the page fragments children of this fragment.
        val pagerAdapter = NewsPagerAdapter(fragmentTransaction, tabTitles)
        bindView.contentPager.adapter = pagerAdapter
        bindView.contentPager.setCanScrollable(true)
        bindView.contentPager.currentItem = 0
        // A limit equal to the tab count keeps every page alive; with one title this is 1.
        bindView.contentPager.offscreenPageLimit = tabTitles.size
        initIndicator()
        bindView.nextButton.setOnClickListener(this)
        bindView.previousButton.setOnClickListener(this)
    }

    override fun initView() {

    }

    override fun onClick(view: View) {
        // Ids other than the two below do nothing; the message branch sends a logged-out user to
        // LoginActivity.
        when (view.id) {
            com.mukesh.R.id.message -> {
                if (isLogin()) {
                    startActivity(MineMessageActivity::class.java)
                } else {
                    startActivity(LoginActivity::class.java)
                }
            }
            R.id.search -> {
                startActivity(SearchActivity::class.java)
            }
        }
    }

    fun setUnreadCount(count: Int) {
        unreadCount = count
        // When not shown the count is only stored, and onResume applies it later.
        if (isShow) {
            bindView.dividerView.visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // When logged out the view is hidden whatever unreadCount holds, for example 5.
        if (!isLogin()) {
            bindView.dividerView.visibility = View.GONE
        } else {
            bindView.dividerView.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_discover
    }

}
