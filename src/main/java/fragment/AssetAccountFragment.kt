/*
 * Shows a titled pager of three account pages, opening on the tab given by the host activity's
 * "market" extra and jumping to another tab when a JiaoYiSuccessEvent names a different market. On
 * every resume it fetches the asset list on a background coroutine, routes failure codes to toasts
 * or login screens, stores successful lists in UserSession, and toggles the title view from the
 * first entry. Tapping the title view opens an UpAccountTipPopWindow.
 */
package fragment

import adapter.AccountPagerAdapter2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import app.UserSession

import base.BaseFragment

import bean.AssetListBean
import bean.HttpResult

import com.alibaba.fastjson.JSONObject

import com.galdalix.R
import com.galdalix.databinding.AllSecuritiesAccountBinding

import event.JiaoYiSuccessEvent

import http.ApiConfig
import http.ApiException

import activity.LoginActivity
import activity.LoginCounterActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe

import popWindow.UpAccountTipPopWindow

import utils.AppUtils
import utils.LogUtils

class AssetAccountFragment : BaseFragment<AllSecuritiesAccountBinding>() {
    /**
     * Lazy, so the popup is built on the first title tap rather than when the fragment is
     * constructed.
     */
    private val popWindow by lazy { UpAccountTipPopWindow(mContext) }

    override fun getLayoutRes(): Int {
        return R.layout.f_allsecuritiesaccount
    }


    override fun initView() {
        bindView.titleView.setOnClickListener { popWindow.showPopupWindow() }
    }

    override fun initData() {
        // Passed to the pager adapter; a missing "type" argument reads as 0.
        val type = argumentBundle.getInt("type")
        val activity: Activity? = this.activity
        val market: Int
        // Falls back to 0, the first tab, when the fragment has no activity or intent or the extra
        // is absent.
        market =  if (activity != null && activity.intent != null) {
            activity.intent.getIntExtra(
                "market",
                0
            )
        } else {
            0
        }

        val titles = arrayOf(
            AppUtils.getStringRes(mContext, R.string.s_hkd),
            AppUtils.getStringRes(mContext, R.string.s_usd),
            AppUtils.getStringRes(mContext, R.string.s_rmb)
        )
        val adapter = AccountPagerAdapter2(
            childFragmentManager,
            titles,
            type
        )
        bindView.pager.adapter = adapter
        bindView.tabLayout.setViewPager(bindView.pager, titles)
        // The market value is used directly as a page index, e.g. market 2 opens the third title.
        bindView.pager.currentItem = market
        // Set after the pager so the tab strip highlights the same index the pager ended on.
        bindView.tabLayout.setCurrentTab(bindView.pager.currentItem)
        // With three pages, a limit of 3 keeps every page alive instead of recreating it on tab
        // switches.
        bindView.pager.offscreenPageLimit = 3
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume refreshes the accounts after returning from the login screens
        // or another activity.
        loadAssetList()
    }

    @Subscribe
    fun tradeSuccess(event: JiaoYiSuccessEvent) {
        // The guard skips the assignment when the event's market is already showing.
        if (bindView.pager.currentItem != event.market) bindView.pager.currentItem = event.market
    }

    // Loads the asset accounts and shows the title entry only for asset type 1
    private fun loadAssetList() {
        // Bound to lifecycleScope, so the request is cancelled when the fragment's lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            val context = mContext
            val result: HttpResult<AssetListBean> = withContext(Dispatchers.IO) {
                // A thrown error becomes an HttpResult through ApiException.handleException, so the code
                // checks below always get a result.
                val response: HttpResult<AssetListBean> = try {
                    ApiConfig.initialize(mContext).getAssetList(JSONObject())
                } catch (e: Throwable) {
                    ApiException.handleException(context, e)
                }
                LogUtils.e("ApiCaller", response.msg)
                // Failed requests: log, show a message or go to the login screens
                if (response.code != 1) {
                    // Code 1 is success; only other codes reach this dispatch.
                    when (response.code) {
                        6 -> LogUtils.d("---->ApiCaller:\u6570\u636e\u62c9\u53d6\u5931\u8d25")
                        // The block runs on IO, so every toast or activity start switches to Main
                        // first.
                        500 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("server error")
                        }
                        400 -> withContext(Dispatchers.Main) {
                            AppUtils.showToast("param error")
                        }
                        // 401 and 402 open different login screens, each carrying the failing code
                        // under "code".
                        401 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        402 -> withContext(Dispatchers.Main) {
                            val intent = Intent(context, LoginCounterActivity::class.java)
                            val bundle = Bundle()
                            bundle.putInt("code", response.code)
                            intent.putExtras(bundle)
                            context.startActivity(intent)
                        }
                        else -> if (response.code != 1010110 && response.code != 1010109 && response.code != 1010602) {
                            val msg = response.msg
                            if (msg != null) {
                                withContext(Dispatchers.Main) {
                                    AppUtils.showToast(msg)
                                }
                            }
                        }
                    }
                }
                // Returned whatever the code, so the success check below decides what gets stored.
                response
            }
            if (result.code == 1) {
                val retult = result.data
                if (retult != null) {
                    val list = retult.list
                    if (list != null) {
                        // An empty list is still saved, but the title visibility is then left as
                        // it was.
                        UserSession.saveAccounts(list)
                        if (list.size>0){
                            withContext(Dispatchers.Main){
                                bindView.titleView.visibility = if (list[0].assetType==1) View.VISIBLE else View.GONE
                            }
                        }
                    }
                }
            }
        }

    }
}
