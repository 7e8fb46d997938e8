package utils

import com.galdalix.BuildConfig

/**
 * Where the app's server is. The URLs of BuildConfig stand unless the setting
 * `galdalix.server` (a system property, e.g. `http://127.0.0.1:8080/`) names another host: then
 * the API and the static pages are served from it, and the WebSocket from its `websocket` path.
 */
object EnvConfig {

    private const val SERVER_SETTING = "galdalix.server"

    private fun server(): String? = System.getProperty(SERVER_SETTING)?.takeIf { it.isNotBlank() }

    @JvmStatic
    fun getApiBaseUrl(): String = server() ?: BuildConfig.API_BASE_URL

    @JvmStatic
    fun getStaticBaseUrl(): String = server() ?: BuildConfig.STATIC_ASSETS_URL

    @JvmStatic
    fun getWebSocketUrl(): String =
        server()?.let { it.replaceFirst("http", "ws") + "websocket" } ?: BuildConfig.WEBSOCKET_URL

    @JvmStatic
    fun isDebugEnabled(): Boolean = BuildConfig.DEBUG

    /**
     * The store build (setting `galdalix.mock`): updates come from the app market, not a download.
     */
    @JvmStatic
    fun isMockEnabled(): Boolean = java.lang.Boolean.getBoolean("galdalix.mock")
}
