/*
 * Checks how UserSession stores and reads the logged-in user through Hawk. Hawk is initialized and
 * wiped before each test, so no user or flag carries over. Each test saves a UserBean, or none,
 * and reads the token, id, account, quote levels, trade-password flag and show-amount flag through
 * UserSession's accessors.
 */
package app

import org.robolectric.RuntimeEnvironment
import bean.HKBean
import bean.Level
import bean.UserBean
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserSessionTest {

    @Before
    fun initHawk() {
        // Hawk must be initialized before deleteAll can clear what earlier tests stored.
        Hawk.init(RuntimeEnvironment.getApplication()).build()
        Hawk.deleteAll()
    }

    @Test
    fun loggingInKeepsTheUserAndItsToken() {
        UserSession.saveUserInfo(UserBean("t-1").apply { id = 7; account = "5550100" })
        assertEquals("t-1", UserSession.token)
        // The token property and getToken() must agree.
        assertEquals("t-1", UserSession.getToken())
        assertEquals(7, UserSession.userId)
        assertEquals("5550100", UserSession.userAccount)
    }

    @Test
    fun loggingOutForgetsUserTokenAndTradeLogin() {
        UserSession.saveUserInfo(UserBean("t-1"))
        UserSession.setLoginTradeAccount(true)
        UserSession.clearUserData()
        assertNull(UserSession.getUserInfo())
        // After clearUserData the token reads as an empty string, not null.
        assertEquals("", UserSession.token)
        assertFalse(UserSession.isLoginTradeAccount())
    }

    @Test
    fun quoteLevelsDefaultWithoutAUser() {
        // With no user saved, the HK and US levels default to -1 and the CN level defaults to 1.
        assertEquals(-1, UserSession.hkLevel)
        assertEquals(-1, UserSession.usLevel)
        assertEquals(1, UserSession.cnLevel)
    }

    @Test
    fun quoteLevelsComeFromTheUser() {
        // Only HK is set on the Level, so hkLevel becomes 2 while usLevel keeps its default of -1.
        UserSession.saveUserInfo(UserBean("t-1").apply { level = Level(HK = HKBean(2)) })
        assertEquals(2, UserSession.hkLevel)
        assertEquals(-1, UserSession.usLevel)
    }

    @Test
    fun tradePasswordFlagIsKeptOnTheUser() {
        UserSession.saveUserInfo(UserBean("t-1"))
        // The flag is set after a user is saved, since it is kept on that user.
        UserSession.updateSetTradePass(true)
        assertTrue(UserSession.isSetTradePass)
    }

    @Test
    fun showAmountIsPerUserAndOnByDefault() {
        UserSession.saveUserInfo(UserBean("t-1").apply { id = 1 })
        assertTrue(UserSession.isShowAmount)
        UserSession.isShowAmount = false
        assertFalse(UserSession.isShowAmount)
        // Saving a user with a different id brings back the default of true. The false set for
        // user 1 therefore does not carry over to user 2.
        UserSession.saveUserInfo(UserBean("t-2").apply { id = 2 })
        assertTrue(UserSession.isShowAmount)
    }
}
