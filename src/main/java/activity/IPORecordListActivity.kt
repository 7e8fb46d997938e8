/*
 * Shows a paged list of subscription records fetched from the server, twenty per page, with
 * pull-to-refresh, load-more at the end of the list and a tap on an item opening its details
 * screen. Creation, refresh, load-more, a ChangeOrderEvent and onResume for some account types all
 * go through loadRecords, which reads and advances the shared page counter. Setting page to 1
 * before calling it replaces the list; otherwise new results are appended. Each call cancels any
 * load still running before starting the next, and non-success result codes become toasts, login
 * screens or log lines.
 */
package activity

import adapter.SubscribeRecordAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.HttpResult
import bean.SubscribeRecordBean
import bean.SubscribeRecordListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.SubscribeRecordBinding
import event.ChangeOrderEvent
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils
import views.AppLoadMoreView

class IPORecordListActivity : BaseActivity<SubscribeRecordBinding>(),
    OnItemClickListener {
    /**
     * List handed to the adapter when it is first created; later data reaches the adapter through
     * its own methods, not through this list.
     */
    private var records = mutableListOf<SubscribeRecordBean>()
    private val adapterLazy: Lazy<SubscribeRecordAdapter> =
        lazy { SubscribeRecordAdapter(records) }
    /**
     * Next page number to request, starting at 1; it is incremented only after a successful
     * response, so a failed load-more asks for the same page again.
     */
    private var page = 1
    /**
     * The load in progress, kept so that a new load can cancel it first.
     */
    private var loadJob: Job? = null

    private fun initViews() {
        bindingView.includedBinding.frameLayout.setOnClickListener { finish() }
        bindingView.includedBinding.textSecond.text =
            AppUtils.getStringRes(this, R.string.s_rgjl)
        bindingView.recordList.layoutManager = LinearLayoutManager(this)
        // Reading adapter here is what creates the lazy adapter.
        bindingView.recordList.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // Requests the current page, which after a success already points one past the last page
        // shown.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadRecords()
        }
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            loadRecords()
        }
    }

    @Subscribe
    fun changeOrder(event:ChangeOrderEvent?){
        event?.run {
            page = 1
            loadRecords()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_subscriberecord)
        initViews()
        loadRecords()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads from the adapter's data rather than records, since setNewInstance replaces what
        // the adapter holds.
        val bean = this.adapter.data[position]
        val bundle = Bundle()
        bundle.putSerializable("bean", bean)
        baseStartActivity(IPORecordDetailsActivity::class.java, bundle, false)
    }

    override fun onResume() {
        super.onResume()
        // Only these account types reload on resume; because onResume follows onCreate, this
        // starts a second load that cancels the one begun in onCreate.
        if (isSwiftAccount() || isSwiftSecurityAccount()) {
            page = 1
            loadRecords()
        }
    }

    private val adapter: SubscribeRecordAdapter
        get() = adapterLazy.value

    private fun loadRecords() {
        loadJob?.cancel()
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            val params = JSONObject()
            params["page"] = page
            params["pageSize"] = 20
            // Any exception from the call is turned into an HttpResult by the error mapper, so the
            // code below always has a result code to check.
            val httpResult = withContext(Dispatchers.IO) {
                try {
                    ApiConfig.initialize(this@IPORecordListActivity).getIpoRecords(params)
                } catch (ex: Throwable) {
                    ApiException.ERROR_MAPPER.handleException<SubscribeRecordListBean>(this@IPORecordListActivity,ex) as HttpResult<SubscribeRecordListBean>
                }
            }
            LogUtils.e("ApiCaller", httpResult.msg)
            if (httpResult.code != 1) {
                when(httpResult.code){
                    400 ->withContext(Dispatchers.Main){
                        AppUtils.showToastMessage("param error")
                    }
                    500 ->withContext(Dispatchers.Main){
                        AppUtils.showToastMessage("server error")
                    }

                    // 401 opens LoginActivity and 402 opens LoginCounterActivity, each passing the
                    // result code under the "code" extra.
                    401 ->withContext(Dispatchers.Main){
                            val intent = Intent(this@IPORecordListActivity, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                    }

                    402 ->withContext(Dispatchers.Main){
                        val intent = Intent(this@IPORecordListActivity, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", httpResult.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    // Code 6 is only logged, with no message shown to the user.
                    6 ->{
                        LogUtils.d("---->ApiCaller:数据拉取失败")
                    }
                    else->{
                        // These codes get no message shown
                        if (httpResult.code != 1010110 && httpResult.code != 1010109 && httpResult.code != 1010602) {
                            httpResult.msg?.run {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToastMessage(httpResult.msg!!)
                                }
                            }
                        }
                    }
                }

            }
            if(httpResult.code == 1){
                withContext(Dispatchers.Main) {
                    // Example: a refresh sets page to 1; twenty items show the list, replace the
                    // adapter data and move page to 2; the next load-more fetches page 2 and
                    // appends it, while an empty later page marks load-more as ended.
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh()
                        // An empty or missing list on the first page shows the header layout in
                        // place of the list.
                        if (httpResult.data?.list?.size?:0>0) {
                            bindingView.headerLayout.visibility = View.GONE
                            bindingView.recordList.visibility = View.VISIBLE
                        } else {
                            bindingView.headerLayout.visibility = View.VISIBLE
                            bindingView.recordList.visibility = View.GONE
                        }
                        adapter.setNewInstance(httpResult.data?.list)
                    } else {
                        if (httpResult.data?.list?.size?:0 > 0) {
                            httpResult.data?.list?.run {
                                adapter.addData(this)
                            }
                            adapter.loadMoreModule.loadMoreComplete()
                        } else {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        }
                    }
                    // Advances even after an empty later page, so a further load-more would ask
                    // for the page after it.
                    page++
                }
            }else{
                // Page stays unchanged on failure; the first page stops the refresh indicator as
                // failed, and later pages mark load-more as failed so it can be tried again.
                withContext(Dispatchers.Main){
                    if (page == 1) {
                        bindingView.refreshLayout.finishRefresh(false)
                    } else {
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            }
        }
    }
}
