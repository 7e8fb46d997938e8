package fragment

import activity.LoginActivity
import activity.LoginCounterActivity
import adapter.LoginPagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import app.UserSession
import base.BaseFragment
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.TradeBinding
import event.JiaoYiSuccessEvent
import event.OpenNumEvent
import http.ApiConfig
import http.ApiException
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.AutoSizeConfig
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.Subscribe
import popWindow.LoginOutPopWindow
import utils.AppUtils
import utils.LogUtils
import views.ScaleTransitionPagerTitleView

/**
 * 交易主页面
 */
class TradeFragment : BaseFragment<TradeBinding>() {

    private val tabTitles by lazy { arrayOf(AppUtils.getStringRes(mContext, R.string.s_zh)) }

    /**
     * 登出弹出框
     */
    private val loginOutPopup by lazy {
        // Built on the first back click; confirming it sends the logout request.
        LoginOutPopWindow(mContext).apply {
            setCallBack(object : LoginOutPopWindow.LoginOutCallBack {
                override fun onConfirm() {
                    fetchOpenNum()
                }
            })
        }
    }

    /**
     * 页面初始化的标记
     */
    private var init = false

    /**
     * viewpager初始化的位置
     */
    private var initViewPagerIndex = 0

    private fun initObserver() {
        val commonNavigator = CommonNavigator(mContext)
        val adapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                AutoSizeConfig.getInstance().setExcludeFontScale(true)
                val simplePagerTitleView = ScaleTransitionPagerTitleView(context)
                simplePagerTitleView.tv.text = tabTitles[index]
                simplePagerTitleView.setOnClickListener { bindView.viewPager.currentItem = index }
                return simplePagerTitleView
            }
        }
        commonNavigator.adapter = adapter
        bindView.magicIndicator.navigator = commonNavigator
        // Keeps the indicator in step with swipes, and the click listener in getTitleView moves the
        // pager when a title is tapped.
        ViewPagerHelper.bind(bindView.magicIndicator, bindView.viewPager)
    }

    /**
     * 主动登出
     */
    private fun fetchOpenNum() {
        showProgressDialog()
        lifecycleScope.launch(Dispatchers.IO) {
            val location = withContext(Dispatchers.IO) {
                // Thrown errors are mapped to an HttpResult, so the code checks below cover
                // network failures as well as server replies.
                val result: HttpResult<Any> = try {
                    val createCommonParam = JSONObject()
                    ApiConfig.initialize(mContext).logoutAccount(createCommonParam)
                } catch (e1: Throwable) {
                    ApiException.ERROR_MAPPER.map(mContext, e1)
                }
                LogUtils.error("ApiCaller", result.msg)
                when (result.code) {
                    1 -> {}
                    6 -> LogUtils.debug("---->ApiCaller:数据拉取失败")
                    400 -> withContext(Dispatchers.Main) { AppUtils.showToastMessage("param error") }
                    401 -> withContext(Dispatchers.Main) {
                        val mIntent = Intent(mContext, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        mIntent.putExtras(bundle)
                        mContext.startActivity(mIntent)
                    }
                    402 -> withContext(Dispatchers.Main) {
                        val mIntent = Intent(mContext, LoginCounterActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        mIntent.putExtras(bundle)
                        mContext.startActivity(mIntent)
                    }
                    500 -> withContext(Dispatchers.Main) { AppUtils.showToastMessage("server error") }
                    // These codes show no toast; any other code shows the server message only when
                    // it is not null.
                    1010110, 1010109, 1010602 -> {}
                    else -> {
                        val msg = result.msg
                        if (msg != null) {
                            withContext(Dispatchers.Main) { AppUtils.showToastMessage(msg) }
                        }
                    }
                }
                result
            }
            withContext(Dispatchers.Main) {
                // Closed whatever the result code, since this block always runs once the request
                // has returned.
                dismissProgressDialog()
                if (location.code == 1) {
                    bindView.titleText.text = ""
                    // After logging out, the pager is rebuilt only if the logged-in tabs are
                    // showing; otherwise it is left as it is.
                    if (init) {
                        init = false
                        bindView.viewPager.adapter = LoginPagerAdapter(childFragmentManager, tabTitles, false)
                        bindView.viewPager.currentItem = initViewPagerIndex
                        // Keeps every tab alive; with the single title this is 1.
                        bindView.viewPager.offscreenPageLimit = tabTitles.size
                        initObserver()
                    }
                    bindView.backButton.visibility = View.GONE
                }
            }
        }
    }

    override fun initView() {
        activity?.intent?.getIntExtra("tradeType", 0)
        bindView.backButton.setOnClickListener { v: View ->
            onViewClicked(
                v
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the tabs follow the account state whenever the page comes back
        // into view.
        fetchTradeStatus()
    }

    @get:LayoutRes
    override val layoutRes: Int
        get() = R.layout.f_trade

    override fun initData() {

    }

    /**
     * 切换交易类型
     */
    @Subscribe
    fun tradeSuccess(tradeSuccessEvent: JiaoYiSuccessEvent) {
        // tradeType is used directly as a page index, and the page is set only when it differs
        // from the current one.
        if (bindView.viewPager.currentItem != tradeSuccessEvent.tradeType) {
            bindView.viewPager.currentItem = tradeSuccessEvent.tradeType
        }
    }

    @Subscribe
    fun openNumSuccess(openNumEvent: OpenNumEvent?) {
        if (null != openNumEvent) {
            // A null openNum clears the title instead of leaving the previous text.
            bindView.titleText.text = openNumEvent.openNum?:""
        }
    }

    private fun onViewClicked(view: View) {
        // 点击回退键，显示登出弹出框
        loginOutPopup.show()
    }

    /**
     * 获取交易账户信息
     */
    private fun fetchTradeStatus() {
        lifecycleScope.launch(Dispatchers.IO) {
            val location = withContext(Dispatchers.IO) {
                // 查询交易状态时不打开柜台登录页
                val showLoginCounter = false
                val result: HttpResult<Any> = try {
                    ApiConfig.initialize(mContext).checkAssetAccount()
                } catch (e: Throwable) {
                    val mapped: HttpResult<Any> = ApiException.ERROR_MAPPER.map(mContext, e)
                    LogUtils.error("ApiCaller", e.message)
                    mapped
                }
                when (result.code) {
                    1 -> {}
                    6 -> LogUtils.debug("---->ApiCaller:数据拉取失败")
                    400 -> withContext(Dispatchers.Main) { AppUtils.showToastMessage("param error") }
                    401 -> withContext(Dispatchers.Main) {
                        val mIntent = Intent(mContext, LoginActivity::class.java)
                        val bundle = Bundle()
                        bundle.putInt("code", result.code)
                        mIntent.putExtras(bundle)
                        mContext.startActivity(mIntent)
                    }
                    402 -> {
                        if (showLoginCounter) {
                            withContext(Dispatchers.Main) {
                                val mIntent = Intent(mContext, LoginCounterActivity::class.java)
                                val bundle = Bundle()
                                bundle.putInt("code", result.code)
                                mIntent.putExtras(bundle)
                                mContext.startActivity(mIntent)
                            }
                        }
                    }
                    500 -> withContext(Dispatchers.Main) { AppUtils.showToastMessage("server error")}
                    1010110, 1010109, 1010602 -> {}
                    else -> {
                        val msg = result.msg
                        if (msg != null) {
                            // 显示服务器返回提示信息
                            withContext(Dispatchers.Main) { AppUtils.showToastMessage(msg) }
                        }
                    }
                }
                result
            }
            // Code 1 moves to the logged-in tabs and 402 to the logged-out tabs; any other code
            // leaves the pager as it is and only hides the back button.
            if (location.code == 1) {
                withContext(Dispatchers.Main) {
                    // 存储登录交易账户信息
                    UserSession.setLoginTradeAccount(true)
                    initRLData()
                }
            } else if (location.code == 402) {
                // 重置数据
                withContext(Dispatchers.Main) { initRLData2() }
            } else {
                withContext(Dispatchers.Main) { bindView.backButton.visibility = View.GONE }
            }
        }
    }

    /**
     * Rebuilds the pager only when it has no adapter or still holds the logged-out tabs (init
     * false), so repeated resumes while logged in just keep the back button visible.
     */
    private fun initRLData() {
        if (bindView.viewPager.adapter == null || !init) {
            init = true
            // 交易模块的tab
            bindView.viewPager.adapter = LoginPagerAdapter(childFragmentManager, tabTitles, true)
            bindView.viewPager.currentItem = initViewPagerIndex
            bindView.viewPager.offscreenPageLimit = tabTitles.size
            initObserver()
        }
        bindView.backButton.visibility = View.VISIBLE
    }

    private fun initRLData2() {
        // Mirror of initRLData: rebuilds with the logged-out tabs only when there is no adapter or
        // the logged-in tabs are showing, then sets init back to false.
        if (bindView.viewPager.adapter == null || init) {
            init = false
            // 交易模块的tab
            bindView.viewPager.adapter = LoginPagerAdapter(childFragmentManager, tabTitles, false)
            bindView.viewPager.currentItem = initViewPagerIndex
            bindView.viewPager.offscreenPageLimit = tabTitles.size
            initObserver()
        }
        bindView.backButton.visibility = View.GONE
    }
}
