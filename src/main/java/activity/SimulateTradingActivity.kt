/*
 * Opens a simulated-trading screen with three market tabs and a share button in the title bar.
 * initView reads the "type" and "market" intent extras: type goes to the pager adapter and market
 * picks the starting page. The tab strip is then synced to that page. Tapping share only posts a
 * SimulateShareEvent on the default EventBus, and registered subscribers handle the rest.
 */
package activity

import adapter.AccountPagerAdapter

import android.os.Bundle
import android.view.View

import base.BaseActivity

import com.galdalix.R
import com.galdalix.databinding.PagerTradingBinding

import event.SimulateShareEvent

import org.greenrobot.eventbus.EventBus

import utils.AppUtils

class SimulateTradingActivity : BaseActivity<PagerTradingBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_pager_trading)
        initView()
    }

    private fun initView() {
        bindingView.includedLayout.textFirst.text = AppUtils.getStringRes(this, R.string.s_mnjy)
        bindingView.includedLayout.frameLayout.setOnClickListener { closeOnClick(it) }
        bindingView.includedLayout.imageView.visibility = View.VISIBLE
        bindingView.includedLayout.imageView.setImageResource(R.mipmap.icon_share)
        bindingView.includedLayout.imageView.setOnClickListener { postShareEvent(it) }
        val type = intentExtras.getInt("type");
        // Defaults to 0, which opens the first title's page.
        val market = intentExtras.getInt("market", 0);
        val titles = arrayOf(
            AppUtils.getStringRes(this, R.string.s_hk),
            AppUtils.getStringRes(this, R.string.s_us),
            AppUtils.getStringRes(this, R.string.s_agt)
        )
        val fragmentPagerAdapter = AccountPagerAdapter(supportFragmentManager, titles, type)
        bindingView.viewPager.adapter = fragmentPagerAdapter
        bindingView.tabLayout.setViewPager(bindingView.viewPager, titles)
        bindingView.viewPager.currentItem = market
        // The tab is taken from the pager's current item rather than from market, so the strip
        // matches the page the pager actually shows. For example, market 1 opens and highlights
        // the second tab.
        bindingView.tabLayout.setCurrentTab(bindingView.viewPager.currentItem)
        // Three matches the three titles, so every market page stays created.
        bindingView.viewPager.offscreenPageLimit = 3
    }

    private fun closeOnClick(view: View) {
        finish()
    }

    /**
     * The view argument is unused; only the event post happens.
     */
    private fun postShareEvent(view: View) {
        EventBus.getDefault().post(SimulateShareEvent())
    }
}
