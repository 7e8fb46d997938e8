package activity

import adapter.IPOTodaySubAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.UserSession
import base.BaseActivity
import bean.HttpResult
import bean.UnReadCountBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.MainBinding
import event.NetWorkStatusEvent
import event.PushIntentEvent
import fragment.DiscoverFragment
import fragment.MineFragment
import fragment.OpenAccountFragment
import fragment.TabbedSearchFragment
import fragment.TradeFragment
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import popWindow.IPOMainPopWindow
import utils.AppActivityStack
import utils.WeakHandler
import views.TabView
import java.util.Calendar

/**
 * The main screen: five bottom tabs over one content frame (quotes, discover, account opening,
 * trade, mine), today's IPO popup and the network watch. The "type" extra (or "index") names the
 * tab to show; "isskip" skips the IPO popup.
 */
class MainActivity : BaseActivity<MainBinding>(), View.OnClickListener {

    internal val mIpoMainPopWindow: IPOMainPopWindow by lazy { IPOMainPopWindow(this) }

    internal val ipoAdapter = IPOTodaySubAdapter(null)

    // Message 3: the network came back and has stayed for 5 s.
    internal var weakHandler: WeakHandler? = WeakHandler(Looper.getMainLooper()) { msg ->
        if (msg.what == 3) {
            EventBus.getDefault().post(NetWorkStatusEvent(1))
        }
        false
    }

    private val networkCallback = NetworkStatusCallback(this)

    // End of the day the user asked not to be reminded on, or 0.
    private var ipoTime = 0L

    private val tabs: List<TabView> by lazy {
        listOf(bindingView.tabOne, bindingView.tabTwo, bindingView.tabThree, bindingView.tabFour, bindingView.tabFive)
    }

    private val fragments = arrayOfNulls<Fragment>(5)

    // Unread messages of the message centre, for the Discover and Mine tabs.
    private var unread = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_main)
        AppActivityStack.finishAllActivitiesExcept(MainActivity::class.java)
        val titles = intArrayOf(R.string.s_hq2, R.string.s_fx, R.string.s_kh, R.string.s_jy, R.string.s_wd)
        tabs.forEachIndexed { index, tab ->
            tab.setTab(getString(titles[index]), R.drawable.tab_icon, R.drawable.tab_icon_selected)
            tab.setOnClickListener { showTab(index) }
        }
        showTab(intent.getIntExtra("type", intent.getIntExtra("index", 0)))
        getSystemService(ConnectivityManager::class.java)?.registerDefaultNetworkCallback(networkCallback)
        if (UserSession.getToken().isNotEmpty()) {
            lifecycleScope.launch {
                val result = accountListRequest(this@MainActivity)
                if (result.code == 1) result.data?.let { UserSession.saveAccountList(it.list) }
            }
        }
        if (!intent.getBooleanExtra("isskip", false)) {
            PopupDismissListener(this).onDismiss()
        }
        onPush(UserSession.getPushIntent())
    }

    override fun onResume() {
        super.onResume()
        if (UserSession.getToken().isEmpty()) return
        ApiConfig.initialize(this).getUnreadCount().compose(SchedulerTransformers.schedulersTransformer()).compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<UnReadCountBean>(this) {
                override fun onData(t: UnReadCountBean) = setUnread(t.count)
                override fun onResult(t: HttpResult<Any>) {}
            })
    }

    /** A tapped push (posted, or saved when the app started from it): a news story opens, messages show as unread. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPush(event: PushIntentEvent) {
        UserSession.savePushIntent(PushIntentEvent())
        when (event.pushType) {
            "news" -> startActivity(Intent(this, WebViewActivity::class.java).putExtra("url", event.url).putExtra("type", 1))
            "mineMessage" -> setUnread(event.unReadCount)
        }
    }

    private fun setUnread(count: Int) {
        unread = count
        (fragments[1] as? DiscoverFragment)?.setUnreadCount(count)
        (fragments[4] as? MineFragment)?.setUnreadCount(count)
    }

    override fun onNewIntent(intent: android.content.Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        showTab(intent.getIntExtra("type", intent.getIntExtra("index", 0)))
    }

    override fun onDestroy() {
        getSystemService(ConnectivityManager::class.java)?.unregisterNetworkCallback(networkCallback)
        weakHandler?.removeCallbacksAndMessages(null)
        weakHandler = null
        super.onDestroy()
    }

    private fun newTab(index: Int): Fragment = when (index) {
        0 -> TabbedSearchFragment()
        1 -> FragmentFactoryLambda().apply { setUnreadCount(unread) }
        2 -> OpenAccountFragment()
        3 -> TradeFragment()
        else -> SecondFragmentFactoryLambda().apply { setUnreadCount(unread) }
    }

    internal fun showTab(index: Int) {
        val position = index.coerceIn(0, 4)
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEach { if (it != null) transaction.hide(it) }
        val fragment = fragments[position] ?: newTab(position).also {
            fragments[position] = it
            transaction.add(R.id.main_container, it)
        }
        transaction.show(fragment).commitAllowingStateLoss()
        tabs.forEachIndexed { i, tab -> tab.isSelected = i == position }
    }

    /**
     * Asks for today's IPOs; ipoListSetup shows them in the popup when there are any.
     */
    internal fun onIpoPopupDismissed() {
        if (UserSession.getToken().isEmpty()) return
        lifecycleScope.launch {
            val result = callApi(this@MainActivity, this@MainActivity, JSONObject())
            if (result.code == 1) ipoListSetup(result)
        }
    }

    internal fun hasIpoTime(): Boolean = ipoTime > 0

    internal fun getIpoTime(): Long = ipoTime

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ljrg -> {
                mIpoMainPopWindow.dismiss()
                showTab(3)
            }
            R.id.bztx_layout -> {
                v.isSelected = !v.isSelected
                ipoTime = if (v.isSelected) endOfToday() else 0L
            }
            R.id.close -> mIpoMainPopWindow.dismiss()
        }
    }

    private fun endOfToday(): Long = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
    }.timeInMillis
}
