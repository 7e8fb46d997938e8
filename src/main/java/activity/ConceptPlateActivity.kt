/*
 * Shows two pages in a ViewPager, titled from two string resources, with a tab layout bound to the
 * same pager and titles. The title bar text is set from a string resource, and its back area
 * finishes the activity.
 */
package activity

import adapter.ConceptPlatePagerAdapter
import android.os.Bundle
import android.view.View
import base.BaseActivity
import com.galdalix.R
import com.galdalix.databinding.ConceptPlateBinding
import utils.AppUtils

class ConceptPlateActivity : BaseActivity<ConceptPlateBinding>() {
    private fun initView() {
        val titles: Array<String> = arrayOf(
            AppUtils.getStringRes(this, R.string.s_us),
            AppUtils.getStringRes(this, R.string.s_hs1),
        )
        bindingView.titleBar.frameLayout.setOnClickListener(::onBackClicked)
        bindingView.titleBar.textSecond.setText(AppUtils.getStringRes(this, R.string.s_gnbk))
        val pagerAdapter = ConceptPlatePagerAdapter(supportFragmentManager,titles)
        bindingView.viewPager.adapter = pagerAdapter
        bindingView.viewPager.currentItem = 0
        // A limit of 2 covers more than the one other page there is, so both pages stay alive
        // while switching tabs.
        bindingView.viewPager.offscreenPageLimit = 2
        bindingView.tabLayout.setViewPager(bindingView.viewPager, titles)
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_concept_plate)
        initView()
    }

}
