/*
 * Sets up process-wide services once, when the app process starts. The companion holds the
 * application instance and installs a refresh-header factory. onCreate opens Hawk storage before
 * anything reads the preference objects, which all go through it. It also loads the skin library
 * before choosing a skin from the stored theme and up/down settings. A foreground watcher ties the
 * customer-service connection to whether the app is visible, and a successful customer-service
 * init re-registers any stored device token.
 */
package app

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Looper
import androidx.multidex.MultiDex
import com.galdalix.R
import com.liulishuo.filedownloader.FileDownloader
import com.meiqia.core.MQManager
import com.meiqia.core.callback.OnInitCallback
import com.meiqia.meiqiasdk.util.MQConfig
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptor
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import skin.support.SkinCompatManager
import skin.support.app.SkinCardViewInflater
import utils.AppUtils
import utils.ForegroundWatcher
import utils.LocaleUtils
import utils.LogUtils
import utils.QuotePushCallback
import utils.UmengManager
import utils.WebSocketClient
import views.ClassicsHeader
import views.SkinViewInflater

class MyApplication : Application() {

    companion object {
        /**
         * Set first in onCreate; reading it before then throws, since it is lateinit.
         */
        lateinit var appContext: MyApplication // App全局当前Context对象

        // 判断是否为主线程
        @JvmStatic
        fun isOnMainThread(): Boolean {
            // Compares loopers by identity; on a thread with no looper, myLooper is null, so this
            // is false.
            return Looper.myLooper() === Looper.getMainLooper()
        }

        /**
         * Runs once when the class is first loaded, before onCreate. The lambda itself runs for
         * each header built, so it reads the theme at build time, not at load time.
         */
        init {
            // 设置全局的Header构建器
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->

                if (ThemePrefs.theme == 0) {
                    layout.setPrimaryColorsId(R.color.bg_app, R.color.white)
                } else {
                    layout.setPrimaryColorsId(R.color.white, R.color.black33)
                }

                ClassicsHeader(context)
            }

        }
    }


    override fun attachBaseContext(base: Context) {
        // The base context must be attached before MultiDex.install loads the secondary dex files.
        super.attachBaseContext(base)
        // 设置分包
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this

        ForegroundWatcher().register(this,object : ForegroundWatcher.ForegroundListener{
            override fun onBecameForeground() {
                // A qualified this is needed here: a bare this would be the listener object, not a
                // Context.
                MQManager.getInstance(this@MyApplication).openMeiqiaService();
            }

            override fun onBecameBackground() {
                MQManager.getInstance(this@MyApplication).closeMeiqiaService();

            }

        })

        configureAutoSize()

        // 一旦初始化，数据永久存储
        Hawk.init(this).build()
        // 如果开启自动语言，则使用德语
        val languageStr = if (LanguagePrefs.isAutoLanguage()) "de" else LanguagePrefs.languageTag
        // The locale is applied here only below API 24. languageStr is "de" while auto language is
        // on, else the stored tag, which is "en" by default.
        if (Build.VERSION.SDK_INT < 24) {
            LocaleUtils.setLocale(this, languageStr)
        }
        // Must come before the skin calls below, which act on the manager this sets up.
        initSkin()
        AppUtils.setAppContext(this)
        initServices()
        WebSocketClient.getInstance().setStatusCallback(QuotePushCallback())
        initMeiqia()
        // Four cases: up/down 0 with theme 0 keeps the default skin; up/down 0 with another theme
        // loads "white"; nonzero up/down with theme 0 restores the default, then loads "lzhd";
        // both nonzero loads "whitelzhd".
        if (UpDownPrefs.upDown == 0) {
            if (ThemePrefs.theme == 0) {
                SkinCompatManager.getInstance().restoreDefaultTheme()
            } else {
                SkinCompatManager.getInstance().loadSkin("white", 1)
            }
        } else {
            if (ThemePrefs.theme == 0) {
                SkinCompatManager.getInstance().restoreDefaultTheme()
                SkinCompatManager.getInstance().loadSkin("lzhd", 1)
            } else {
                SkinCompatManager.getInstance().loadSkin("whitelzhd", 1)
            }
        }


        // 初始化下载
        FileDownloader.setup(this)

        // 初始化 Web 缓存
        WebViewCacheInterceptorInst.getInstance().init(
            WebViewCacheInterceptor.Builder(this)
        )
    }


    /**
     * Turns off dp and sp adaptation, adapts in MM subunits instead, and scales fonts by 0.8.
     */
    private fun configureAutoSize() {
        // [可选]需要新加 dp 单位时进行配置
        AutoSizeConfig.getInstance().unitsManager.setSupportDP(false).supportSP = false

        // [可选]需要新加单位时进行配置
        AutoSizeConfig.getInstance().getUnitsManager().setSupportSubunits(Subunits.MM)

        // [可选]AndroidAutoSize 的坑，字体建议使用 dp 而不是 sp，如果项目不是根据 dp 转 px 的，可以对字体进行等比例放大来解决，然后放大几倍 AutoSize 内部就缩小几倍，这是一种比较好的解决方案
        AutoSizeConfig.getInstance().privateFontScale = 0.8f
    }

    /**
     * 初始化换肤服务
     */
    private fun initSkin() {
        // 初始化换肤库以及扩展库
        SkinCompatManager.withoutActivity(this)
            .addInflater(skin.support.app.SkinAppCompatViewInflater())
            .addInflater(skin.support.design.app.SkinMaterialViewInflater())
            .addInflater(skin.support.constraint.app.SkinConstraintViewInflater())
            .addInflater(skin.support.flycotablayout.app.SkinFlycoTabLayoutInflater())
            .addInflater(SkinCardViewInflater())
            .addInflater(SkinViewInflater())
            .setSkinWindowBackgroundEnable(true) // the pages draw no background of their own: the window's is theirs
            .loadSkin()
    }

    /**
     * 初始化服务
     */
    private fun initServices() {
        // 初始化umeng
        UmengManager.initUmengSdk(this)
        // 初始化推送
        UmengManager.initPush(this)
    }

    private fun initMeiqia() {
        MQConfig.init(this, "YOUR_MEIQIA_APP_KEY", object : OnInitCallback {
            override fun onSuccess(clientId: String) {
                LogUtils.log("美洽初始化：","美洽初始化成功");
                var deviceT = Hawk.get("deviceToken", "")
                val deviceTT = Hawk.get("deviceToken", "")
                // Only a non-blank stored token is re-registered; Hawk's default "" means none was
                // saved. This is the same key UserSession.deviceToken reads, but here no random
                // fallback is made.
                if (!deviceTT.isBlank()) {
                    MQManager.getInstance(this@MyApplication).refreshDeviceToken(deviceT, DeviceTokenCallback())
                }
            }
            override fun onFailure(code: Int, message: String) {
                LogUtils.error("---->美洽初始化失败")
            }
        })
    }

}
