/*
 * Hosts three market tabs in a ViewPager and keeps the third tab for logged-in users. When page 2
 * is selected without a login, onPageSelected opens the login screen and sets restoreTab.
 * Otherwise it records the page in savedTab. onResume then jumps back to savedTab when restoreTab
 * is set. refreshOnResume resets the flag from login state alone. Through ChildListener, child
 * pages can switch swiping on or off.
 */
package fragment

import activity.LoginActivity
import adapter.MarketPagerAdapter2
import androidx.viewpager.widget.ViewPager
import base.BaseFragment
import com.galdalix.R
import com.galdalix.databinding.MarketBinding
import utils.AppUtils

/**
 * 市场
 */
class MarketTabFragment : BaseFragment<MarketBinding>(), MarketCnFragment.ChildListener  {

    /**
     * Tells onResume whether to jump back to the last tab the user was allowed to see.
     */
    private var restoreTab: Boolean = false
    /**
     * The last page selected while access was allowed; it starts at 0, the first tab.
     */
    private var savedTab: Int = 0


    override fun getLayoutRes(): Int {
        return R.layout.f_market
    }

    override fun initView() {

    }

    override fun initData() {
        val title = arrayOf(
            AppUtils.getStringRes(mContext, R.string.s_hk),
            AppUtils.getStringRes(mContext, R.string.s_us),
            AppUtils.getStringRes(mContext, R.string.s_hs1)
        )
        val fragmentManager = childFragmentManager
        val adapter = MarketPagerAdapter2(fragmentManager, title)
        bindView.viewPager.adapter = adapter
        bindView.viewPager.currentItem = 0
        bindView.viewPager.setCanScrollable(true)
        // A limit of 3 covers all three pages, so none of them is destroyed while swiping.
        bindView.viewPager.offscreenPageLimit = 3//预加载
        bindView.tabLayout.setViewPager(bindView.viewPager, title)
        bindView.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Example: from tab 0 while logged out, selecting tab 2 leaves savedTab at 0 and
                // sets restoreTab. The next onResume moves the pager back to 0.
                if (position == 2 && !isLogin()) {
                    restoreTab = true
                    startActivity(LoginActivity::class.java)
                } else {
                    restoreTab = false
                    savedTab = position
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onResume() {
        super.onResume()
        if (restoreTab) {
            bindView.viewPager.setCurrentItem(savedTab)
            restoreTab = false
        }
    }

    override fun refreshOnResume() {
        // A logged-in user gets false and stays where they are. A logged-out user gets true, so
        // the next onResume returns to savedTab.
        restoreTab =  !isLogin()
    }

    /**
     * 设置viewPager是否可以滚动
     */
    override fun setScrollEnabled(canScroll: Boolean) {
        bindView.viewPager.setCanScrollable(canScroll)
    }

}
