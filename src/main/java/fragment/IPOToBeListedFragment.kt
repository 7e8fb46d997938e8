/*
 * Shows a paged list of IPOs for one market in a pull-to-refresh RecyclerView. initView reads the
 * market argument and wires up the row clicks, load-more and refresh. Refresh first resets page to
 * 1, and then both refresh and load-more call initData. initData cancels any running request,
 * posts market and page to the API, and turns failure codes into toasts or login screens. On the
 * main thread it then replaces or appends rows, so the shared page counter decides how each
 * response is applied.
 */
package fragment

import activity.IPODetailsActivity
import activity.LoginActivity
import activity.LoginCounterActivity
import activity.StockDetailsActivity
import adapter.IPOTobeListedAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.HttpResult
import bean.IPOBean
import bean.IPOListBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.ToBeListedBinding
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils
import views.AppLoadMoreView

class IPOToBeListedFragment : BaseFragment<ToBeListedBinding>(), OnItemClickListener,
    OnItemChildClickListener {
    /**
     * Lazy, so the adapter is built on first use through listAdapter, starting with no data.
     */
    private val adapterLazy = lazy { IPOTobeListedAdapter(null) }
    /**
     * Page 1 replaces the list and higher pages append to it; the counter only advances after a
     * successful response, so a failed page is requested again with the same number.
     */
    private var page: Int = 1
    /**
     * Kept so that a new refresh or load-more cancels the previous request instead of letting two
     * responses race on page.
     */
    private var loadJob: Job? = null
    private var market:String?=""

    override fun getLayoutRes(): Int = R.layout.f_tobelisted

    override fun initView() {
        // Bundle.getString gives null when the key is absent, and that null is then sent as the
        // market parameter.
        this.market= argumentBundle.getString("market")

        bindView.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = listAdapter
        }
        listAdapter.apply {
            setOnItemClickListener(this@IPOToBeListedFragment)
            addChildClickViewIds(R.id.dark)
            setOnItemChildClickListener(this@IPOToBeListedFragment)
            loadMoreModule.loadMoreView = AppLoadMoreView()
            // Load-more reuses initData with the current page, which is already past the last
            // loaded one.
            loadMoreModule.setOnLoadMoreListener { loadNextPage() }
        }

        bindView.refreshLayout.setOnRefreshListener { onRefreshReset(it) }
    }

    private fun onRefreshReset(it: RefreshLayout) {
        page = 1
        initData()
    }

    override fun initData() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(context = Dispatchers.IO) {
            val inParams = JSONObject().apply {
                put("market", market)
                put("page", page)
            }
            // Captured once for error mapping and for starting the login screens from the IO
            // coroutine.
            val compatActivity = mContext
            val result: HttpResult<IPOListBean> = withContext(Dispatchers.IO) {
                // Any throwable is turned into an HttpResult by the error mapper, so the code
                // checks below always have a result.
                val apiResult: HttpResult<IPOListBean> = try {
                    ApiConfig.initialize(mContext).getWaitListedIpos(inParams)
                } catch (exp: Throwable) {
                    ApiException.ERROR_MAPPER.toHttpResult(compatActivity, exp)
                }
                LogUtils.e("ApiCaller", apiResult.msg)
                if (apiResult.code != 1) {
                    when (apiResult.code) {
                        6 -> {
                            LogUtils.d("---->ApiCaller:数据拉取失败")
                        }
                        // UI calls switch to Main because this block runs on IO.
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }
                        // Codes 401 and 402 open different login screens, passing the code in a
                        // "code" extra.
                        401 -> withContext(Dispatchers.Main) {
                            val bundle1 = Bundle()
                            bundle1.putInt("code", apiResult.code)
                            val intent = Intent(compatActivity, LoginActivity::class.java)
                            intent.putExtras(bundle1)
                            compatActivity.startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val bundle2 = Bundle()
                            bundle2.putInt("code", apiResult.code)
                            val intent = Intent(compatActivity, LoginCounterActivity::class.java)
                            intent.putExtras(bundle2)
                            compatActivity.startActivity(intent)
                        }
                        // no toast for these codes
                        1010110, 1010109, 1010602 -> {
                        }
                        else -> apiResult.msg?.let {
                            withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage(it)
                            }
                        }
                    }
                }
                // Returned whatever its code; only code 1 reaches the list update below.
                apiResult
            }
            if (result.code == 1) {
                withContext(Dispatchers.Main) {
                    // This is true only when a list is present and empty; null data or a null list
                    // does not count as empty.
                    val isNoData = true == result.data?.list?.isEmpty()
                    // For example, a refresh that returns 10 rows replaces the list, hides the
                    // empty view and sets page to 2. A following load-more that gets an empty list
                    // calls loadMoreEnd and still moves page to 3.
                    if (page == 1) {
                        bindView.refreshLayout.finishRefresh(true)
                        if (isNoData) {
                            bindView.linearLayout.setVisibility(View.VISIBLE)
                        } else {
                            bindView.linearLayout.setVisibility(View.GONE)
                        }
                        listAdapter.setNewInstance(result.data?.list)
                    } else {
                        if (isNoData) {
                            listAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            result.data?.list?.let { listAdapter.addData(it) }
                            listAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                    page++
                }
            } else {
                // On failure the refresh indicator is stopped as failed; load-more failure is
                // shown only when the page is past 1.
                withContext(Dispatchers.Main) {
                    bindView.refreshLayout.finishRefresh(false)
                    if (page > 1) listAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
    }

    private val listAdapter: IPOTobeListedAdapter
        get() = adapterLazy.value

    private fun loadNextPage() {
        initData()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Position indexes the adapter's current data, so the row is read back from the adapter
        // rather than passed in.
        val ipoBean:IPOBean =  listAdapter.data[position] as IPOBean
        val bundle = Bundle()
        bundle.putSerializable("bean", ipoBean)
        startActivity(IPODetailsActivity::class.java,bundle)
    }

    /**
     * Fires only for the R.id.dark child view registered in initView; the receiving screen gets
     * market, symbol and securityType instead of the whole bean.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val ipoBean:IPOBean =  listAdapter.data[position] as IPOBean
        val bundle = Bundle()
        bundle.putString("market", ipoBean.market)
        bundle.putString("symbol", ipoBean.symbol)
        bundle.putInt("securityType", ipoBean.securityType)
        startActivity(StockDetailsActivity::class.java,bundle)
    }


}
