/*
 * Shows a paged list of IPO entries for one market and handles taps to view details, open a
 * prospectus or start a subscription. Each list load runs in a coroutine that fetches one page
 * with requestList and then applies it on the main thread with applyList. The shared page counter
 * moves forward only after a successful load, and pull-to-refresh or either event-bus event resets
 * it to 1. A subscribe tap checks login and account status, then calls checkAssetAccount and picks
 * the next screen from the result code. Both requests go through handleError before their result
 * is applied, and it shows toasts or opens login screens depending on the code.
 */
package fragment

import activity.IPODetailsActivity
import activity.IPORecordListActivity
import activity.IPOSubscribeActivity
import activity.LoginActivity
import activity.LoginCounterActivity
import activity.MainActivity
import activity.PdfOpenV2Activity
import activity.WebViewActivity
import adapter.IPOSubscribeAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import bean.HttpResult
import bean.IPOBean
import bean.IPOListBean
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.XgrgBinding2
import event.ChangeOrderEvent
import event.IPOSubSuccessEvent
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import app.UserSession
import popWindow.DefPopWindow
import utils.AppUtils
import utils.LogUtils

class IpoSubscribeFragment : BaseFragment<XgrgBinding2>(), OnItemChildClickListener, OnItemClickListener,
    View.OnClickListener {
    /**
     * Read from the fragment arguments in initView and sent with every list request; it is empty
     * when the argument is absent.
     */
    private var market: String = ""
    /**
     * Holds the next page to request. It starts at 1, is reset to 1 by a refresh or an event, and
     * applyList increments it only after a successful response, so a failed load retries the same
     * page.
     */
    private var page: Int = 1
    /**
     * Keeps the list load that is running so initData can cancel it before starting another, so an
     * older response normally doesn't reach applyList after a reset.
     */
    private var loadJob: Job? = null
    private val adapter: IPOSubscribeAdapter by lazy { IPOSubscribeAdapter(null) }
    /**
     * Created once and reused each time the "account not open" prompt appears; its button
     * listeners are set again before every show.
     */
    private val popWindow: DefPopWindow by lazy { DefPopWindow(mContext) }

    override fun initView() {
        market = argumentBundle.getString("market") ?: ""
        bindView.rvList.layoutManager = LinearLayoutManager(mContext)
        bindView.rvList.adapter = adapter
        // Only these two child views report to onItemChildClick; a tap anywhere else on a row goes
        // to onItemClick.
        adapter.addChildClickViewIds(R.id.subscribe, R.id.zgs)
        adapter.setOnItemChildClickListener(this)
        adapter.setOnItemClickListener(this)
        // Load-more can call initData directly because applyList has already advanced page to the
        // next one.
        adapter.loadMoreModule.setOnLoadMoreListener { initData() }
        bindView.smartReFreshLayout.setOnRefreshListener { onRefresh() }
    }

    /**
     * Handles the prompt's buttons: cancel only closes it, while confirm also opens MainActivity
     * with type 2 and the isskip flag.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel -> popWindow.dismiss()

            R.id.confirm -> {
                popWindow.dismiss()
                val bundle = Bundle()
                bundle.putInt("type", 2)
                bundle.putBoolean("isskip", true)
                startActivity(MainActivity::class.java, bundle)
            }

        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's data directly, and the cast expects every item to be
        // an IPOBean.
        val bean = this.adapter.data[position] as IPOBean
        when (view.id) {
            R.id.subscribe -> {
                // There are three outcomes: a logged-out user goes to LoginActivity, an open
                // account goes to subscribe, and any other case shows the non-dismissable prompt.
                if (!isLogin()) {
                    startActivity(LoginActivity::class.java)
                } else {
                    if (UserSession.isAccountOpen) {
                        subscribe(bean)
                    } else {
                        //未开户
                        popWindow.setOutSideDismiss(false)
                        popWindow.contentView?.findViewById<TextView>(com.mukesh.R.id.title)?.text =
                            AppUtils.getStringRes(mContext, R.string.s_zwkh)
                        popWindow.contentView?.findViewById<View>(R.id.cancel)?.setOnClickListener(this)
                        popWindow.contentView?.findViewById<View>(R.id.confirm)?.setOnClickListener(this)

                        popWindow.showPopupWindow()
                    }
                }
            }

            R.id.zgs -> {
                val prospectusUrl = bean.prospectusUrl
                if (prospectusUrl != null) {
                    val mBundle = Bundle()
                    // The viewer is chosen by a case-sensitive substring match: "doc.PDF" opens
                    // PdfOpenV2Activity, while "doc.Pdf" goes to WebViewActivity with type 3.
                    if (prospectusUrl.contains(".pdf") || prospectusUrl.contains(".PDF")) {
                        mBundle.putString("url", prospectusUrl)
                        mBundle.putString("title", AppUtils.getStringRes(mContext, R.string.s_zgs))
                        startActivity(PdfOpenV2Activity::class.java, mBundle)
                    } else {
                        mBundle.putString("url", prospectusUrl)
                        mBundle.putInt("type", 3)
                        startActivity(WebViewActivity::class.java, mBundle)
                    }
                } else {
                    // A row with no prospectus URL only writes a log line and opens nothing.
                    LogUtils.d("没有招股书")
                }
            }

        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean: IPOBean = this.adapter.data[position] as IPOBean
        val bundle = Bundle()
        // The whole bean is passed as a Serializable extra, so the details screen gets the row's
        // data and does not need an id.
        bundle.putSerializable("bean", bean)
        startActivity(IPODetailsActivity::class.java, bundle)

    }

    /**
     * Both event-bus handlers reset to the first page and reload the list, and they ignore null
     * events.
     */
    @Subscribe
    fun event(event: IPOSubSuccessEvent?) {
        if (event != null) {
            page = 1;
            initData()
        }

    }

    @Subscribe
    fun event(event: ChangeOrderEvent?) {
        if (event != null) {
            page = 1;
            initData()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.f_xgrg
    }

    private fun onRefresh() {
        page = 1;
        initData()
    }

    private fun subscribe(bean: IPOBean) {
        // The dialog shown here is dismissed in handleSubscribeResult on the main thread, which
        // runs for every result code.
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val result = withContext(Dispatchers.IO) {
                requestSubscribe()
            }
            withContext(Dispatchers.Main) {
                handleSubscribeResult(result, bean)
            }
        }
    }

    private suspend fun requestSubscribe(): HttpResult<*> {
        // Any Throwable is mapped into an HttpResult, so the caller always gets a result and this
        // call never throws for request errors.
        val result: HttpResult<*> = try {
            ApiConfig.initialize(mContext).checkAssetAccount()
        } catch (e: Throwable) {
            val exception = ApiException.ERROR_MAPPER.map<Any>(mContext, e)
            LogUtils.e("ApiCaller", e.message)
            exception
        }
        // Passing false means handleError does not open LoginCounterActivity for 402, because
        // handleSubscribeResult does that itself, so the screen opens once.
        handleError(mContext, result, false)
        return result
    }

    private fun handleSubscribeResult(result: HttpResult<*>, bean: IPOBean) {
        dismissProgressDialog()
        // Code 1 marks the trade account as logged in, and then bean.isSub chooses between the
        // record list and the subscribe form. Any code other than 1 or 402 does nothing here
        // beyond closing the dialog, and its message comes from handleError.
        when (result.code) {
            1 -> {
                UserSession.setLoginTradeAccount(true)
                if (bean.isSub) {
                    startActivity(IPORecordListActivity::class.java)
                } else {
                    val bd = Bundle()
                    bd.putSerializable("bean", bean)
                    startActivity(IPOSubscribeActivity::class.java, bd)
                }
            }

            402 -> startActivity(LoginCounterActivity::class.java)
        }
    }

    override fun initData() {
        loadJob?.cancel()
        // Each load asks for 10 items of the current market at the current page.
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            val param = JSONObject()
            param.put("market", market)
            param.put("page", page)
            param.put("pageSize", 10)

            val result = withContext(Dispatchers.IO) {
                requestList(param)
            }
            withContext(Dispatchers.Main) {
                applyList(result)
            }
        }
    }

    private suspend fun requestList(param: JSONObject): HttpResult<IPOListBean> {
        val result: HttpResult<IPOListBean> = try {
            ApiConfig.initialize(mContext).getIpoList(param)
        } catch (e: Throwable) {
            ApiException.ERROR_MAPPER.map(mContext, e)
        }
        LogUtils.e("ApiCaller", result.msg)
        // Passing true lets handleError itself open LoginCounterActivity when the code is 402.
        handleError(mContext, result, true)
        return result
    }

    /**
     * For example, with page=2 and a response of 10 items, the items are appended, loading is
     * marked complete and page becomes 3. An empty page 2 instead calls loadMoreEnd(false) and
     * still advances page.
     */
    private fun applyList(result: HttpResult<IPOListBean>) {

        if (result.code == 1) {
            val data = result.data
            if (page == 1) {
                bindView.smartReFreshLayout.finishRefresh(true)
                // The empty-state header shows only when the list is present and empty. A null
                // list hides it and clears the adapter through setNewInstance(null).
                bindView.header.visibility = if (data?.list?.isEmpty() == true) View.VISIBLE else View.GONE
                adapter.setNewInstance(data?.list)
            } else {
                if (data?.list?.isNotEmpty() == true) {
                    adapter.loadMoreModule.loadMoreComplete()
                    data?.list?.let { adapter.addData(it) }
                } else {
                    adapter.loadMoreModule.loadMoreEnd(false)
                }
            }
            page++
        } else {
            // page is left unchanged on failure, so the next refresh or load-more asks for the
            // same page again.
            if (page == 1) {
                bindView.smartReFreshLayout.finishRefresh(false)
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }

    }

    /**
     * Called from IO coroutines, it switches to Main only for UI work. Codes 1 and 6 show nothing
     * to the user (6 only logs), and 500 and 400 show fixed toasts.
     */
    private suspend fun handleError(context: Context, result: HttpResult<*>, loginCounter: Boolean) {
        val msg = result.msg
        when (result.code) {
            6 -> {
                LogUtils.d("---->ApiCaller:数据拉取失败")
            }

            1 -> {
            }

            500 -> {
                withContext(Dispatchers.Main) { AppUtils.showToastMessage("server error") }
            }

            400 -> {
                withContext(Dispatchers.Main) { AppUtils.showToastMessage("param error") }
            }

            // 401 always opens LoginActivity with the code as an extra, whatever the loginCounter
            // flag is.
            401 -> withContext(Dispatchers.Main) {
                val intent = Intent(context, LoginActivity::class.java)
                val bundle = Bundle()
                bundle.putInt("code", result.code)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }

            402 -> {
                if (loginCounter) {
                    withContext(Dispatchers.Main) {
                        val intent = Intent(context, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        intent.putExtras(bundle)
                        context.startActivity(intent)
                    }
                }
            }
            // These codes are silenced on purpose; any other code shows the server message as a
            // toast when it is non-null.
            1010110, 1010109, 1010602 -> {}
            else -> {
                if (msg != null) {
                    withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage(msg)
                    }
                }
            }
        }
    }
}
