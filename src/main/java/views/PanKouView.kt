/*
 * Shows an order-book depth panel: bid levels in a left RecyclerView, ask levels in a right one,
 * and a progress bar with two percentage labels giving the level-1 bid share. setHttpData loads a
 * full snapshot, sets bidCount and askCount, and hands the lists to the adapters. updateQuote then
 * rebuilds both sides from numbered JSON keys, flags each level whose volume rose or fell against
 * the adapter's current rows, and pushes a diffed copy. setHttpData must run before updateQuote,
 * because with both counts at 0 no rows are built. buyPercent carries the last shown percentage
 * between calls so each bar animation starts where the previous one ended.
 */
package views

import adapter.PanKouLeftAdapter
import adapter.PanKouRightAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import bean.WDBean
import bean.WDListBean
import bean.WebSocketBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.ViewPanKouBinding
import utils.AppUtils
import utils.WDDiffCallback
import utils.WrapContentLinearLayoutManager

class PanKouView @JvmOverloads constructor(mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr) {
    /**
     * Inflating with attachToParent true makes the layout's views children of this LinearLayout.
     */
    private val binding: ViewPanKouBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_pan_kou, this, true)
    /**
     * The adapters are created lazily on first access, which happens in init.
     */
    private val leftAdapterLazy = lazy { PanKouLeftAdapter(null) }
    private val rightAdapterLazy = lazy { PanKouRightAdapter(null) }
    private val mPanKouLeftAdapter: PanKouLeftAdapter
        get() = leftAdapterLazy.value
    private val mPanKouRightAdapter: PanKouRightAdapter
        get() = rightAdapterLazy.value
    /**
     * Cleared and refilled on every updateQuote; the adapters receive copies, so their data stays
     * separate from these lists.
     */
    var askList: MutableList<WDBean> = ArrayList()
    var bidList: MutableList<WDBean> = ArrayList()

    /**
     * Start value for the next progress animation; updated after every call to animateProgress.
     */
    private var buyPercent = 0
    /**
     * bidCount and askCount are set only by setHttpData and decide how many numbered JSON keys
     * updateQuote reads per side.
     */
    private var bidCount = 0
    private var askCount = 0
    private var sellPercent = 0

    /**
     * Each call starts its own 200 ms ValueAnimator that steps the bar's progress from the old
     * percentage to the new one.
     */
    private fun animateProgress(progressBar: ProgressBar, from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to).apply {
            duration = 200 // 动画持续时间，单位：毫秒
            addUpdateListener { valueAnimator: ValueAnimator ->
                onProgressAnimationUpdate(progressBar, valueAnimator)
            }
        }
        animator.start()
    }

    private fun onProgressAnimationUpdate(progressBar: ProgressBar, valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        progressBar.progress = animatedValue
    }

    init {
        // The two backgrounds come through AppUtils.getSkinColor, so bid and ask sides follow the
        // current skin.
        binding.buyRv.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.color_0FF3))
        binding.sellRv.setBackgroundColor(AppUtils.getSkinColor(mContext, R.color.color_0F15))
        setRv(binding.buyRv)
        binding.buyRv.setLayoutManager(WrapContentLinearLayoutManager(mContext))
        binding.buyRv.setAdapter(mPanKouLeftAdapter)
        // The diff callback lets setDiffNewData update only the rows that changed instead of
        // rebinding the whole list.
        mPanKouLeftAdapter.setDiffCallback(WDDiffCallback())
        setRv(binding.sellRv)
        binding.sellRv.setLayoutManager(WrapContentLinearLayoutManager(mContext))
        binding.sellRv.setAdapter(mPanKouRightAdapter)
        mPanKouRightAdapter.setDiffCallback(WDDiffCallback())
    }


    /**
     * The adapter's current data is the baseline: t.bid after setHttpData, or the previous copy
     * after an earlier update. Example: level 2 held vol 300 and now holds 500, so it gets is_duo
     * and is_bh set and is_di cleared; a drop to 200 sets is_di instead. Rows whose depthNo
     * differs or whose volume is unchanged keep the flags the fresh WDBean was built with. When
     * the sizes differ, nothing is pushed, and the adapter keeps showing the earlier rows.
     */
    private fun updateBidDirection() {
        val originalList = mPanKouLeftAdapter.data  // 原始数据列表
        if (bidList.size == originalList.size) {
            for (i in bidList.indices) {
                if (bidList[i].depthNo == originalList[i].depthNo) {
                    if (bidList[i].vol != originalList[i].vol) {
                        if (bidList[i].vol > originalList[i].vol) {
                            bidList[i].is_di = false
                            bidList[i].is_duo = true
                            bidList[i].is_bh = true
                        } else if (bidList[i].vol < originalList[i].vol) {
                            bidList[i].is_di = true
                            bidList[i].is_duo = false
                            bidList[i].is_bh = true
                        } else {
                            bidList[i].is_bh = false
                            bidList[i].is_di = false
                            bidList[i].is_duo = false
                        }
                    }
                }
            }
            mPanKouLeftAdapter.setDiffNewData(ArrayList(bidList))
        }
    }

    /**
     * Same comparison as updateBidDirection, applied to the ask side against the right adapter's
     * data.
     */
    private fun updateAskDirection() {
        val originalList = mPanKouRightAdapter.data  // 原始数据列表
        if (askList.size == originalList.size) {
            for (i in askList.indices) {
                if (askList[i].depthNo == originalList[i].depthNo) {
                    if (askList[i].vol != originalList[i].vol) {
                        if (askList[i].vol > originalList[i].vol) {
                            askList[i].is_di = false
                            askList[i].is_duo = true
                            askList[i].is_bh = true
                        } else if (askList[i].vol < originalList[i].vol) {
                            askList[i].is_di = true
                            askList[i].is_duo = false
                            askList[i].is_bh = true
                        } else {
                            askList[i].is_bh = false
                            askList[i].is_di = false
                            askList[i].is_duo = false
                        }
                    }
                }
            }
            mPanKouRightAdapter.setDiffNewData(ArrayList(askList))
        }
    }

    /**
     * 配置指定的RecyclerView。
     *
     * @param rv 需要配置的RecyclerView。
     */
    private fun setRv(rv: RecyclerView) {
        // Scrolling is turned off through AppUtils, and each list sizes itself with
        // WrapContentLinearLayoutManager.
        AppUtils.disableRecyclerScroll(rv)

        // 设置RecyclerView的缓存大小
        rv.setItemViewCacheSize(10)

        // 配置ItemAnimator以自定义动画持续时间
        rv.itemAnimator?.apply {
            // Every item animation uses 200 ms, the same as the progress bar.
            setAddDuration(200)
            setChangeDuration(200)
            setMoveDuration(200)
            setRemoveDuration(200)
        }

        // 禁用更改动画
        (rv.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false) // 这里的 false 表示禁用项目更改动画
    }


    /**
     * Both sides get the same precision, close price and market, so their rows format alike.
     */
    fun updateMarketPrices(precision: Int, close: Double, market: String) {
        mPanKouLeftAdapter.setQuoteInfo(precision, close, market)
        mPanKouRightAdapter.setQuoteInfo(precision, close, market)
    }

    /**
     * Only the bid side is checked, and the panel is only ever hidden here; setHttpData is what
     * shows it again.
     */
    fun updateEmptyState() {
        if (mPanKouLeftAdapter.data.isEmpty()) {
            binding.layoutEmpty.visibility = View.VISIBLE // 默认暂无数据
            binding.layoutPanel.visibility = View.GONE
        }
    }

    /**
     * The rows are built only for HKEX, US, SZSE or SSE, and only when that market passes its
     * balance check. HKEX also passes when greyFlag is not 3. Any other market leaves both lists
     * empty and leaves the adapters unchanged, but the percentage bar is still updated from the
     * WebSocketBean.
     */
    @SuppressLint("SetTextI18n")
    fun updateQuote(it: WebSocketBean, jsonObject: JSONObject, greyFlag: Int) {
        askList.clear()
        bidList.clear()
        if ("HKEX" == it.market && (AppUtils.hasAvailableBalance("HKEX") || greyFlag != 3)) {
            if (bidCount > 0) {
                for (i in 1..bidCount) {
                    val bean = WDBean(i)
                    // A missing key makes fastjson's getDouble return null, and the !! then throws
                    // NullPointerException.
                    bean.price = jsonObject.getDouble("bidPrice" + i)!!.toDouble()
                    bean.vol = jsonObject.getDouble("bidVol" + i)!!.toDouble()
                    // Only HKEX reads the bidNo/askNo order counts into num; the other markets
                    // leave num unset.
                    bean.num = jsonObject.getInteger("bidNo" + i)!!.toInt()
                    bidList.add(bean)
                }
                updateBidDirection()
            }
            if (askCount > 0) {
                for (i in 1..askCount) {
                    val bean = WDBean(i)
                    bean.price = jsonObject.getDouble("askPrice" + i)!!.toDouble()
                    bean.vol = jsonObject.getDouble("askVol" + i)!!.toDouble()
                    bean.num = jsonObject.getInteger("askNo" + i)!!.toInt()
                    askList.add(bean)
                }
                updateAskDirection()
            }
        } else if ("US" == it.market && AppUtils.hasAvailableBalance("US")) {
            //美股
            if (bidCount > 0) {
                for (i in 1..bidCount) {
                    val bean = WDBean(i)
                    bean.price = jsonObject.getDouble("bidPrice" + i)!!.toDouble()
                    bean.vol = jsonObject.getDouble("bidVol" + i)!!.toDouble()
                    bidList.add(bean)
                }
                updateBidDirection()
            }
            if (askCount > 0) {
                for (i in 1..askCount) {
                    val bean = WDBean(i)
                    bean.price = jsonObject.getDouble("askPrice" + i)!!.toDouble()
                    bean.vol = jsonObject.getDouble("askVol" + i)!!.toDouble()
                    askList.add(bean)
                }
                updateAskDirection()
            }
        } else {
            // This is a substring test: a market matches when its text occurs inside "SZSE,SSE".
            if ("SZSE,SSE".contains(it.market)) {
                if (bidCount > 0) {
                    for (i in 1..bidCount) {
                        val bean = WDBean(i)
                        bean.price = jsonObject.getDouble("bidPrice" + i)!!.toDouble()
                        bean.vol = jsonObject.getDouble("bidVol" + i)!!.toDouble()
                        bidList.add(bean)
                    }
                    updateBidDirection()
                }
                if (askCount > 0) {
                    for (i in 1..askCount) {
                        val bean = WDBean(i)
                        bean.price = jsonObject.getDouble("askPrice" + i)!!.toDouble()
                        bean.vol = jsonObject.getDouble("askVol" + i)!!.toDouble()
                        askList.add(bean)
                    }
                    updateAskDirection()
                }
            }
        }
        // buy holds the ask volume and sell holds the bid volume, so percentage is the level-1 bid
        // share. Example: bidVol1 300 and askVol1 100 give 0.75, shown as 75% and 25%.
        val buy = it.askVol1
        val sell = it.bidVol1
        val percentage = sell / (buy + sell)
        // Both volumes at 0 give 0/0, which is NaN; the labels then show "--" and the bar settles
        // at 50.
        if (percentage.isNaN()) {
            binding.tvTitle.text = "--"
            binding.tvAmount.text = "--"
            animateProgress(binding.buyProgress, buyPercent, 50)
            buyPercent = 50
            sellPercent = 50
        } else {
            // toInt truncates, so 0.666 becomes 66 and the other label shows 34, keeping the pair
            // at 100.
            val buyPercentage = (percentage * 100).toInt()
            binding.tvTitle.text = "$buyPercentage%"
            binding.tvAmount.text = "${100 - buyPercentage}%"
            animateProgress(binding.buyProgress, buyPercent, buyPercentage)
            buyPercent = buyPercentage
            sellPercent = 100 - buyPercentage
        }
    }

    @SuppressLint("SetTextI18n")
    fun setHttpData(t: WDListBean) {
        var bidVol = 0.0
        var askVol = 0.0
        // Counts are reset first, so a snapshot with a missing or empty side leaves that side's
        // count at 0 and later updateQuote calls skip it.
        bidCount = 0
        askCount = 0
        val mAskList = t.ask
        if (mAskList != null && mAskList.isNotEmpty()) {
            askCount = mAskList.size
            // Only level 1 (index 0) contributes to the ratio; deeper levels are ignored.
            askVol += mAskList[0].vol
        }
        val mBidList = t.bid
        if (mBidList != null && mBidList.isNotEmpty()) {
            bidCount = mBidList.size
            bidVol += mBidList[0].vol
        }
        //盘口空数据
        if (bidCount + askCount > 0) {
            binding.layoutEmpty.visibility = View.GONE
            binding.layoutPanel.visibility = View.VISIBLE
        } else {
            binding.layoutEmpty.visibility = View.VISIBLE
            binding.layoutPanel.visibility = View.GONE
        }
        // The bid label depends on how many levels arrived: 1, 5 or 10 pick their own strings, and
        // a single US level uses a separate string. Any other count falls back to the last string.
        binding.tvEmpty.text = when (bidCount) {
            1 -> if ("US" == t.market) AppUtils.getStringRes(context, R.string.s_mpzybj) else AppUtils.getStringRes(context, R.string.s_mpyd)
            5 -> AppUtils.getStringRes(context, R.string.s_mpwd)
            10 -> AppUtils.getStringRes(context, R.string.s_mpsd)
            else -> AppUtils.getStringRes(context, R.string.s_mpdw)
        }
        binding.tvPrice.text = when (askCount) {
            1 -> if ("US" == t.market) AppUtils.getStringRes(context, R.string.s_mpzybj1) else AppUtils.getStringRes(context, R.string.s_mpyd1)
            5 -> AppUtils.getStringRes(context, R.string.s_mpwd1)
            10 -> AppUtils.getStringRes(context, R.string.s_mpsd1)
            else -> AppUtils.getStringRes(context, R.string.s_mpdw1)
        }
        // These lists become the baseline that updateBidDirection and updateAskDirection compare
        // against on the next push.
        mPanKouLeftAdapter.setNewInstance(t.bid)
        mPanKouRightAdapter.setNewInstance(t.ask)
        // Same ratio as in updateQuote. Example: bid 200 and ask 600 give 0.25, shown as 25% and
        // 75%. Empty on both sides gives NaN and "--".
        val percentage = bidVol / (bidVol + askVol)
        if (percentage.isNaN()) {
            binding.tvTitle.text = "--"
            binding.tvAmount.text = "--"
            animateProgress(binding.buyProgress, buyPercent, 50)
            buyPercent = 50
            sellPercent = 50
        } else {
            val buyPercentage = (percentage * 100).toInt()
            binding.tvTitle.text = "$buyPercentage%"
            binding.tvAmount.text = "${100 - buyPercentage}%"
            animateProgress(binding.buyProgress, buyPercent, buyPercentage)
            buyPercent = buyPercentage
            sellPercent = 100 - buyPercentage
        }
    }
}
