/*
 * Shows a stock's buy and sell broker queues as two non-scrolling lists, each fixed at ten rows. A
 * price-level row comes first, followed by the broker rows under it. setHttpData replaces both
 * lists and switches between the empty header and the footer. setWsData and refreshLevelPrices
 * then diff the lists in place, with level prices and sizes taken from panKouView's bidList and
 * askList. setWsData does nothing until the sell list has been filled. Tapping the empty icon
 * opens MaiPanActivity, but only after setPriceInfo has stored a non-zero close price.
 */
package views

import activity.MaiPanActivity
import adapter.BrokerQueueBuyAdapter
import adapter.BrokerQueueSellAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.LanguagePrefs
import bean.ItemQueueBean
import bean.JJDLBean
import com.galdalix.R
import com.galdalix.databinding.ViewQueueBinding
import com.orhanobut.hawk.Hawk
import java.util.ArrayList
import utils.AppUtils
import utils.ItemQueueDiffCallback
import utils.WrapContentLinearLayoutManager

/**
 * panKouView is held for the life of this view, and its bidList and askList are read on every
 * WebSocket build and level refresh.
 */
class QueueView constructor(mContext:Context, private val panKouView: PanKouView, market:String, symbol:String, securityType:Int) : LinearLayout(mContext,null,0) {
    private val binding: ViewQueueBinding= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_queue, this, true)
    private val buyAdapterLazy = lazy { BrokerQueueBuyAdapter(null) }
    private val mQueueBuyAdapter: BrokerQueueBuyAdapter get() = buyAdapterLazy.value
    private val sellAdapterLazy = lazy { BrokerQueueSellAdapter(null) }
    private val mQueueSellAdapter: BrokerQueueSellAdapter get() = sellAdapterLazy.value
    private var closePrice=0.0
    private var name = ""
    private var precision = 2
    /**
     * Caps rows per side, counting level and broker rows together, and is also the padded length
     * of each list.
     */
    private val maxRows = 10

    // 缓存经纪人名字映射，首次使用时从 Hawk 读取
    private var brokerNamesEn: Map<String, String>? = null
    private var brokerNamesZh: Map<String, String>? = null
    private var brokerNamesTc: Map<String, String>? = null

    private fun openMaiPanPage(
        securityType: Int,
        market: String,
        symbol: String,
        context: Context,
        v: View
    ) {
        // A close price of zero means setPriceInfo has not run yet, so the tap is ignored.
        if (closePrice == 0.0) return
        val bundle = Bundle()
        bundle.putInt("securityType", securityType) // 证券类型
        bundle.putString("market", market)
        bundle.putString("symbol", symbol)
        bundle.putString("name", name)
        // MaiPanActivity must read these extras under these exact key strings.
        bundle.putDouble("colse", closePrice) // 收盘价
        bundle.putInt("precision", precision) // 精度

        val intent = Intent(context, MaiPanActivity::class.java)
        intent.putExtras(bundle)
        context.startActivity(intent)
    }

    init {
        binding.buyJjRv.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.color_0FF3))
        binding.sellJjRv.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.color_0F15))
        // setRv runs before the adapter is attached, so scrolling is disabled and change
        // animations are off from the first layout.
        setRv(binding.buyJjRv)
        binding.buyJjRv.layoutManager = WrapContentLinearLayoutManager(mContext)
        // setDiffNewData in setWsData and refreshLevelPrices relies on this callback to animate
        // only the rows that changed.
        mQueueBuyAdapter.setDiffCallback(ItemQueueDiffCallback())
        binding.buyJjRv.adapter = mQueueBuyAdapter
        setRv(binding.sellJjRv)
        binding.sellJjRv.layoutManager = WrapContentLinearLayoutManager(mContext)
        mQueueSellAdapter.setDiffCallback(ItemQueueDiffCallback())
        binding.sellJjRv.adapter = mQueueSellAdapter

        binding.emptyIcon.setOnClickListener {
            openMaiPanPage(securityType, market, symbol, mContext, it)
        }
    }

    private fun getBrokerName(brokerId: String): String {
        // 只在第一次使用时读取
        if (brokerNamesEn == null) {
            brokerNamesEn = Hawk.get<Map<String, String>>("brokerEn")
            brokerNamesZh = Hawk.get<Map<String, String>>("brokerZh")
            brokerNamesTc = Hawk.get<Map<String, String>>("brokerTc")
        }
        val currentLang = LanguagePrefs.getLanguageTag()
        // zh-CN falls back to English, tc falls back to English, and any other tag falls back to
        // simplified Chinese. An id missing from both maps gives an empty name.
        return when (currentLang) {
            "zh-CN" ->
                brokerNamesZh?.get(brokerId).orEmpty().ifBlank { brokerNamesEn?.get(brokerId).orEmpty() }
            "tc"    ->
                brokerNamesTc?.get(brokerId).orEmpty().ifBlank { brokerNamesEn?.get(brokerId).orEmpty() }
            else    ->
                brokerNamesEn?.get(brokerId).orEmpty().ifBlank { brokerNamesZh?.get(brokerId).orEmpty() }
        }
    }

    /**
     * isWS picks where level prices come from: the live order book in panKouView when true, or the
     * queue entries themselves when false. isBuy picks the bid or ask side.
     */
    private fun buildQueueItems(isWS: Boolean, isBuy: Boolean, queues: List<JJDLBean.DetailBean.QueueBean>): MutableList<ItemQueueBean> {
        val queueList = ArrayList<ItemQueueBean>()

        // 遍历 QueueBean，限制总行数 ≤ maxRows，包含 level 行 + broker 行
        for (i in 0 until maxRows) {
            if (i >= queues.size) break
            // A level's brokers can fill the list before its loop ends, so the next level stops
            // here instead of adding an eleventh row.
            if (queueList.size >= maxRows) break

            // level 行
            val bean = ItemQueueBean(0)
            bean.level = queues[i].level
            if (isWS) {
                if (isBuy) {
                    // Levels are 1-based, so level 1 maps to index 0. A level deeper than the book
                    // keeps the price and size of a new ItemQueueBean.
                    if (bean.level - 1 < panKouView.bidList.size) {
                        bean.price = panKouView.bidList[bean.level - 1].price
                        bean.num = panKouView.bidList[bean.level - 1].num
                    }
                } else {
                    if (bean.level - 1 < panKouView.askList.size) {
                        bean.price = panKouView.askList[bean.level - 1].price
                        bean.num = panKouView.askList[bean.level - 1].num
                    }
                }
            } else {
                bean.price = queues[i].price
                bean.num = queues[i].num
            }
            queueList.add(bean)

            // broker 行（确保不超过 maxRows）
            val brokerList = queues[i].list ?: continue
            // Example: if a level has 12 brokers, its row plus 9 brokers reach 10, and the
            // remaining 3 brokers are dropped.
            for (j in brokerList.indices) {
                if (queueList.size >= maxRows) break
                val broker = ItemQueueBean(1)
                broker.brokerId = brokerList[j].brokerId
                broker.brokerName = getBrokerName(brokerList[j].brokerId)
                queueList.add(broker)
            }
        }

        // 固定长度为 maxRows：不足则补空 broker 行
        if (queueList.size < maxRows) {
            val remain = maxRows - queueList.size
            for (x in 0 until remain) {
                val emptyBroker = ItemQueueBean(1)
                emptyBroker.brokerId = ""
                emptyBroker.brokerName = ""
                queueList.add(emptyBroker)
            }
        }

        return queueList
    }

    private fun setRv(listView: RecyclerView) {
        AppUtils.disableRecyclerScroll(listView) // 禁止滚动
        // A cache of 10 matches maxRows, so every row stays cached.
        listView.setItemViewCacheSize(10)
        listView.itemAnimator?.setAddDuration(200L)
        listView.itemAnimator?.setChangeDuration(200L)
        listView.itemAnimator?.setMoveDuration(200L)
        listView.itemAnimator?.setRemoveDuration(200L)
        (listView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }


    fun setPriceInfo(precision: Int, close: Double, name:String) {
        this.name = name
        this.precision = precision
        closePrice = close
        // The two adapters take the same values through differently named methods.
        mQueueBuyAdapter.setPriceInfo(precision, close)
        mQueueSellAdapter.setPrecisionAndPreClose(precision, close)
    }

    // 控制空状态显示
    fun updateEmptyState() {
        // This only ever shows the header. Hiding it again is left to setHttpData.
        if (mQueueBuyAdapter.data.isEmpty()) {
            binding.headerLayout.visibility = VISIBLE
            binding.footerLayout.visibility = GONE
        }
    }

    // 用盘口最新的档位数据刷新 level 行
    fun refreshLevelPrices() {
        if (mQueueBuyAdapter.data.size > 0) {
            val lists = ArrayList<ItemQueueBean>()
            val size: Int = mQueueBuyAdapter.data.size
            for (i in 0 until size) {
                // Only rows with a positive level are rebuilt from the book. Other rows, and
                // levels past the end of the book, are copied unchanged.
                if (mQueueBuyAdapter.data[i].level > 0) {
                    if (mQueueBuyAdapter.data[i].level - 1 < panKouView.bidList.size) { // 添加级别
                        val level = ItemQueueBean(0)
                        // The new row takes its level number from the book's depthNo, not from the
                        // old row.
                        level.level = panKouView.bidList[mQueueBuyAdapter.data[i].level - 1].depthNo
                        level.price = panKouView.bidList[mQueueBuyAdapter.data[i].level - 1].price
                        level.num = panKouView.bidList[mQueueBuyAdapter.data[i].level - 1].num
                        lists.add(level)
                    } else {
                        lists.add(mQueueBuyAdapter.data[i])
                    }
                } else {
                    lists.add(mQueueBuyAdapter.data[i])
                }
            }
            mQueueBuyAdapter.setDiffNewData(lists)
        }

        if (mQueueSellAdapter.data.size > 0) {
            val lists = ArrayList<ItemQueueBean>()
            val size: Int = mQueueSellAdapter.data.size
            for (i in 0 until size) {
                if (mQueueSellAdapter.data[i].level > 0) {
                    if (mQueueSellAdapter.data[i].level - 1 < panKouView.askList.size) {
                        val level = ItemQueueBean(0)
                        level.level = panKouView.askList[mQueueSellAdapter.data[i].level - 1].depthNo
                        level.price = panKouView.askList[mQueueSellAdapter.data[i].level - 1].price
                        level.num = panKouView.askList[mQueueSellAdapter.data[i].level - 1].num
                        lists.add(level)
                    } else {
                        lists.add(mQueueSellAdapter.data[i])
                    }
                } else {
                    lists.add(mQueueSellAdapter.data[i])
                }
            }
            mQueueSellAdapter.setDiffNewData(lists)
        }
    }

    fun setHttpData(t: JJDLBean) {
        val detail = t.detail
        if (detail != null) {
            // size counts queue levels from both sides, not rows, so any non-empty buy or sell
            // array shows the footer.
            var size = 0
            val buy = detail.buy
            if (buy != null) {
                size += buy.size
                val buyList = buildQueueItems(false, true, buy)
                // setNewInstance replaces the list without a diff, which suits a full snapshot.
                mQueueBuyAdapter.setNewInstance(buyList)
            }
            val sell = detail.sell
            if (sell != null) {
                size += sell.size
                val sellList = buildQueueItems(false, false, sell)
                mQueueSellAdapter.setNewInstance(sellList)
            }
            if (size > 0) {
                binding.headerLayout.visibility = GONE
                binding.footerLayout.visibility = VISIBLE
            } else {
                binding.headerLayout.visibility = VISIBLE
                binding.footerLayout.visibility = GONE
            }
        } else {
            // With no detail, only the header is shown, and the footer's visibility is left as it
            // was.
            binding.headerLayout.visibility = VISIBLE
        }
    }

    @SuppressLint("SetTextI18n")
    fun setWsData(detail: JJDLBean.DetailBean) {
        // The sell list is non-empty only after setHttpData has filled it, so pushes that arrive
        // first are dropped.
        if (mQueueSellAdapter.data.size > 0) {
            val buy = detail.buy
            if (buy != null) {
                val buyList = buildQueueItems(true, true, buy)
                mQueueBuyAdapter.setDiffNewData(buyList)
            }
            val sell = detail.sell
            if (sell != null) {
                val sellList = buildQueueItems(true, false, sell)
                mQueueSellAdapter.setDiffNewData(sellList)
            }
        }
    }

}
