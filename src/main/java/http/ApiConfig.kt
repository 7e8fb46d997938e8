/*
 * Builds one Retrofit ApiService for the process and caches it, along with static and WebSocket
 * base URLs read lazily from EnvConfig. initialize fills the user agent, device string and app
 * version, each only while it is still blank, and then returns the shared service. The service is
 * built on first access by whichever entry point comes first, and its header interceptor keeps the
 * three strings as they were at that moment. If getApi() or getDefaultApiService runs first,
 * requests therefore carry empty device and version values for the life of the process.
 */
package http

import android.content.Context
import android.os.Build
import android.webkit.WebSettings
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit
import utils.EnvConfig
import utils.GsonUtils
import utils.LogUtils

object ApiConfig {

    /**
     * Blank means not yet set; initialize and getDefaultApiService each assign a value only while
     * it is blank.
     */
    private var userAgent : String = ""
    private var deviceModel: String = "" ;                               //设备
    private var appVersion : String = "" ;                                     //app版本号
    private const val TIMEOUT_SECONDS = 30

    fun getApi():ApiService{
        return getApiService()
    }

    /**
     * The form most screens call: the same service as initialize(context).
     */
    @JvmStatic
    fun getApi(context: Context): ApiService = initialize(context)

    private val baseH5UrlLazy = lazy {
        EnvConfig.getStaticBaseUrl()
    }

    private val webSocketUrlLazy = lazy {
        EnvConfig.getWebSocketUrl()
    }

    /**
     * Built once. HeaderInterceptor receives the three strings by value here, so assigning them
     * after this point does not change later requests.
     */
    private val apiServiceLazy = lazy {
        val builder = OkHttpClient()
            .newBuilder()
            .addInterceptor(HeaderInterceptor(userAgent, appVersion, deviceModel));
        if (EnvConfig.isDebugEnabled()) {
            val loggingInterceptor = LoggingInterceptor()
            builder.addInterceptor(loggingInterceptor)
        }
        // Only the connect timeout is set; read and write timeouts keep OkHttp's defaults.
        builder.connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS) // 设置连接超时时间为30秒

        // Retrofit tries converter factories in the order they are added, so
        // NullOnEmptyConverterFactory is consulted before the Gson converter.
        val retrofit = Retrofit.Builder()
            .client(builder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(NullOnEmptyConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.getGson()))  // 使用自定义的Gson实例
            .baseUrl(EnvConfig.getApiBaseUrl())
            .build()
        retrofit.create(ApiService::class.java)
    }

    private fun getApiService(): ApiService {
        return apiServiceLazy.value
    }

    @JvmStatic
    fun getBaseH5Url(): String {
        return baseH5UrlLazy.value
    }

    @JvmStatic
    fun getDefaultApiService(): ApiService {
        if (userAgent.isBlank()) {
            userAgent = buildUserAgent(null)
        }
        return getApiService()
    }

    private fun buildUserAgent(context: Context?): String {
        val userAgent = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        return StringBuffer().apply {
            var i = 0
            val length = userAgent.length
            while (i < length) {
                val c = userAgent[i]
                if (c.code <= 0x1f || c.code >= 0x7f) {
                    append(String.format("\\u%04x", c.code))
                } else {
                    append(c)
                }
                i++
            }
        }.toString()
    }

    /**
     * Returns the package's versionName, or an empty string if the lookup throws or versionName is
     * null.
     */
    private fun readVersionName(context: Context): String {
        var versionName: String = ""
        try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            versionName = packageInfo.versionName ?: ""
        } catch (e: Exception) {
            LogUtils.logError("VersionInfo Exception$e")
            return versionName
        }

        try {
            LogUtils.log("versionName", "" + versionName)
        } catch (e: Exception) {
            LogUtils.logError("VersionInfo Exception$e")
        }
        return versionName
    }
    @JvmStatic
    fun initialize(sContext: Context):ApiService{
        if (userAgent.isBlank()) {
            userAgent = buildUserAgent(sContext)
        }
        if (deviceModel.isBlank()) {
            // Brand, release and model joined by slashes, for example "Google/Android-14/Pixel 7".
            deviceModel =
                Build.BRAND + "/" + "Android-" + Build.VERSION.RELEASE + "/" + Build.MODEL;
        }
        if (appVersion.isBlank()) {
            appVersion = readVersionName(sContext);
        }
        return getApiService()
    }

    @JvmStatic
    fun getWebSocketBaseUrl(): String {
        return webSocketUrlLazy.value
    }

    @JvmStatic
    fun prepare() {
    }

    @JvmStatic
    fun clear() {
    }

}
