/*
 * Hosts a three-tab pager for new-share pages, whose titles come from string resources and whose
 * pages MarketPagerAdapter builds for a market code taken from the intent (default "HK"). The
 * title bar's right-hand image opens the record list, but only after two login checks that may
 * send the user to a login screen instead.
 */
package activity

import adapter.MarketPagerAdapter
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.XgrgBinding
import utils.AppUtils

class IPOActivity : BaseActivity<XgrgBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_xgrg)
        initData()
    }

    private fun initData() {
        // A missing "market" extra falls back to "HK", which is passed to every page the adapter
        // builds.
        val market=getIntentExtras().getString("market")?:"HK"
        val titles = arrayOf(
            AppUtils.getStringRes(this, R.string.s_rgz),
            AppUtils.getStringRes(this, R.string.s_dss),
            AppUtils.getStringRes(this, R.string.s_yss)
        )
        getBindingView().includedLayout.textSecond.text=AppUtils.getStringRes(this, R.string.s_xgzx)
        //right view
        getBindingView().includedLayout.imageView.visibility=View.VISIBLE
        getBindingView().includedLayout.imageView.setImageResource(R.mipmap.xg_jilu)
        getBindingView().includedLayout.imageView.setOnClickListener(this)

        getBindingView().includedLayout.frameLayout.setOnClickListener{view ->
            closeOnClick(view)
        }
        getBindingView().noScrollViewPager.setCanScrollable(false)
        val tabLayout = getBindingView().slidingTabLayout
        val pagerAdapter = MarketPagerAdapter(supportFragmentManager, titles, market)
        getBindingView().noScrollViewPager.adapter = pagerAdapter
        getBindingView().noScrollViewPager.currentItem = 0
        // A limit of 3 is more than the 2 neighbours a three-page pager can have, so all pages
        // stay in memory once created.
        getBindingView().noScrollViewPager.offscreenPageLimit=3
        tabLayout.setViewPager(getBindingView().noScrollViewPager, titles)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun closeOnClick(view: View) {
        finish()
    }

    /**
     * The checks run in this order: without an app login the user goes to LoginActivity, with an
     * app login but no trade login to LoginCounterActivity, and only with both to
     * IPORecordListActivity.
     */
    override fun onClick(v: View) {
        if (!isLogin()) {
            baseStartActivity(LoginActivity::class.java, false)
        }else if (!isLoginTrade()){
            baseStartActivity(LoginCounterActivity::class.java, false)
        } else {
            baseStartActivity(IPORecordListActivity::class.java, false)
        }
    }
}
