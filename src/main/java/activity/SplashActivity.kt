/*
 * Runs the splash screen. It fetches the broker list, caches broker names in three languages
 * through Hawk, and then either shows the agreement popup or checks the server before moving to
 * the guide or main screen. Every timed step goes through one WeakHandler and calls
 * checkAgreementAndUpdate. The popup is shown until "checkAgreement" is stored. After that,
 * checkUpdate compares the server's agreement time with the stored acceptance time.
 * SplashAgreementCallback reads popWindow and agreementUpdateTime, which is why they are internal.
 */
package activity

import android.os.Bundle
import android.os.Looper

import base.BaseActivity

import bean.BrokersBean
import bean.HttpResult
import bean.UpDataVBean

import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.SplashBinding
import com.orhanobut.hawk.Hawk

import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

import popWindow.SplashPopWindow

import utils.WeakHandler

/**
 * desc :  启动页
 */
class SplashActivity : BaseActivity<SplashBinding>() {

    /**
     * Created on the looper of the thread that constructs the activity. onDestroy sets it to null,
     * so later handler?. calls do nothing.
     */
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!)

    //协议弹窗
    internal val popWindow: SplashPopWindow by lazy {
        // Built on first use, together with a callback that keeps this activity so it can dismiss
        // the popup and navigate.
        SplashPopWindow(this).apply {
            setCallback(SplashAgreementCallback(this@SplashActivity))
        }
    }

    //协议更新时间
    internal var agreementUpdateTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_splash)
        start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        mImmersionBar.autoDarkModeEnable(true)
        mImmersionBar.barColorInt(getColor(R.color.bg_app))
        mImmersionBar.init()
    }

    override fun onResume() {
        super.onResume()
        //如果有缓存的券商数据
        val modelList: Map<String, String>? = Hawk.get<Map<String, String>>("brokerEn")
        // When an earlier run cached broker names, a check is scheduled 5 s out. onPause clears
        // it, and each resume arms it again.
        modelList?.let {
            handler?.postDelayed({
                checkAgreementAndUpdate()
            }, 5000)

        }
    }

    override fun onPause() {
        super.onPause()
        // This stops a delayed check from showing the popup or navigating while the screen is in
        // the background.
        handler?.removeCallbacksAndMessages(null) // 移除延时任务
    }

    override fun onDestroy() {
        handler?.removeCallbacksAndMessages(null) // 移除延时任务
        // Nulling after clearing turns any later scheduling, such as from a late network response,
        // into a no-op.
        handler = null
        super.onDestroy()
    }

    private fun start() {
        requestBrokers()
    }

    private fun requestBrokers() {
        ApiConfig.initialize(this).getBrokers()
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<BrokersBean>(this) {
                override fun onData(data: BrokersBean) {
                    // A null list skips both the caching and the rescheduling, so whatever check
                    // is already pending stays in place.
                    data.list?.let {
                        //将券商英文名存到本地（如果服务器没有数据，是不存的）
                        Hawk.put(
                            "brokerEn",
                            it.associate { bean -> bean.brokerId to bean.nameEn })

                        //将券商中文名存到本地（如果服务器没有数据，是不存的）
                        Hawk.put(
                            "brokerZh",
                            it.associate { bean -> bean.brokerId to bean.nameZh })

                        //将券商繁体名存到本地（如果服务器没有数据，是不存的）
                        Hawk.put(
                            "brokerTc",
                            it.associate { bean -> bean.brokerId to bean.nameTc })
                        // A successful response replaces any pending check with one due 1 s from
                        // now.
                        handler?.removeCallbacksAndMessages(null)
                        handler?.postDelayed({
                            checkAgreementAndUpdate()
                        }, 1000)
                    }
                }

                // This path cancels pending checks and runs the check immediately instead of
                // waiting.
                override fun onResult(t: HttpResult<Any>) {
                    handler?.removeCallbacksAndMessages(null)
                    checkAgreementAndUpdate()
                }
            })

        //1秒后检查协议，不等待请求结果
        handler?.removeCallbacksAndMessages(null)
        // This 1 s check is armed right after subscribing. A later response clears it and
        // schedules its own check.
        handler?.postDelayed({
            checkAgreementAndUpdate()
        }, 1000)
    }


    /**
     * 检查更新
     */
    private fun checkUpdate() {
        val body = JSONObject()
        ApiConfig.getDefaultApiService().initApp(body).compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<UpDataVBean>(this) {
                override fun onData(data: UpDataVBean) {
                    agreementUpdateTime = data.agreementUpdateTime
                    val lastTimeFlag = Hawk.get<Long>("AGREEMENTUPDATETIME", 0L)
                    // The stored time is in milliseconds and the server time is in seconds. For
                    // example, 1,000 s becomes 1,000,000 ms. A smaller stored value means the
                    // agreement changed after acceptance, so the popup shows again.
                    if (lastTimeFlag < agreementUpdateTime * 1000) {
                        popWindow.showPopupWindow()
                    } else {
                        // If "isGuide" is missing or false, this goes to the guide; otherwise it
                        // goes to main. Either way the splash is closed.
                        if (!Hawk.get<Boolean>("isGuide", false))
                            navigateTo(GuideActivity::class.java, true)
                        else
                            navigateTo(MainActivity::class.java, true)
                    }
                }

                // Navigates directly without comparing agreement times.
                override fun onResult(t: HttpResult<Any>) {
                    if (!Hawk.get<Boolean>("isGuide", false))
                        navigateTo(GuideActivity::class.java, true)
                    else
                        navigateTo(MainActivity::class.java, true)
                }
            })
    }

    //是否要去到用户协议页面
    private fun checkAgreementAndUpdate() {
        // Until the confirm callback stores "checkAgreement", every check shows the popup and the
        // server is never queried.
        if (!Hawk.get<Boolean>("checkAgreement", false)) {
            popWindow?.showPopupWindow()
        } else {
            checkUpdate()
        }
    }

    //用于跳转界面
    fun navigateTo(cls: Class<*>, close: Boolean) {
        // Passes null and the close flag to baseStartActivity.
        baseStartActivity(cls, null, close)
    }
}
