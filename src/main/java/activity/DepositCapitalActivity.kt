/*
 * Shows two lists of banks fetched from the server and opens a deposit-type screen for whichever
 * bank is tapped. initViews wires the title bar, both lists and pull-to-refresh, then onCreate
 * triggers the first loadBankList, and each refresh calls it again. loadBankList runs the request
 * off the main thread, reports non-success codes through toasts or login screens, and on code 1
 * replaces both lists and the reminder text on the main thread. A DepositSuccess event delivered
 * through EventBus closes the screen.
 */
package activity

import adapter.SelectBankAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import bean.Bank
import bean.DepositBankListBean
import bean.HttpResult
import com.galdalix.R
import event.DepositSuccess
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils

class DepositCapitalActivity: base.BaseActivity<com.galdalix.databinding.DepositCapitalBinding>(), android.view.View.OnClickListener {

    /**
     * Both adapters are lazy and start with no data; the first value access in initViews builds
     * them, and loadBankList later fills them with setNewInstance.
     */
    private val hkAdapter = lazy { SelectBankAdapter(null) }
    private val otherAdapter = lazy { SelectBankAdapter(null) }

    private fun initViews() {
        bindingView.includedLayout.textSecond.text = AppUtils.getStringRes(this, R.string.s_crzj)
        bindingView.includedLayout.frameLayout.setOnClickListener {
            finish()
        }
        bindingView.includedLayout.textFirst.visibility = android.view.View.VISIBLE
        bindingView.includedLayout.textFirst.text = AppUtils.getStringRes(this, R.string.s_jl1)
        bindingView.includedLayout.textFirst.setOnClickListener(this)
        bindingView.topList.layoutManager = LinearLayoutManager(this)
        hkAdapter.value.setOnItemClickListener { _, _, position ->
            val bean = hkAdapter.value.data[position] as Bank
            val bundle = android.os.Bundle()
            bundle.putSerializable("bean", bean)
            baseStartActivity(DepositTypeActivity::class.java, bundle, false)
        }
        bindingView.topList.adapter = hkAdapter.value
        bindingView.bottomList.layoutManager = LinearLayoutManager(this)
        otherAdapter.value.setOnItemClickListener { _, _, position ->
            val bean = otherAdapter.value.data[position] as Bank
            val bundle = android.os.Bundle()
            bundle.putSerializable("bean", bean)
            baseStartActivity(DepositTypeActivity::class.java, bundle, false)
        }
        bindingView.bottomList.adapter = otherAdapter.value
        // Pull-to-refresh reloads both lists; loadBankList ends the refresh animation in both its
        // success and failure branches.
        bindingView.refreshLayout.setOnRefreshListener {
            loadBankList()
        }
    }

    override fun onClick(view: android.view.View) {
        when(view.id) {
            R.id.right_title -> {
                val bundle = android.os.Bundle()
                // The record screen receives "type" 0; what that value selects is decided by that
                // screen.
                bundle.putInt("type", 0)
                baseStartActivity(CapitalRecordActivity::class.java, bundle, false)
            }
        }
    }

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_depositcapital)
        // Views and adapters are attached before the first load, so the result has lists to land
        // in.
        initViews()
        loadBankList()
    }

    @SuppressLint("SetTextI18n")
    private fun loadBankList() {
        this@DepositCapitalActivity.lifecycleScope.launch(Dispatchers.IO) {
            val data = withContext(Dispatchers.IO) {
                val context: Context = this@DepositCapitalActivity
                // Request with the common error handling: failures become a result, error codes are reported
                val result: HttpResult<DepositBankListBean> = try {
                    ApiConfig.initialize(this@DepositCapitalActivity).getDepositBanks()
                } catch (e: Throwable) {
                    // Any thrown error, network failures included, is turned by
                    // ApiException.handleException into an HttpResult, so the code below always
                    // has a result to inspect.
                    ApiException.handleException(context, e)
                }
                LogUtils.e("ApiCaller", result.msg)
                // Code 1 counts as success here; every other code is first reported, then still
                // returned so the outer block can stop the refresh.
                if (result.code != 1) {
                    when (result.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        // Toasts and activity starts switch to the main dispatcher because this
                        // block runs on the IO dispatcher.
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("param error")
                        }
                        401 -> withContext(Dispatchers.Main) {
                            // 401 leads to LoginActivity and 402 to LoginCounterActivity; each
                            // carries the code in its extras under "code".
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", result.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("server error")
                        }
                        else -> if (result.code != 1010110 && result.code != 1010109 && result.code != 1010602) {
                            val msg = result.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                result
            }
            if (data.code == 1) {
                withContext(Dispatchers.Main) {
                    bindingView.refreshLayout.finishRefresh()
                    // A null data body passes null to both adapters and sets the reminder text to
                    // null.
                    hkAdapter.value.setNewInstance(data.data?.hk)
                    otherAdapter.value.setNewInstance(data.data?.other)
                    bindingView.titleView.text = data.data?.remind
                }
            } else {
                withContext(Dispatchers.Main) {
                    // finishRefresh(false) ends the animation as failed, and the lists already
                    // shown are left as they were.
                    bindingView.refreshLayout.finishRefresh(false)
                }
            }
        }
    }

    @Subscribe
    fun event(success: DepositSuccess?) {
        // A null event is ignored; any non-null DepositSuccess closes this screen.
        if (success != null) {
            finish()
        }
    }
}
