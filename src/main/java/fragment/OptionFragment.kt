/*
 * Builds the watchlist pager after a short delay. Four tab titles feed an OptionalPagerAdapter on
 * the child fragment manager, the tab layout is bound to the pager, and only then is the edit icon
 * wired. Tapping edit opens EditOptionalActivity for a logged-in user and LoginActivity otherwise.
 */
package fragment

import activity.EditOptionalActivity
import activity.LoginActivity
import adapter.OptionalPagerAdapter
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseFragment
import com.galdalix.R
import com.galdalix.databinding.OptionBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils

/**
 * 自选
 */
class OptionFragment : BaseFragment<OptionBinding>(), View.OnClickListener {


    override fun getLayoutRes() = R.layout.f_option

    override fun initData() {

    }

    override fun initView() {
        // 延迟初始化ViewPager
        lifecycleScope.launch {
            // The 450 ms wait runs in lifecycleScope, so it is cancelled if the lifecycle ends
            // first. Until it completes, the pager is empty and the edit icon has no click
            // listener.
            delay(450)
            withContext(Dispatchers.Main) {
                val s = arrayOf(
                    AppUtils.getStringRes(context, R.string.s_qb),
                    AppUtils.getStringRes(context, R.string.s_hk),
                    AppUtils.getStringRes(context, R.string.s_us),
                    AppUtils.getStringRes(context, R.string.s_hs1)
                )

                val pagerAdapter = OptionalPagerAdapter(childFragmentManager, s)
                bindView.pager.adapter = pagerAdapter
                bindView.pager.currentItem = 0
                // With four titles, a limit of 4 keeps every page alive once it has been created.
                bindView.pager.offscreenPageLimit = 4
                bindView.marketTabLayout.setViewPager(bindView.pager, s)

                setupEditClick(this@OptionFragment)
            }
        }
    }

    private fun setupEditClick(fragment: OptionFragment) {
        fragment.bindEditClickListener()
    }

    private fun bindEditClickListener() {
        bindView.iconImage.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.edit) {
            if (isLogin()) {
                startActivity(EditOptionalActivity::class.java)
            } else {
                startActivity(LoginActivity::class.java)
            }
        }
    }
}
