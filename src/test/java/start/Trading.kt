package start

import app.UserSession
import com.alibaba.fastjson.JSONObject
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * A logged-in user whose trading account has its password set and is logged in, saved as
 * LoginCounterActivity saves it, with HKD paid in through the app's own ApiService.
 */
object Trading {

    val api get() = http.ApiConfig.getApi(RuntimeEnvironment.getApplication())

    /** The account id; each test class takes its own mobile, as the stand-in keeps its state. */
    fun logIn(mobile: String, cash: Double = 100000.0): String {
        AppHost.logIn(mobile)
        val id = runBlocking { api.getAccountList().data!!.list!![0].accountId }
        runBlocking {
            api.setAccountPassword(JSONObject().apply { put("accountId", id); put("newPass", "pass1234") })
            api.loginAccount(JSONObject().apply { put("accountId", id); put("password", "pass1234") })
        }
        UserSession.setLoginTradeAccount(true)
        if (cash > 0) api.confirmPayment(JSONObject().apply { put("chargeCurrency", "HKD"); put("chargeAmount", cash) }).blockingFirst()
        return id
    }

    /** An order as FirmBargainActivity sends it; a buy under the latest price stays pending. */
    fun order(symbol: String, num: Int, price: Double, direction: Int = 1) {
        api.createOrder(JSONObject().apply {
            put("symbol", symbol); put("market", "HKEX"); put("securityType", 1); put("currency", "HKD")
            put("tradeNum", num.toString()); put("tradePrice", price.toString()); put("priceType", 1)
            put("direction", direction); put("tradeType", 1); put("isFinance", 0); put("expireType", 1)
        }).blockingFirst()
    }
}

/** The text of the latest toast: the app's toasts (utils.ToastUtils) carry their own view. */
fun shownToast(): String? = org.robolectric.shadows.ShadowToast.getLatestToast()?.view
    ?.findViewById<android.widget.TextView>(com.galdalix.R.id.tv)?.text?.toString()

/**
 * A view of the newest window that holds it (popups open over the activity after a looper turn);
 * else of a popup the host keeps in a field (the popups' windows don't always reach the list).
 */
fun popupView(id: Int, host: Any? = null): android.view.View {
    AppHost.settle(1)
    AppHost.windows().reversed().firstNotNullOfOrNull { it.findViewById<android.view.View>(id) }?.let { return it }
    val popups = host!!.javaClass.declaredFields.mapNotNull { f ->
        f.isAccessible = true
        when (val v = f.get(host)) { is Lazy<*> -> if (v.isInitialized()) v.value else null; else -> v }
    }.filterIsInstance<razerdp.basepopup.BasePopupWindow>()
    return popups.firstNotNullOf { it.contentView.findViewById<android.view.View>(id) }
}

/** The first view of the type under root, depth first. */
fun <T : android.view.View> findView(root: android.view.View, type: Class<T>): T? = when {
    type.isInstance(root) -> type.cast(root)
    root is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findView(root.getChildAt(it), type) }
    else -> null
}

/** A picker dialog's submit button (its text is the library's "OK"). */
fun pickerOk(v: android.view.View): android.view.View? = if (v is android.widget.TextView && v.text.toString() == "OK") v
    else if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { pickerOk(v.getChildAt(it)) } else null
