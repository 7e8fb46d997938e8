/*
 * Shows a two-tab pager for a market chosen by the "type" intent extra, setting the title and
 * passing a market code to the adapter.
 */
package activity

import adapter.RzRqPagerAdapter
import android.os.Bundle
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.TabPagerBinding3
import utils.AppUtils

class RzRqActivity : BaseActivity<TabPagerBinding3>() {

    private val titles: Array<String> by lazy {
        arrayOf(
            AppUtils.getResString(this, R.string.s_fz11),
            AppUtils.getResString(this, R.string.s_rq1)
        )
    }


    /**
     * 初始化视图
     */
    private fun initView() {
        val type: Int = getIntentExtras().getInt("type")

        // Only 0 and 1 set a title; any other value leaves the layout's default text.
        when (type) {
            0 -> bindingView.titleBar.textSecond.text = AppUtils.getResString(
                this, R.string.s_hkkrzrqgp)
            1 -> bindingView.titleBar.textSecond.text = AppUtils.getResString(
                this, R.string.s_uskrzrqgp)
        }

        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.viewPager.setCanScrollable(false)

        // Only type 0 maps to "HK"; every other value, including ones with no title case above,
        // yields "US".
        val adapter = RzRqPagerAdapter(supportFragmentManager, titles, if (type == 0) "HK" else "US")

        bindingView.viewPager.adapter = adapter
        bindingView.viewPager.currentItem = 0
        bindingView.tabLayout.setViewPager(bindingView.viewPager, titles)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_rzrq)
        this.initView()
    }

}
