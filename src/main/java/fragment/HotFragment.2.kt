package fragment

import activity.CalendarActivity
import activity.IPOActivity
import activity.LoginActivity
import activity.SimulateTradingActivity
import adapter.BannerAdapter
import adapter.CompanyDisActionAdapter
import adapter.MenuPageAdapter
import adapter.NewsAdapter
import adapter.PlateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.whenResumed
import bean.CompanyActionListBean
import bean.HttpResult
import bean.PlateListBean
import com.galdalix.R
import com.galdalix.databinding.ViewDiscoverHeadBinding
import kotlinx.coroutines.CoroutineScope
import valneTro.activity.ZnxgActivity

/**
 * Each call builds a new adapter with no initial data; rows arrive later through setNewInstance.
 */
internal object BannerAdapterFactory : () -> BannerAdapter {
    override fun invoke(): BannerAdapter {
        return BannerAdapter(null)
    }
}

internal object CompanyDisActionAdapterFactory : () -> CompanyDisActionAdapter {
    override fun invoke(): CompanyDisActionAdapter {
        return CompanyDisActionAdapter(null)
    }
}

internal object NewsAdapterFactory : () -> NewsAdapter {
    override fun invoke(): NewsAdapter {
        return NewsAdapter(null)
    }
}

internal object PlateAdapterFactory : () -> PlateAdapter {
    override fun invoke(): PlateAdapter {
        return PlateAdapter(null)
    }
}

/**
 * This reloads through loadData only after the lifecycle-bound launch below reaches it.
 */
internal class InnerRefreshCoroutine(
    private val fragment: HotFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadData()
    }
}

internal class LaunchRefreshCoroutine(
    private val fragment: HotFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the reload tied to the fragment's lifecycle state
        fragment.whenResumed(InnerRefreshCoroutine(fragment))
    }
}

internal class PlateUpdater(
    private val result: HttpResult<PlateListBean>,
    private val fragment: HotFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val plates = result.data?.list
        // The plate section is hidden only when the server returned an empty list
        if (plates != null && plates.size == 0) {
            fragment.headBinding.plateSectionHeader.visibility = View.GONE
            fragment.headBinding.plateSectionBody.visibility = View.GONE
        } else {
            fragment.headBinding.plateSectionHeader.visibility = View.VISIBLE
            fragment.headBinding.plateSectionBody.visibility = View.VISIBLE
        }
        // This reads result.data again rather than using plates; both give the same list.
        fragment.plateAdapter.setNewInstance(result.data?.list)
    }
}

internal class MenuClickListener(
    private val fragment: HotFragment
) : MenuPageAdapter.OnMenuItemChildClickListener {
    override fun onMenuItemChildClick(id: Int) {
        when (id) {
            R.id.指标选股 -> {
                fragment.startActivity(ZnxgActivity::class.java)
            }
            R.id.新股认购 -> {
                val bundle = Bundle()
                // IPOActivity reads the market from the "market" key; this entry always opens it
                // on HKEX.
                bundle.putString("market", "HKEX")
                fragment.startActivity(IPOActivity::class.java, bundle)
            }
            R.id.模拟交易 -> {
                // Without a login, the user is sent to LoginActivity and is not returned to
                // simulated trading afterwards.
                if (fragment.isLogin()) {
                    fragment.startActivity(SimulateTradingActivity::class.java)
                } else {
                    fragment.startActivity(LoginActivity::class.java)
                }
            }
            R.id.财经日历 -> {
                fragment.startActivity(CalendarActivity::class.java)
            }
            else -> {
            }
        }
    }
}

/**
 * A null data or null list is passed straight to the adapter.
 */
internal class CompanyActionUpdater(
    private val fragment: HotFragment,
    private val result: HttpResult<CompanyActionListBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.companyActionAdapter.setNewInstance(result.data?.list)
    }
}

/**
 * These five loaders are identical; each only calls loadData on the fragment.
 */
internal class FirstDataLoader(
    private val fragment: HotFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadData()
    }
}

internal class SecondDataLoader(
    private val fragment: HotFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadData()
    }
}

internal class ThirdDataLoader(
    private val fragment: HotFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadData()
    }
}

internal class FourthDataLoader(
    private val fragment: HotFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadData()
    }
}

internal class FifthDataLoader(
    private val fragment: HotFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadData()
    }
}

internal class DiscoverHeadInflater(
    private val fragment: HotFragment
) : () -> ViewDiscoverHeadBinding {
    override fun invoke(): ViewDiscoverHeadBinding {
        // With a null parent and attachToRoot false, the binding's root is detached, so whoever
        // adds it to a view tree must attach it and supply its layout params.
        return DataBindingUtil.inflate(
            LayoutInflater.from(fragment.mContext),
            R.layout.view_discover_head,
            null,
            false
        )
    }
}
