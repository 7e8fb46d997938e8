/*
 * Shows the regions where a given currency can be deposited and hands the chosen region to the
 * bank picker. onCreate wires the views, reading the currency from the launch extras, then calls
 * loadRegions. loadRegions posts that currency to the deposit-regions endpoint on an IO coroutine
 * and sends failure codes to toasts or login screens. On code 1 it fills the adapter on the main
 * thread, and a DepositSuccess event closes the screen.
 */
package activity

import adapter.SelectBankRegionAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.CurrencyRegionListBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.SelectBankRegionBinding
import event.DepositSuccess
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.invoke
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.LogUtils

class SelectBankRegionActivity : BaseActivity<SelectBankRegionBinding>() {
    private var currency: String = ""
    /**
     * The adapter starts with no data; loadRegions later replaces its whole list with
     * setNewInstance.
     */
    private val regionAdapter by lazy { SelectBankRegionAdapter(null) }
    private fun initViews() {
        // A missing extra becomes an empty string, which is both sent in the region request and
        // forwarded to SelectBankActivity.
        currency = intentExtras.getString("currency") ?: ""
        bindingView.includedLayout.frameLayout.setOnClickListener{
            onCloseClick()
        }
        bindingView.includedLayout.textSecond.text = AppUtils.getString(this, R.string.s_crzj)
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = regionAdapter
        // The next screen gets the same currency plus the clicked region's type, so it can narrow
        // its bank list.
        regionAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = regionAdapter.data[position]
            val bundle = Bundle()
            bundle.putString("currency", currency)
            bundle.putInt("type", bean.type)
            baseStartActivity(SelectBankActivity::class.java, bundle, false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_select_bank_region)
        // initViews must run before loadRegions, because loadRegions copies currency into the
        // request parameters.
        initViews()
        loadRegions()
    }

    private fun loadRegions(){
        lifecycleScope.launch(Dispatchers.IO) {
            val param = JSONObject()
            param["currency"] = currency
            val result = Dispatchers.IO {
                val context: Context = this@SelectBankRegionActivity
                // Any thrown error is turned into an HttpResult by ApiException.handleException,
                // so the checks below always get a response object.
                val response: HttpResult<CurrencyRegionListBean> = try {
                    ApiConfig.initialize(this@SelectBankRegionActivity).getDepositRegions(param)
                } catch (e: Throwable) {
                    ApiException.handleException(context, e)
                }
                LogUtils.e("ApiCaller", response.msg)
                // Non-success codes: open login screens or show an error message
                if (response.code != 1) {
                    when (response.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        500 -> Dispatchers.Main {
                            AppUtils.showToast("server error")
                        }
                        400 -> Dispatchers.Main {
                            AppUtils.showToast("param error")
                        }
                        401 -> Dispatchers.Main {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        402 -> Dispatchers.Main {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        else -> if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                            response.msg?.let { msg ->
                                Dispatchers.Main {
                                    AppUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                // The response is returned even on failure so the branch below can still stop the
                // refresh indicator.
                response
            }
            if (result.code == 1){
                Dispatchers.Main{
                    bindingView.refreshLayout.finishRefresh()
                    regionAdapter.setNewInstance(result.data?.list)
                }
            }else {
                // finishRefresh(false) ends the refresh as unsuccessful and leaves the current
                // list unchanged.
                Dispatchers.Main{
                    bindingView.refreshLayout.finishRefresh(false)
                }
            }
        }
    }

    private fun onCloseClick(){
        finish()
    }

    //event事件
    @Subscribe
    fun event(success : DepositSuccess?) {
        // A null event is ignored, and any non-null DepositSuccess closes this screen.
        if (success != null) {
            finish()
        }
    }
}
