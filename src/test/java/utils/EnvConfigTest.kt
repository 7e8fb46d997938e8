package utils

import com.galdalix.BuildConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class EnvConfigTest {

    @After
    fun clearSetting() {
        System.clearProperty("galdalix.server")
    }

    @Test
    fun buildConfigUrlsStandWithoutTheSetting() {
        assertEquals(BuildConfig.API_BASE_URL, EnvConfig.getApiBaseUrl())
        assertEquals(BuildConfig.STATIC_ASSETS_URL, EnvConfig.getStaticBaseUrl())
        assertEquals(BuildConfig.WEBSOCKET_URL, EnvConfig.getWebSocketUrl())
    }

    @Test
    fun theSettingPointsApiPagesAndSocketAtAnotherHost() {
        System.setProperty("galdalix.server", "http://127.0.0.1:8080/")
        assertEquals("http://127.0.0.1:8080/", EnvConfig.getApiBaseUrl())
        assertEquals("http://127.0.0.1:8080/", EnvConfig.getStaticBaseUrl())
        assertEquals("ws://127.0.0.1:8080/websocket", EnvConfig.getWebSocketUrl())
    }
}
