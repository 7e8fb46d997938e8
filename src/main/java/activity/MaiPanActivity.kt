/*
 * Shows a security's order-book price levels together with the broker queue at each level, as a
 * buy list and a sell list. On each resume it fetches the order book over HTTP into askList and
 * bidList. For HKEX it then fetches the broker queue, builds rows of level headers followed by
 * broker rows, pads both sides to equal length and subscribes to two WebSocket topics. EventBus
 * events keep the screen current: order-book events refill the level lists and schedule a
 * debounced refreshLevels through handler, while queue events rebuild both lists with prices from
 * those level lists. buyQueueCount and sellQueueCount carry the padded lengths from the first load
 * to later updates; onPause unsubscribes and onDestroy empties the handler.
 */
package activity

import adapter.BrokerQueueBuyAdapter
import adapter.BrokerQueueSellAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.LanguagePrefs
import base.BaseActivity
import bean.BrokersBean
import bean.HttpResult
import bean.ItemQueueBean
import bean.JJDLBean
import bean.WDBean
import bean.WDListBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.MaipanBinding
import com.orhanobut.hawk.Hawk
import event.WebSocketPankouEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.Subscribe
import utils.AppUtils
import utils.ItemQueueDiffCallback
import utils.LogUtils
import utils.WeakHandler
import utils.WebSocketClient
import utils.WrapContentLinearLayoutManager

/**
 * bindingView, intentExtras and bindToLifecycle come from BaseActivity; the HTTP subscriptions are
 * bound to the activity lifecycle through bindToLifecycle.
 */
class MaiPanActivity : BaseActivity<MaipanBinding>() {
    /**
     * Sent as securityType in every request and topic, and compared as a string with the
     * securityType carried by incoming WebSocket events.
     */
    private var securityType = 0
    /**
     * Set once SUBSCRIBE has been sent and cleared in onPause, so loadQueue starts a subscription
     * only the first time it succeeds after each resume.
     */
    private var isSubscribed = false
    /**
     * Broker id to display name per language, filled lazily from Hawk in getBrokerName when still
     * null.
     */
    private var brokerEnMap: Map<String, String>? = null
    private var brokerZhMap: Map<String, String>? = null
    private var brokerTcMap: Map<String, String>? = null
    /**
     * Row counts per side, headers plus broker rows, after padding; applyQueue treats them as the
     * minimum length of a rebuilt list.
     */
    private var buyQueueCount: Int = 0
    private var sellQueueCount: Int = 0
    /**
     * Times of the last accepted queue and order-book events, used to drop any event arriving
     * within 200 ms of the previous accepted one.
     */
    private var lastQueueTime = 0L
    private var lastPanKouTime = 0L
    /**
     * Stay empty strings when the intent extras lack them.
     */
    private var market: String = ""
    private var symbol: String = ""
    private val buyAdapter: BrokerQueueBuyAdapter by lazy { BrokerQueueBuyAdapter(null) }
    private val sellAdapter: BrokerQueueSellAdapter by lazy { BrokerQueueSellAdapter(null) }
    private val webSocketManager: WebSocketClient by lazy { WebSocketClient.getInstance() }
    // what 1: retry the subscription, what 4: refresh the price levels
    private var handler: WeakHandler? = WeakHandler(Looper.myLooper()!!, Handler.Callback { msg ->
        when (msg.what) {
            1 -> subscribeWebSocket()
            4 -> refreshLevels()
        }
        false
    })
    /**
     * Latest order-book levels, index 0 holding level 1; replaced by loadWdList and by each
     * order-book event, and read by refreshLevels and applyQueue.
     */
    private val askList: MutableList<WDBean> = ArrayList()
    private val bidList: MutableList<WDBean> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_maipan)
        initViews()
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // A missing int or double extra comes back from Bundle as 0, so precision and the previous
        // close default to 0.
        var extras = intentExtras
        securityType = extras.getInt("securityType")
        market = extras.getString("market") ?: ""
        symbol = extras.getString("symbol") ?: ""
        val colse = extras.getDouble("colse")
        val name = extras.getString("name")
        val precision = extras.getInt("precision")
        bindingView.actionText.text = name + "(" + symbol + ")"
        bindingView.marketTv.text = AppUtils.marketToCountryCode(market)
        // The market badge gets one background for HKEX, one for US and a third for any other
        // value.
        if (market == "HKEX") {
            bindingView.marketTv.setBackgroundResource(R.drawable.df_radius_6mm)
        } else if (market == "US") {
            bindingView.marketTv.setBackgroundResource(R.drawable.radius_6mm_006)
        } else {
            bindingView.marketTv.setBackgroundResource(R.drawable.radius_6mm_94)
        }
        bindingView.titleBar.frameLayout.setOnClickListener { finish() }
        bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_jjxw)
        bindingView.listView.setBackgroundColor(AppUtils.getSkinColor(this, R.color.color_0FF3))
        bindingView.gridView.setBackgroundColor(AppUtils.getSkinColor(this, R.color.color_0F15))
        // listView shows the buy queue and gridView the sell queue; both get the same kind of diff
        // callback and the precision and previous close, passed through each adapter's own setter.
        setupRecyclerView(bindingView.listView)
        bindingView.listView.layoutManager = WrapContentLinearLayoutManager(this)
        buyAdapter.setDiffCallback(ItemQueueDiffCallback())
        buyAdapter.setPriceInfo(precision, colse)
        bindingView.listView.adapter = buyAdapter
        setupRecyclerView(bindingView.gridView)
        bindingView.gridView.layoutManager = WrapContentLinearLayoutManager(this)
        sellAdapter.setDiffCallback(ItemQueueDiffCallback())
        sellAdapter.setPrecisionAndPreClose(precision, colse)
        bindingView.gridView.adapter = sellAdapter
    }

    private fun loadBrokers() {
        ApiConfig.initialize(this).getBrokers()
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<BrokersBean>(this) {
                override fun onResult(t: HttpResult<Any>) {}
                override fun onData(t: BrokersBean) {
                    if (t.list != null) {
                        brokerEnMap = t.list!!.associate { bean: BrokersBean.BrokerBean -> bean.brokerId to bean.nameEn }
                        brokerZhMap = t.list!!.associate { bean: BrokersBean.BrokerBean -> bean.brokerId to bean.nameZh }
                        brokerTcMap = t.list!!.associate { bean: BrokersBean.BrokerBean -> bean.brokerId to bean.nameTc }
                        Hawk.put("brokerEn", brokerEnMap)
                        Hawk.put("brokerZh", brokerZhMap)
                        Hawk.put("brokerTc", brokerTcMap)
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads the order book, which for HKEX chains into loadQueue and, because
        // onPause cleared isSubscribed, into a new subscription.
        loadWdList()
    }

    private fun loadQueue() {
        val params = JSONObject().apply {
            put("symbol", symbol)
            put("market", market)
            put("securityType", securityType)
        }
        ApiConfig.initialize(this).getBrokerQuota(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<JJDLBean>(this) {
                // When onResult runs and the buy list has no rows yet, the empty view is shown;
                // rows already on screen are left in place.
                override fun onResult(t: HttpResult<Any>) {
                    if (buyAdapter.data.isEmpty()) {
                        bindingView.emptyView.visibility = View.VISIBLE
                        bindingView.contentLayout.visibility = View.GONE
                    }
                }
                override fun onData(t: JJDLBean) {
                    if (t.detail != null) {
                        // index counts price levels on both sides, not rows, and alone decides
                        // between the empty view and the content.
                        var index = 0
                        val detail = t.detail
                        val buyData: MutableList<ItemQueueBean> = ArrayList()
                        if (detail!!.buy != null) {
                            index += detail.buy!!.size
                            // Each level becomes a header row (type 0) followed by one row (type
                            // 1) per broker at that level; e.g. two levels with 3 and 1 brokers
                            // give 2 + 4 = 6 rows.
                            for (i in detail.buy!!.indices) {
                                val buyItem = ItemQueueBean(0)
                                buyItem.level = detail.buy!![i].level
                                buyItem.price = detail.buy!![i].price
                                buyItem.num = detail.buy!![i].num
                                buyData.add(buyItem)
                                if (detail.buy!![i].list != null) {
                                    for (k in detail.buy!![i].list!!.indices) {
                                        val brokerItem = ItemQueueBean(1)
                                        brokerItem.brokerId = detail.buy!![i].list!![k].brokerId
                                        brokerItem.brokerName = getBrokerName(detail.buy!![i].list!![k].brokerId)
                                        buyData.add(brokerItem)
                                    }
                                }
                            }
                            // Taken before padding; the padding step below updates it when the two
                            // sides differ.
                            buyQueueCount = buyData.size
                            buyAdapter.setNewInstance(buyData)
                        }
                        val sellData: MutableList<ItemQueueBean> = ArrayList()
                        if (detail.sell != null) {
                            index += detail.sell!!.size
                            for (i in detail.sell!!.indices) {
                                val sellItem = ItemQueueBean(0)
                                sellItem.level = detail.sell!![i].level
                                sellItem.price = detail.sell!![i].price
                                sellItem.num = detail.sell!![i].num
                                sellData.add(sellItem)
                                if (detail.sell!![i].list != null) {
                                    for (k in detail.sell!![i].list!!.indices) {
                                        val brokerItem = ItemQueueBean(1)
                                        brokerItem.brokerId = detail.sell!![i].list!![k].brokerId
                                        brokerItem.brokerName = getBrokerName(detail.sell!![i].list!![k].brokerId)
                                        sellData.add(brokerItem)
                                    }
                                }
                            }
                            sellQueueCount = sellData.size
                            sellAdapter.setNewInstance(sellData)
                        }
                        // E.g. two buy levels and a null sell side give index 2, so the content is
                        // shown.
                        if (index > 0) {
                            bindingView.emptyView.visibility = View.GONE
                            bindingView.contentLayout.visibility = View.VISIBLE
                        } else {
                            bindingView.emptyView.visibility = View.VISIBLE
                            bindingView.contentLayout.visibility = View.GONE
                        }
                        // Pad the shorter side with empty broker rows so both lists have the same length
                        if (sellQueueCount != buyQueueCount) {
                            // E.g. 6 buy rows and 4 sell rows add 2 broker rows with blank id and
                            // name to sellData, and both counts become 6; applyQueue keeps such
                            // blank ids blank.
                            if (sellQueueCount < buyQueueCount) {
                                val diff = buyQueueCount - sellQueueCount
                                for (i in 0 until diff) {
                                    val brokerItem = ItemQueueBean(1)
                                    brokerItem.brokerId = ""
                                    brokerItem.brokerName = ""
                                    sellData.add(brokerItem)
                                }
                            } else {
                                val diff = sellQueueCount - buyQueueCount
                                for (i in 0 until diff) {
                                    val brokerItem = ItemQueueBean(1)
                                    brokerItem.brokerId = ""
                                    brokerItem.brokerName = ""
                                    buyData.add(brokerItem)
                                }
                            }
                            buyQueueCount = buyData.size
                            sellQueueCount = sellData.size
                        }
                        // The first successful queue load after a resume starts the WebSocket
                        // subscription.
                        if (!isSubscribed) {
                            subscribeWebSocket()
                        }
                    } else {
                        // A response without detail always shows the empty view, even if rows were
                        // shown before.
                        bindingView.emptyView.visibility = View.VISIBLE
                        bindingView.contentLayout.visibility = View.GONE
                    }
                }
            })
    }

    private fun setupRecyclerView(rv: RecyclerView) {
        // Fixed size and a cache of 40 item views; all add, change, move and remove animations
        // last 200 ms.
        rv.setHasFixedSize(true)
        rv.setItemViewCacheSize(40)
        rv.itemAnimator?.let { animator ->
            animator.addDuration = 200
            animator.changeDuration = 200
            animator.moveDuration = 200
            animator.removeDuration = 200
        }
        (rv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun getBrokerName(brokerId: String): String {
        // Reads all three maps from Hawk under brokerEn, brokerZh and brokerTc whenever the
        // English map is still null.
        if (brokerEnMap == null) {
            brokerEnMap = Hawk.get("brokerEn")
            brokerZhMap = Hawk.get("brokerZh")
            brokerTcMap = Hawk.get("brokerTc")
        }
        // zh-CN uses the Chinese map and tc the tc map, each falling back to English when the name
        // is blank; any other tag uses English with Chinese as fallback. An id found in no map
        // gives an empty string.
        return when (LanguagePrefs.getLanguageTag()) {
            "zh-CN" -> {
                var name = brokerZhMap?.get(brokerId) ?: ""
                if (name.isBlank()) {
                    name = brokerEnMap?.get(brokerId) ?: ""
                }
                name
            }
            "tc" -> {
                var name = brokerTcMap?.get(brokerId) ?: ""
                if (name.isBlank()) {
                    name = brokerEnMap?.get(brokerId) ?: ""
                }
                name
            }
            else -> {
                var name = brokerEnMap?.get(brokerId) ?: ""
                if (name.isBlank()) {
                    name = brokerZhMap?.get(brokerId) ?: ""
                }
                name
            }
        }
    }

    private fun subscribeWebSocket() {
        // Clearing pending retries first keeps at most one retry message queued.
        handler?.removeMessages(1)
        if (webSocketManager.state == WebSocketClient.ConnectState.CONNECT_SUCCESS) {
            LogUtils.i("----webSocket：已连接")
            // Sends two topics joined by a comma, market|securityType|O|code and
            // market|securityType|B|code, where code is the symbol after
            // AppUtils.stripMarketPrefix; e.g. securityType 3 gives market|3|O|code.
            webSocketManager.sendRequest("SUBSCRIBE", "$market|$securityType|O|${AppUtils.stripMarketPrefix(symbol)},$market|$securityType|B|${AppUtils.stripMarketPrefix(symbol)}", 1)
            isSubscribed = true
        } else {
            LogUtils.d("----webSocket:未连接，延迟订阅")
            // Without a connection, a reconnect starts unless one is already in progress, in which
            // case the client is disconnected; either way a retry follows in 5 s, repeating until
            // the state is CONNECT_SUCCESS or onPause drops the message.
            if (webSocketManager.state != WebSocketClient.ConnectState.CONNECTING) {
                webSocketManager.reconnect()
            } else {
                webSocketManager.disconnect()
            }
            handler?.sendEmptyMessageDelayed(1, 5000)
        }
    }

    private fun loadWdList() {
        val params = JSONObject().apply {
            put("symbol", symbol)
            put("market", market)
            put("securityType", securityType)
        }
        ApiConfig.initialize(this).getStockPankou(params)
            .compose(SchedulerTransformers.schedulersTransformer())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<WDListBean>(this) {
                override fun onResult(t: HttpResult<Any>) {
                    // Same rule as in loadQueue: the empty view appears only while the buy list
                    // has no rows.
                    if (buyAdapter.data.isEmpty()) {
                        bindingView.emptyView.visibility = View.VISIBLE
                        bindingView.contentLayout.visibility = View.GONE
                    }
                }
                override fun onData(t: WDListBean) {
                    // A null side keeps its previous levels; a present side replaces them
                    // completely.
                    if (t.ask != null) {
                        askList.clear()
                        askList.addAll(t.ask!!)
                    }
                    if (t.bid != null) {
                        bidList.clear()
                        bidList.addAll(t.bid!!)
                    }
                    // The check is on the literal, so the queue loads when market is HKEX or any
                    // substring of it.
                    if ("HKEX".contains(market)) {
                        loadQueue()
                    }
                }
            })
    }

    private fun refreshLevels() {
        // Rewrites each header from the current order book: a row with level n takes price and num
        // from bidList[n-1] and its level becomes that bean's depthNo; e.g. level 2 reads
        // bidList[1]. Rows with level 0 or beyond the list are kept unchanged.
        val buyData = buyAdapter.data
        if (buyData.size > 0) {
            val newData = ArrayList<ItemQueueBean>()
            for (i in buyData.indices) {
                if (buyData[i].level > 0 && buyData[i].level - 1 < bidList.size) {
                    val refreshedItem = ItemQueueBean(0)
                    refreshedItem.level = bidList[buyData[i].level - 1].depthNo
                    refreshedItem.price = bidList[buyData[i].level - 1].price
                    refreshedItem.num = bidList[buyData[i].level - 1].num
                    newData.add(refreshedItem)
                } else {
                    newData.add(buyData[i])
                }
            }
            buyAdapter.setDiffNewData(newData)
        }
        // Same rewrite for the sell side, reading askList.
        val sellData = sellAdapter.data
        if (sellData.size > 0) {
            val newData = ArrayList<ItemQueueBean>()
            for (i in sellData.indices) {
                if (sellData[i].level > 0 && sellData[i].level - 1 < askList.size) {
                    val refreshedItem = ItemQueueBean(0)
                    refreshedItem.level = askList[sellData[i].level - 1].depthNo
                    refreshedItem.price = askList[sellData[i].level - 1].price
                    refreshedItem.num = askList[sellData[i].level - 1].num
                    newData.add(refreshedItem)
                } else {
                    newData.add(sellData[i])
                }
            }
            sellAdapter.setDiffNewData(newData)
        }
    }

    @Subscribe
    fun getWebSocketPanKouEvent(event: WebSocketPankouEvent) {
        val wbs = event.mWebSocketBean
        // Accepts an event only for this symbol, market and securityType, and only 200 ms after
        // the last accepted one; e.g. events at 1000, 1150 and 1250 ms accept the first and the
        // third.
        if (wbs != null && symbol == wbs.symbol && market == wbs.market && securityType.toString() == wbs.securityType && System.currentTimeMillis() - lastPanKouTime > 200) {
            lastPanKouTime = System.currentTimeMillis()
            runOnUiThread {
                // Both lists are cleared before the market check, so for other markets or without
                // an HK balance they stay empty until the next HTTP load.
                askList.clear()
                bidList.clear()
                val jsonObject = event.mJSONObject
                if (wbs.market == "HKEX" && AppUtils.hasAvailableBalance("HK")) {
                    // Reads ten levels per side from keys askPrice1 to askPrice10, askVol and
                    // askNo, and the matching bid keys.
                    for (i in 1..10) {
                        val askBean = WDBean(i)
                        askBean.price = jsonObject!!.getDouble("askPrice$i").toDouble()
                        askBean.vol = jsonObject.getDouble("askVol$i").toDouble()
                        askBean.num = jsonObject.getInteger("askNo$i").toInt()
                        askList.add(askBean)

                        val bidBean = WDBean(i)
                        bidBean.price = jsonObject.getDouble("bidPrice$i").toDouble()
                        bidBean.vol = jsonObject.getDouble("bidVol$i").toDouble()
                        bidBean.num = jsonObject.getInteger("bidNo$i").toInt()
                        bidList.add(bidBean)
                    }
                    // Removing before resending debounces the refresh: a burst of events leads to
                    // a single refreshLevels 200 ms after the last one.
                    handler?.removeMessages(4)
                    handler?.sendEmptyMessageDelayed(4, 200)
                }
            }
        }
    }

    @Subscribe
    fun getWebSocketQueueEvent(bean: JJDLBean) {
        val detail = bean.detail
        // Besides matching the security and the 200 ms throttle, events are ignored until the sell
        // list has rows, that is until the HTTP queue load has filled it.
        if (detail != null && symbol == detail.symbol && market == detail.market && securityType.toString() == detail.securityType && sellAdapter.data.size > 0 && System.currentTimeMillis() - lastQueueTime > 200) {
            lastQueueTime = System.currentTimeMillis()
            runOnUiThread {
                // The rebuild runs on the UI thread because it replaces adapter data.
                applyQueue(detail)
            }
        }
    }

    private fun applyQueue(detail: JJDLBean.DetailBean) {
        // Rebuilds both sides from the event's broker lists, taking each header's price and num
        // from bidList or askList by level rather than from the event.
        val newData = ArrayList<ItemQueueBean>()
        if (detail.buy != null) {
            for (i in detail.buy!!.indices) {
                val buyItem = ItemQueueBean(0)
                buyItem.level = detail.buy!![i].level
                // When the level is beyond the order-book size, price and num keep the defaults of
                // ItemQueueBean.
                if (buyItem.level - 1 < bidList.size) {
                    buyItem.price = bidList[buyItem.level - 1].price
                    buyItem.num = bidList[buyItem.level - 1].num
                }
                newData.add(buyItem)
                if (detail.buy!![i].list != null) {
                    for (k in detail.buy!![i].list!!.indices) {
                        val brokerItem = ItemQueueBean(1)
                        brokerItem.brokerId = detail.buy!![i].list!![k].brokerId
                        brokerItem.brokerName = getBrokerName(detail.buy!![i].list!![k].brokerId)
                        newData.add(brokerItem)
                    }
                }
            }
            // Keep the previous broker rows so the list does not shrink below the padded length
            if (newData.size < buyQueueCount) {
                // E.g. with buyQueueCount 8 and 5 new rows, positions 5 to 7 take the broker ids
                // found at those positions in the current adapter, as far as it has items; blank
                // ids keep a blank name.
                for (i in newData.size until buyQueueCount) {
                    if (i < buyAdapter.itemCount) {
                        val brokerItem = ItemQueueBean(1)
                        brokerItem.brokerId = buyAdapter.getItem(i).brokerId
                        brokerItem.brokerName = if (brokerItem.brokerId.isBlank()) "" else getBrokerName(brokerItem.brokerId)
                        newData.add(brokerItem)
                    }
                }
            }
            buyAdapter.setDiffNewData(newData)
        }

        // A null side in the event leaves that adapter untouched.
        val newDataSell = ArrayList<ItemQueueBean>()
        if (detail.sell != null) {
            for (i in detail.sell!!.indices) {
                val sellItem = ItemQueueBean(0)
                sellItem.level = detail.sell!![i].level
                if (sellItem.level - 1 < askList.size) {
                    sellItem.price = askList[sellItem.level - 1].price
                    sellItem.num = askList[sellItem.level - 1].num
                }
                newDataSell.add(sellItem)
                if (detail.sell!![i].list != null) {
                    for (k in detail.sell!![i].list!!.indices) {
                        val brokerItem = ItemQueueBean(1)
                        brokerItem.brokerId = detail.sell!![i].list!![k].brokerId
                        brokerItem.brokerName = getBrokerName(brokerItem.brokerId)
                        newDataSell.add(brokerItem)
                    }
                }
            }
            // Pads up to sellQueueCount from the current sell adapter's rows in the same way as
            // the buy side.
            if (newDataSell.size < sellQueueCount) {
                for (i in newDataSell.size until sellQueueCount) {
                    if (i < sellAdapter.itemCount) {
                        val brokerItem = ItemQueueBean(1)
                        brokerItem.brokerId = sellAdapter.getItem(i).brokerId
                        brokerItem.brokerName = if (brokerItem.brokerId.isBlank()) "" else getBrokerName(brokerItem.brokerId)
                        newDataSell.add(brokerItem)
                    }
                }
            }
            sellAdapter.setDiffNewData(newDataSell)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending retries are dropped and both topics unsubscribed; resetting isSubscribed lets
        // the next queue load after onResume subscribe again.
        handler?.removeMessages(1)
        webSocketManager.sendRequest("DELSUBSCRIBE", "$market|$securityType|O|${AppUtils.stripMarketPrefix(symbol)},$market|$securityType|B|${AppUtils.stripMarketPrefix(symbol)}", 1)
        isSubscribed = false
    }

    override fun onDestroy() {
        if (handler != null) {
            // Removes every pending message; setting handler to null makes any later handler?.
            // call a no-op.
            handler!!.removeCallbacksAndMessages(null)
        }
        handler = null
        super.onDestroy()
    }
}
