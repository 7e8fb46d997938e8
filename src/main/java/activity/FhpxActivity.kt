/*
 * Loads the split records for one position from the API and shows them in a pull-to-refresh list.
 * onCreate runs initViews, which reads the "id" extra into positionsId and wires the toolbar, list
 * and refresh listener, and then starts fetchSplits on an IO coroutine. A pull-to-refresh starts
 * the same fetch. fetchSplits sends positionsId through callApi, which turns a thrown error into
 * an HttpResult and reacts to failure codes. Back on the main thread, a success fills the list and
 * any other result only stops the refresh spinner.
 */
package activity

import adapter.FhpxListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.SplitsRecordBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.RefreshListBinding
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import utils.LogUtils

class FhpxActivity: BaseActivity<RefreshListBinding>() {
    /**
     * Created with no data. showSplits replaces its contents on each successful fetch.
     */
    private val listAdapter by lazy { FhpxListAdapter(null) }
    /**
     * Stays 0 until initViews reads the intent. fetchSplits sends it as "positionsId".
     */
    private var positionsId = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_fhpx)
        // Must come before the launch below, so that positionsId and the views are ready when
        // fetchSplits reads them.
        initViews()
        lifecycleScope.launch (Dispatchers.IO) {
            fetchSplits()
        }
    }

    private suspend fun fetchSplits() {
        val params = JSONObject()
        params["positionsId"] = positionsId
        withContext(Dispatchers.IO) {
            val result = callApi(params)
            // Only code 1 counts as success. On failure the list keeps its previous rows.
            if (result.code != 1){
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh()
                }
            }else {
                // 分红拆股hp信息
                withContext(Dispatchers.Main) {
                    showSplits(result)
                }
            }
        }
    }

    private suspend fun callApi(params: JSONObject): HttpResult<SplitsRecordBean> =
            withContext(Dispatchers.IO) {
                try {
                    // Errors thrown by the request are caught and mapped to a result, so the
                    // caller handles them by code like any other failure.
                    ApiConfig.initialize(this@FhpxActivity).getPositionSplits(params)
                } catch (e: Throwable) {
                    ApiException.ERROR_MAPPER.map(this@FhpxActivity, e)
                }.also {
                    // Logs the message for every result, including successes.
                    LogUtils.e("ApiCaller", it.msg)
                    // code 1 is success; every other code is handled here
                    if (it.code != 1) {
                        when(it.code) {
                            6 ->  {LogUtils.d("---->ApiCaller:数据拉取失败")}
                            // This block runs on IO, so each UI action switches to Main first.
                            500 -> withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage("server error");
                            }
                            400 -> withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage("param error");
                            }
                            401 -> withContext(Dispatchers.Main) {
                                // 401 and 402 open different login screens and pass the code in
                                // the "code" extra. This activity is not finished.
                                val intent = Intent(this@FhpxActivity, LoginActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", it.code)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }
                            402 -> withContext(Dispatchers.Main) {
                                val intent = Intent(this@FhpxActivity, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", it.code)
                                intent.putExtras(bundle)
                                startActivity(intent)
                            }

                            else -> {
                                // these codes are not shown to the user
                                if (it.code != 1010110 &&
                                        it.code != 1010109 &&
                                        it.code != 1010602
                                ) {
                                    it.msg?.let { msg ->
                                        withContext(Dispatchers.Main) {
                                            AppUtils.showToastMessage(msg)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

    private fun showSplits(result: HttpResult<SplitsRecordBean>) {
        bindingView.refreshLayout.finishRefresh()
        val list = result.data?.list
        // The empty-state layout is visible when the list is null or has 0 items, and hidden when
        // it has 1 or more.
        bindingView.listLayout.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        listAdapter.setList(result.data?.list)
    }


    private fun initViews() {
        positionsId = intentExtras.getInt ("id")

        bindingView.toolbar.frameLayout.setOnClickListener { finish() }
        bindingView.toolbar.textFirst.text = AppUtils.getStringRes(this, R.string.s_gsxgjl)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = listAdapter
        // Each pull starts its own fetch, which calls finishRefresh whether it succeeds or fails.
        bindingView.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch (Dispatchers.IO) {
                fetchSplits()
            }
        }
    }
}
