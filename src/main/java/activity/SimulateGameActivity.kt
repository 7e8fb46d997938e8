/*
 * Shows a list of simulated matches fetched from the server and opens a detail web page for the
 * tapped entry. onCreate builds the views and then launches fetchGameList on the IO dispatcher,
 * and pull-to-refresh launches the same fetch again. The request and its error handling run off
 * the main thread, switching to Main only for toasts, for navigation to the login screens, and for
 * updating the refresh layout, the empty view and the adapter. submitMatchResult follows the same
 * request-and-error pattern for joining a match, wrapped in a progress dialog.
 */
package activity

import adapter.SimulateGameAdapter
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.LanguagePrefs
import app.ThemePrefs
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.SimulateGameListBean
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

/**
 * 模拟比赛列表。
 */
class SimulateGameActivity : BaseActivity<SimulateGameBinding>() {

    /**
     * Created on first use in initViews with null data, so the list stays empty until
     * fetchGameList calls setNewInstance.
     */
    private val adapter: SimulateGameAdapter by lazy { SimulateGameAdapter(null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_simulate_game)
        // initViews runs before the first fetch is launched, so the adapter and refresh listener
        // are attached before any result can arrive.
        initViews()
        // The coroutine is tied to lifecycleScope, so an unfinished fetch is cancelled when the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            fetchGameList()
        }
    }

    private fun initViews() {
        bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_mnbs)
        bindingView.titleBar.frameLayout.setOnClickListener { v -> onBackClick(v) }
        bindingView.titleBar.textSecond.text = AppUtils.getStringRes(this, R.string.s_lscg)
        bindingView.titleBar.textSecond.visibility = View.VISIBLE
        bindingView.titleBar.textSecond.setOnClickListener { v -> onHistoryClick(v) }

        bindingView.recyclerView.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerView.adapter = adapter

        // Each pull starts a new fetch, and fetchGameList calls finishRefresh on both its success
        // and failure paths, so the refresh indicator is stopped either way.
        bindingView.refreshLayout.setOnRefreshListener {
            lifecycleScope.launch(Dispatchers.IO) {
                fetchGameList()
            }
        }

        adapter.setOnItemClickListener { _, _, position -> openGameDetails(position) }
    }

    private fun openGameDetails(position: Int) {
        // The cast assumes every adapter item is a GameBean; any other item type would throw
        // ClassCastException here.
        val matchId = (adapter.data[position] as SimulateGameListBean.GameBean).matchId

        val bundle = Bundle()
        bundle.putString("title", "shareGame")
        bundle.putInt("matchId", matchId)

        // The detail page gets the session token, language tag, platform, match id and theme as
        // query parameters. For example, matchId 42 produces "...&matchId=42&bg=" followed by the
        // theme value.
        val url = ApiConfig.getBaseH5Url() + "app_page/simulation/competition_details.html" +
                "?token=" + UserSession.getToken() +
                "&lang=" + LanguagePrefs.getLanguageTag() +
                "&platform=android" +
                "&matchId=" + matchId +
                "&bg=" + ThemePrefs.getTheme()
        bundle.putString("url", url)
        baseStartActivity(NoRefreshWebViewActivity::class.java, bundle, false)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onHistoryClick(view: View) {
        baseStartActivity(SimulateHistoryActivity::class.java, false)
    }

    private suspend fun fetchGameList() {
        // The match list is requested with an empty JSON body.
        val jsonObject = JSONObject()
        val httpResult: HttpResult<SimulateGameListBean> = withContext(Dispatchers.IO) {
            var httpResult: HttpResult<SimulateGameListBean>
            // Any Throwable from the call, including network failures, is turned into an
            // HttpResult by ERROR_MAPPER, so the code below always has a code to branch on.
            val httpJson = try {
                ApiConfig.initialize(this@SimulateGameActivity).getMatchList(jsonObject)
            } catch (throwable: Throwable) {
                ApiException.ERROR_MAPPER.map(this@SimulateGameActivity, throwable)
            }
            LogUtils.e("ApiCaller", httpJson.msg)
            httpResult = httpJson
            // Code 1 is success. Other codes only trigger reporting or navigation: 6 is logged,
            // 500 and 400 show fixed toasts, and 401 and 402 open LoginActivity or
            // LoginCounterActivity with the code in the extras. The result itself is returned
            // unchanged.
            if (httpJson.code != 1) {
                when (httpJson.code) {
                    6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
                    500 -> withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage("server error")
                    }
                    400 -> withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage("param error")
                    }
                    401 -> withContext(Dispatchers.Main) {
                        val intent = Intent(this@SimulateGameActivity, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", httpJson.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    402 -> withContext(Dispatchers.Main) {
                        val intent = Intent(this@SimulateGameActivity, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", httpJson.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    else -> {
                        // The three listed codes show nothing. Any other code toasts the server
                        // message, and a null message returns the same result early from
                        // withContext without a toast.
                        if (httpJson.code != 1010110 && httpJson.code != 1010109 && httpJson.code != 1010602) {
                            val msg = httpJson.msg ?: return@withContext httpResult
                            withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage(msg)
                            }
                        }
                    }
                }
            }
            httpResult
        }
        // On success, rootLayout is shown when the list is null or empty and hidden otherwise, so
        // 0 items gives VISIBLE and 3 items gives GONE. The adapter then receives a mutable copy
        // of the list, or null when data or list is null.
        if (httpResult.code == 1) {
            withContext(Dispatchers.Main) {
                bindingView.refreshLayout.finishRefresh()
                val list = httpResult.data?.list
                if (list.isNullOrEmpty()) {
                    bindingView.rootLayout.visibility = View.VISIBLE
                } else {
                    bindingView.rootLayout.visibility = View.GONE
                }
                adapter.setNewInstance(httpResult.data?.list?.toMutableList())
            }
            return
        }
        // Every non-1 code ends the refresh as failed, and the adapter keeps the items it already
        // had.
        withContext(Dispatchers.Main) {
            bindingView.refreshLayout.finishRefresh(false)
        }
    }

    /**
     * Sends matchId to joinMatch. The progress dialog is shown on Main before the request and
     * dismissed on both the success and the failure path.
     */
    private suspend fun submitMatchResult(matchId: Int) {
        withContext(Dispatchers.Main) {
            showProgressDialog()
        }
        val jsonObject = JSONObject()
        jsonObject.put("matchId", matchId)
        val httpResult: HttpResult<Any> = withContext(Dispatchers.IO) {
            var httpResult: HttpResult<Any>
            val httpJson = try {
                ApiConfig.initialize(this@SimulateGameActivity).joinMatch(jsonObject)
            } catch (throwable: Throwable) {
                ApiException.ERROR_MAPPER.map(this@SimulateGameActivity, throwable)
            }
            LogUtils.e("ApiCaller", httpJson.msg)
            httpResult = httpJson
            // The error branches match fetchGameList's: log, fixed toasts, login screens, or the
            // server message.
            if (httpJson.code != 1) {
                when (httpJson.code) {
                    6 -> LogUtils.d("---->ApiCaller:数据拉取失败")
                    500 -> withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage("server error")
                    }
                    400 -> withContext(Dispatchers.Main) {
                        AppUtils.showToastMessage("param error")
                    }
                    401 -> withContext(Dispatchers.Main) {
                        val intent = Intent(this@SimulateGameActivity, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", httpJson.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    402 -> withContext(Dispatchers.Main) {
                        val intent = Intent(this@SimulateGameActivity, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", httpJson.code)
                        intent.putExtras(bundle)
                        startActivity(intent)
                    }
                    else -> {
                        if (httpJson.code != 1010110 && httpJson.code != 1010109 && httpJson.code != 1010602) {
                            val msg = httpJson.msg ?: return@withContext httpResult
                            withContext(Dispatchers.Main) {
                                AppUtils.showToastMessage(msg)
                            }
                        }
                    }
                }
            }
            httpResult
        }
        // Only code 1 shows the success toast; every other code just dismisses the dialog, after
        // any error handling above has run.
        if (httpResult.code == 1) {
            withContext(Dispatchers.Main) {
                dismissProgressDialog()
                AppUtils.showToastMessage(AppUtils.getStringById(R.string.s_bmcg))
            }
            return
        }
        withContext(Dispatchers.Main) {
            dismissProgressDialog()
        }
    }
}
