/*
 * Lists the user's bank cards and refetches them from the server every time the screen resumes;
 * tapping a row opens that card's detail screen. Account numbers stay hidden until the user enters
 * a trade password in a popup and the server accepts it, while tapping the eye again hides them
 * with no check. Cards are fetched in a lifecycle-bound coroutine, and any failure becomes an
 * HttpResult whose code picks a toast, a login screen or nothing. The adapter is refilled on the
 * main thread only when the code is 1.
 */
package activity

import adapter.BankCardListAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseActivity
import bean.BankCardListBean
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.galdalix.R
import com.galdalix.databinding.BankCardBinding2
import http.ApiConfig
import http.ApiException
import http.BaseSubscriber
import http.SchedulerTransformers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import popWindow.TradePassPopWindow
import utils.AppUtils
import utils.LogUtils

class BankCardListActivity : BaseActivity<BankCardBinding2>(), OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        baseStartActivity(BankCardDetailsActivity::class.java, Bundle().apply { putSerializable("bean", this@BankCardListActivity.adapter.getItem(position)) }, false)
    }
    private var pageIndex = 0
    private val adapter: BankCardListAdapter by lazy { BankCardListAdapter(null) }
    /**
     * Built lazily on the first eye tap; the popup's callback hands the typed password to
     * verifyTradePassword.
     */
    private val tradePassPopWindow: TradePassPopWindow by lazy { TradePassPopWindow(this@BankCardListActivity) { verifyTradePassword(it) } }

    private fun verifyTradePassword(password: String) {

        val jsonObject = JSONObject()
        jsonObject["password"] = password
        ApiConfig.initialize(this)
            .checkTradePassword(jsonObject)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this@BankCardListActivity) {
                // Both callbacks dismiss the popup and clear its input, so the next time it opens
                // it starts empty.
                override fun onResult(t: HttpResult<Any>) {
                    tradePassPopWindow.dismiss()
                    tradePassPopWindow.clearInput()
                }

                override fun onData(t: Any) {
                    tradePassPopWindow.dismiss()
                    tradePassPopWindow.clearInput()
                    if (pageIndex != 1) {
                        // The flag is shared by all rows, so one successful check reveals every
                        // account at once; notifyDataSetChanged redraws them.
                        adapter.accountVisible = true
                        adapter.notifyDataSetChanged()
                    }
                }

            }


            )

    }


    private fun initViews() {
        bindingView.includedBinding.textSecond.text = AppUtils.getStringRes(this, R.string.s_skyhzh)
        bindingView.includedBinding.frameLayout.setOnClickListener { finish() }
        bindingView.titleText.setOnClickListener {
            // Type 1: the new card returns here, where onResume lists it (type 0 would open a second list).
            baseStartActivity(AddBankCardActivity::class.java, Bundle().apply { putInt("type", 1) }, false)
        }
        // Taps on these child ids go to the child-click listener below instead of to onItemClick.
        adapter.addChildClickViewIds(R.id.eye, R.id.unbind)
        adapter.setOnItemChildClickListener { _, view, _ ->

            run {
                if (view.id == R.id.eye) {
                    // Hiding needs no password. Showing only opens the popup, and accountVisible
                    // becomes true later, in onData, once the server accepts the password.
                    if (this.adapter.accountVisible) {
                        this.adapter.accountVisible = false
                        this.adapter.notifyDataSetChanged()
                    } else {
                        tradePassPopWindow.showPopupWindow()
                    }
                }

            }
        }

        adapter.setOnItemClickListener(this)
        bindingView.recyclerView.adapter = adapter
        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun unbindCard(bankCode: String?, bankAccount: String?) {
        val params = JSONObject()
        params.put("cardCode", bankCode)
        params.put("cardAccount", bankAccount)
        ApiConfig.initialize(this)
            .untieBankCard(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                override fun onData(t: Any) {
                    AppUtils.showToastMessage(AppUtils.getStringRes(this@BankCardListActivity, R.string.s_jbcg))
                    finish()
                }

                override fun onResult(t: HttpResult<Any>) {

                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_bankcard)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume makes cards added or changed on other screens appear when the
        // user comes back.
        loadCards()
    }

    private var bankAccount: String? = ""

    private fun loadCards() {
        // lifecycleScope cancels the request when the activity is destroyed; the inner
        // withContext(IO) keeps the same dispatcher.
        lifecycleScope.launch(context = Dispatchers.IO) {
            val httpResult = withContext(context = Dispatchers.IO) {
                fetchBankCardList()
            }
            // Any other code has already been reported inside fetchBankCardList, and the list
            // keeps its old rows.
            if (httpResult.code == 1) {
                withContext(context = Dispatchers.Main) {
                    val data: BankCardListBean? = httpResult.data
                    data?.list?.apply {
                        if (size > 0) {
                            bankAccount = get(0).bankAccount
                        }
                    }
                    // Runs on Main because adapter updates touch views; a null list leaves the
                    // adapter empty.
                    adapter.setNewInstance(data?.list)
                }

            }

        }
    }


    // Failed calls are turned into a result; non-success codes are reported on the main thread
    private suspend fun fetchBankCardList(): HttpResult<BankCardListBean> {
        // Any Throwable, such as a network or parse error, is converted by
        // ApiException.handleException into an HttpResult, so loadCards always gets a result to
        // check.
        return try {
            ApiConfig
                .initialize(this@BankCardListActivity)
                .getBankCards()
        } catch (e: Throwable) {
            ApiException.handleException(this@BankCardListActivity, e)
        }
            .also { httpResult ->
                LogUtils.e("ApiCaller", httpResult.msg)
                // Code 1 does nothing here, 6 is only logged, 400 and 500 show fixed toasts, and
                // 401 and 402 open two different login screens. Every other code shows the
                // server's message. For example, code 999 with msg "x" shows "x", while code
                // 1010109, or any code with a null msg, shows nothing.
                when (httpResult.code) {
                    1 -> {
                    }

                    6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
                    400 -> {

                        // This function runs on the IO dispatcher, so toasts and activity starts
                        // switch to Main first.
                        withContext(context = Dispatchers.Main) {
                            AppUtils.showToastMessage("param error")
                        }
                    }

                    500 -> {
                        withContext(context = Dispatchers.Main) {
                            AppUtils.showToastMessage("server error")
                        }

                    }

                    401 -> {
                        withContext(context = Dispatchers.Main) {
                            val intent = Intent(this@BankCardListActivity, LoginActivity::class.java)
                            val bundle = Bundle()
                            // The login screen gets the code that triggered it under the key
                            // "code".
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }

                    402 -> {
                        withContext(context = Dispatchers.Main) {
                            val intent = Intent(this@BankCardListActivity, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", httpResult.code)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                    }

                    else -> {
                        // These three codes never produce a toast, even when they carry a message.
                        if (httpResult.code != 1010110
                            && httpResult.code != 1010109
                            && httpResult.code != 1010602
                        ) {
                            httpResult.msg?.let { msg ->
                                withContext(context = Dispatchers.Main) {
                                    AppUtils.showToastMessage(msg)
                                }
                            }

                        }

                    }
                }
            }
    }

}
