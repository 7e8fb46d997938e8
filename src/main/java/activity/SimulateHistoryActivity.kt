/*
 * Shows a paged list of past match results from the server, with pull-to-refresh and load-more.
 * onCreate sets the layout, wires the listeners in setupViews, then starts the first loadPage on
 * the IO dispatcher. loadPage requests the current page at 20 items per page and turns thrown
 * errors into a response. It handles error codes by opening login screens or showing toasts, then
 * updates the adapter and refresh layout on the main thread. The shared page counter decides
 * between replacing and appending the list.
 */
package activity

import adapter.SimulateHistoryAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.RanKing
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.SimulateGameBinding
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class SimulateHistoryActivity : BaseActivity<SimulateGameBinding>() {

    /**
     * Starts with no data; the first successful page replaces its contents through setNewInstance.
     */
    private val adapter: SimulateHistoryAdapter by lazy { SimulateHistoryAdapter(null) }

    /**
     * Next page to request: refresh resets it to 1 and each successful load adds one, so after the
     * first load, load-more asks for page 2.
     */
    private var page = 1

    private suspend fun loadPage() {
        val params = JSONObject()
        params["page"] = page; params["pageSize"] = 20

        val result = withContext(Dispatchers.IO) {
            // Mapping a thrown error into a response lets network failures go through the same
            // code checks as server errors.
            val response = try { ApiConfig.initialize(this@SimulateHistoryActivity).getMatchAchievement(params) }
            catch (e: Throwable) { ApiException.ERROR_MAPPER.map(this@SimulateHistoryActivity, e) }
            LogUtils.e("ApiCaller", response.msg)
            val activity = this@SimulateHistoryActivity
            // Code 1 is success; every other code is handled here, and the response is still
            // returned for the branch below.
            if (response.code != 1) {
                when (response.code) {
                    // This block runs on IO, so starting an activity needs a switch to the main
                    // thread.
                    401 -> withContext(Dispatchers.Main) {
                        activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                            putExtras(Bundle().apply{val code=response.code.toInt();putInt("code",code)})
                        })
                    }
                    402 -> withContext(Dispatchers.Main) {
                        activity.startActivity(Intent(activity, LoginCounterActivity::class.java).apply {
                            putExtras(Bundle().apply{val code=response.code.toInt();putInt("code",code)})
                        })
                    }
                    500 -> withContext(Dispatchers.Main) { AppUtils.showToastMessage("server error") }
                    400 -> withContext(Dispatchers.Main) { AppUtils.showToastMessage("param error") }
                    6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
                    else -> when {
                            (response.code == 1010110) || (response.code == 1010109) ||
                            (response.code == 1010602) -> {}  // these codes show no message
                        else -> response.msg?.let { withContext(Dispatchers.Main) { AppUtils.showToastMessage(it) } }
                    }
                }
            }; response
        }
        if (result.code == 1) {
            withContext(Dispatchers.Main) {
                val list = result.data?.list
                val haveData = !list.isNullOrEmpty()
                if (page == 1) {
                    bindingView.refreshLayout.finishRefresh()
                    // The empty-state view is shown only when the first page has no items.
                    bindingView.rootLayout.visibility = if (haveData) View.GONE else View.VISIBLE
                    adapter.setNewInstance(list?.toMutableList())
                } else {
                    if (haveData) {
                        adapter.loadMoreModule.loadMoreComplete()
                        adapter.addData(list ?: ArrayList<RanKing>())
                    } else {
                        // An empty later page ends load-more; the page counter still advances
                        // below.
                        adapter.loadMoreModule.loadMoreEnd(false)
                    }
                }
            }
            // Advances after any successful response, even an empty one.
            ++page
        } else {
            withContext(Dispatchers.Main) {
                // A failure leaves page unchanged, so a retry asks for the same page.
                bindingView.refreshLayout.setEnableLoadMore(false)
                if (page == 1) bindingView.refreshLayout.finishRefresh(false) else adapter.loadMoreModule.loadMoreFail()
            }
        }
    }

    private fun setupViews() {
        bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_lscg)
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.recyclerView.let {
            it.layoutManager = LinearLayoutManager(this@SimulateHistoryActivity)
            it.adapter = adapter
            adapter.loadMoreModule.setOnLoadMoreListener {
                // page > 1 means the first page has loaded; before that, load-more ends at once.
                if (page > 1) {
                    lifecycleScope.launch(Dispatchers.IO) { loadPage() }
                } else adapter.loadMoreModule.loadMoreEnd(true)
            }
        }
        bindingView.refreshLayout.setOnRefreshListener {
            // Reset before the request so loadPage treats the result as the first page.
            page = 1
            lifecycleScope.launch(Dispatchers.IO) { loadPage() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_simulate_game)
        setupViews()
        lifecycleScope.launch(Dispatchers.IO) { loadPage() }
    }
}
