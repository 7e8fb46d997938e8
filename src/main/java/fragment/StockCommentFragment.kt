/*
 * Shows one stock's comment feed under a quote header. initView reads symbol, market and
 * securityType from the arguments and wires pull-to-refresh, load-more, like and reply clicks.
 * loadComments pages through the feed using the shared page counter, which onResume, refresh and a
 * sent reply reset to 1. The host pushes quote data through setStockDetails and onWebSocketEvent.
 * These write into the cached StockDetailsBean and only redraw the header (bindDetail or
 * updateQuote) while isShow is set; otherwise onResume redraws it later.
 */
package fragment

import activity.CommentActivity
import activity.CurrencyExchangeActivity
import activity.LoginActivity

import adapter.UserCommentAdapter

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import app.UpDownPrefs
import app.UserSession

import base.BaseFragment

import bean.CommentListBean
import bean.HttpResult
import bean.StockDetailsBean

import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.UserBinding
import com.wx.goodview.GoodView

import event.WebSocketDetailsEvent

import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers

import popWindow.AssetPopWindow
import popWindow.StockIconInfoPopWindow

import razerdp.basepopup.BasePopupWindow

import utils.AppUtils

import views.IconView
import views.imagewatcher.ImageWatcher
import views.imagewatcher.ImageWatcherHelper
import views.imagewatcher.ImageWatcherPreloader
import views.imagewatcher.ImageWatcherIndicator
import views.imagewatcher.LoadingViewProvider
import views.imagewatcher.MessagePicturesLayout

/**
 * 个股-观点
 *
 */
class StockCommentFragment : BaseFragment<UserBinding>(), View.OnClickListener,
    MessagePicturesLayout.Callback,
    ImageWatcher.OnPictureLongPressListener {


    /**
     * Filled from the argument bundle in initView and sent with every comment request; a missing
     * string argument becomes an empty string and a missing securityType becomes 0.
     */
    private var symbol: String = ""
    private var market: String = ""
    private var securityType: Int = 0

    /**
     * Lazy, so it is built on first like, when mContext is available; it plays the floating "+1"
     * over the tapped like button.
     */
    private val goodView by lazy { GoodView(mContext) }

    //显示大图
    private val imageWatcherHelper: ImageWatcherHelper by lazy {
        // Evaluated on first access, so activity is read when a picture is first opened, not at
        // construction; long presses inside the viewer come back to onPictureLongPress.
        ImageWatcherHelper.of(
            activity,
            ImageWatcherPreloader()
        )
            .translucentStatus(0)
            .errorImage(R.mipmap.error_picture)
            .onPictureLongPress(this)
            .indexProvider(ImageWatcherIndicator())
            .loadingUIProvider(LoadingViewProvider())
    }


    private val assetPopWindow by lazy {
        AssetPopWindow(mContext)
    }

    private val commentDialog by lazy {
        CommentReplyDialogFragment()
    }

    /**
     * The adapter receives the same commentDialog instance used by the reply button, so both share
     * one dialog and the send listener set in initView.
     */
    private val commentAdapter by lazy {
        UserCommentAdapter(R.layout.item_comment, null, childFragmentManager, commentDialog)
    }

    /**
     * Next page number to request: loadComments sends it and each successful onData increments it.
     * Example: a resume sets 1, the first load replaces the list and leaves 2, and scrolling to
     * the end asks for page 2, appends it and leaves 3.
     */
    private var page = 1

    override fun getLayoutRes(): Int = R.layout.f_user

    /**
     * Casts the host context on first access, which throws ClassCastException if the host does not
     * implement TabSwitchCallback; it is only read when frameContainer is clicked.
     */
    val switchCallback: TabSwitchCallback by lazy { mContext as TabSwitchCallback }

    override fun initView() {
        val args = argumentBundle
        symbol = args.getString("symbol") ?: ""
        market = args.getString("market") ?: ""
        securityType = args.getInt("securityType")
        // Resetting page to 1 makes loadComments replace the list instead of appending.
        bindView.refreshLayout.setOnRefreshListener { page = 1;loadComments() }
        // Only these registered child ids reach the child-click listener below.
        commentAdapter.addChildClickViewIds(R.id.dianzan, R.id.pinglun)
        commentAdapter.setOnItemChildClickListener { _, view, position ->
            val item = commentAdapter.getItem(position)
            when (view.id) {
                R.id.dianzan -> {
                    // The clicked view is passed so the like animation can be anchored to it.
                    likeComment(view, item.id)
                }

                R.id.pinglun -> {
                    // Points the shared dialog at this comment's id before showing it with the
                    // reply hint.
                    commentDialog.setReplyTarget(item.id, 0, -1)
                    commentDialog.setHintText(AppUtils.getString(mContext, R.string.s_pl))
                    commentDialog.show(childFragmentManager, "CommentFragment")
                }
            }
        }
        commentAdapter.setCallback(this)
        commentAdapter.loadMoreModule.setOnLoadMoreListener { onLoadMore() }
        (bindView.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        bindView.recyclerView.layoutManager = LinearLayoutManager(context)
        bindView.recyclerView.adapter = commentAdapter
        commentDialog.setOnSendListener(object : CommentReplyDialogFragment.OnSendListener {
            override fun onSend() {
                // After a reply is sent, the feed is fetched again and replaces the list, and page
                // is then advanced so a later load-more continues from page 2.
                page = 1
                val jsonObject = JSONObject()
                jsonObject["symbol"] = symbol
                jsonObject["market"] = market
                jsonObject["securityType"] = securityType
                ApiConfig.getApi(mContext).getComments(jsonObject)
                    .compose(
                        SchedulerTransformers.schedulersTransformer(),
                    ).compose(bindToLifecycle())
                    .subscribe(object : BaseSubscriber<CommentListBean>(mContext) {
                        override fun onData(t: CommentListBean) {
                            if (t.list.size == 0) {
                                bindView.recyclerView.visibility = View.GONE
                                bindView.emptyView.visibility = View.VISIBLE
                            } else {
                                bindView.recyclerView.visibility = View.VISIBLE
                                bindView.emptyView.visibility = View.GONE
                            }
                            commentAdapter.setList(t.list)
                            page++
                        }

                        // Nothing is done here, so the current list stays on screen.
                        override fun onResult(t: HttpResult<Any>) {
                        }
                    })
            }
        })
        bindView.backImage.setOnClickListener(this)

        val popView: View = View.inflate(context, R.layout.pop_f_hf, null)
        popView.findViewById<TextView>(R.id.pop_hf_send).setOnClickListener(this)
        // Tapping the header frame asks the host to switch to tab 0.
        bindView.frameContainer.setOnClickListener { switchCallback.switchTab(0) }
        bindView.iconLayout.setOnClickListener { view -> showIconInfo(view) }
    }

    /**
     * Loads whatever page the counter currently holds, so it follows on from the last successful
     * load.
     */
    private fun onLoadMore() {
        loadComments()
    }


    override fun initData() {

    }

    /**
     * Every resume redraws the header from cached details, if any, and reloads the first page, so
     * the feed is refreshed each time the fragment comes back.
     */
    override fun onResume() {
        super.onResume()
        if (stockDetails != null) {
            bindDetail()
        }
        page = 1
        loadComments()
    }

    /**
     * Writing a comment needs a logged-in user; otherwise LoginActivity opens and CommentActivity
     * is skipped. CommentActivity receives the same three stock arguments this fragment was given.
     */
    override fun onClick(v: View) {
        val bundle = Bundle()
        when (v.id) {
            R.id.comment_bottom -> {
                if (!isLogin()) {
                    startActivity(LoginActivity::class.java)
                    return
                }
                val bundle = Bundle()
                bundle.putString("symbol", symbol)
                bundle.putString("market", market)
                bundle.putInt("securityType", securityType)
                startActivity(CommentActivity::class.java, bundle)
            }

            R.id.hbdh -> {
                assetPopWindow.dismiss()

                // The exchange screen type comes from market: "HKEX" gives 2, "US" gives 1 and
                // anything else, including an empty market, gives 4.
                bundle.putInt(
                    "type",
                    when (market) {
                        "HKEX" -> 2
                        "US" -> 1
                        else -> 4
                    }
                )
                startActivity(CurrencyExchangeActivity::class.java, bundle)
            }
        }
    }

    /**
     * The branch taken depends on page at the time the response arrives. On page 1 the list is
     * replaced and the empty view is toggled. On later pages an empty result ends load-more, while
     * a non-empty one is appended. page advances after every onData, even an empty one; for
     * example, an empty page 3 calls loadMoreEnd and leaves page at 4.
     */
    private fun loadComments() {
        val jsonObject = JSONObject()
        jsonObject["symbol"] = symbol
        jsonObject["market"] = market
        jsonObject["securityType"] = securityType
        jsonObject["page"] = page

        ApiConfig.getApi(mContext)
            .getComments(jsonObject)
            .compose(
                SchedulerTransformers.schedulersTransformer(),
            )
            .compose(bindToLifecycle())
            .subscribe(object :
                BaseSubscriber<CommentListBean>(mContext) {
                override fun onData(t: CommentListBean) {
                    bindView.refreshLayout.finishRefresh()
                    if (page == 1) {
                        if (t.list.size == 0) {
                            bindView.recyclerView.visibility = View.GONE
                            bindView.emptyView.visibility = View.VISIBLE
                        } else {
                            bindView.recyclerView.visibility = View.VISIBLE
                            bindView.emptyView.visibility = View.GONE
                        }
                        commentAdapter.setList(t.list)
                    } else {
                        if (t.list.size == 0) {
                            commentAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            commentAdapter.loadMoreModule.loadMoreComplete()
                            commentAdapter.addData(t.list)
                        }
                    }
                    page++
                }

                // When onResult fires instead of onData, the spinner stops and, past the first
                // page, load-more is marked failed; page is not advanced, so a retry asks for the
                // same page.
                override fun onResult(t: HttpResult<Any>) {
                    bindView.refreshLayout.finishRefresh()
                    if (page > 1) commentAdapter.loadMoreModule.loadMoreFail()
                }
            })
    }

    /**
     * The server call comes first, and only its success toggles the local row found by comment id.
     * Example: isFabulous 0 and fabulousNum 5 become 1 and 6 with the "+1" animation; a second tap
     * gives 0 and 5. The count is clamped at 0, and only liking animates.
     */
    private fun likeComment(v: View, commentId: Int) {
        val jsonObject = JSONObject()
        jsonObject["commentId"] = commentId
        ApiConfig.getApi(mContext)
            .giveFabulous(jsonObject)
            .compose(
                SchedulerTransformers.schedulersTransformer(),
            )
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(mContext) {
                @SuppressLint("UseCompatLoadingForDrawables")
                override fun onData(t: Any) {

                    val data = commentAdapter.data
                    for (i in data.indices) {
                        if (data[i].id == commentId) {
                            if (data[i].isFabulous == 0) {
                                goodView.setTextInfo("+1", mContext.getColor(R.color.color_448), 14);
                                goodView.show(v);
                                data[i].isFabulous = 1
                                data[i].fabulousNum = data[i].fabulousNum + 1
                            } else {
                                data[i].fabulousNum =
                                    if (data[i].fabulousNum - 1 < 0) 0 else data[i].fabulousNum - 1
                                data[i].isFabulous = 0
                            }

                            // Only the first matching row is redrawn, then the loop stops.
                            commentAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }

                override fun onResult(t: HttpResult<Any>) {
                }
            })
    }

    /**
     * Events are ignored until details have been set. While shown, the header is redrawn on the UI
     * thread. Otherwise only the model is updated, and the next bindDetail shows it.
     */
    @SuppressLint("SetTextI18n")
    fun onWebSocketEvent(event: WebSocketDetailsEvent) {
        if (stockDetails == null) {
            return
        }
        val it = stockDetails?.detail ?: return
        if (isShow) {
            activity?.runOnUiThread {
                updateQuote(event, it)
            }
        } else {
            val webSocketBean = event.mWebSocketBean
            val chg =
                AppUtils.formatPrecision(
                    webSocketBean.latestPrice - webSocketBean.close,
                    it.precision
                ).toDouble()
            // With latestPrice 10.5 and close 10.0 at precision 2, chg is 0.5 and gain 0.05. A
            // close of 0 gives a gain of 0 instead of dividing by zero.
            val gain = if (webSocketBean.close != 0.0) chg / webSocketBean.close else 0.0
            it.latestPrice = webSocketBean.latestPrice
            it.gain = gain
            it.chg = chg
        }
    }

    /**
     * Uses the same chg and gain math as the hidden branch of onWebSocketEvent, then writes both
     * text lines, colours them by the sign of gain and updates the badge. The percent shows gain
     * times 100, so 0.05 is displayed as 5 followed by "%".
     */
    private fun updateQuote(event: WebSocketDetailsEvent, it: StockDetailsBean.DetailBean) {
        val webSocketBean = event.mWebSocketBean
        val chg =
            AppUtils.formatPrecision(
                webSocketBean.latestPrice - webSocketBean.close,
                it.precision
            ).toDouble()
        val gain = if (webSocketBean.close != 0.0) chg / webSocketBean.close else 0.0
        it.latestPrice = webSocketBean.latestPrice
        it.gain = gain
        it.chg = chg
        bindView.textSecond.text = AppUtils.formatPrecision(webSocketBean.latestPrice, it.precision)
        bindView.textFirst.text =
            "${AppUtils.signPrefix(chg)}${AppUtils.formatPrecision(chg, it.precision)}  " +
                    "${AppUtils.signPrefix(gain)}${AppUtils.formatPrice2Grouped(gain * 100)}%"
        setChangeColor(gain, 0.0, bindView.textSecond)
        setChangeColor(gain, 0.0, bindView.textFirst)
        updateGainBadge(gain)
    }

    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        val it = stockDetails?.detail ?: return
        bindView.textSecond.text = AppUtils.formatPrecision(it.latestPrice, it.precision)
        bindView.textFirst.text =
            "${AppUtils.signPrefix(it.chg)}${AppUtils.formatPrecision(it.chg, it.precision)}  " +
                    "${AppUtils.signPrefix(it.gain)}${AppUtils.formatPrice2Grouped(it.gain * 100)}%"
        setChangeColor(it.gain, 0.0, bindView.textSecond)
        setChangeColor(it.gain, 0.0, bindView.textFirst)
        updateGainBadge(it.gain)

        if (!isViewInitiated) {
            isViewInitiated = true
            bindView.boldText.text = it.symbol + "  " + it.name
            val icons = mutableListOf<View>()
            if ("HKEX" == (it.market)) {
                if (it.greyFlag == 3) {
                    // Hong Kong levels map -1 to icon_lv, 0 to icon_lv0 and any other value to
                    // icon_lv2. US levels map any other value to icon_lv1 instead. The last branch
                    // maps 1 to icon_lv1 and higher values to icon_lv2.
                    when (UserSession.hkLevel) {
                        -1 -> icons.add(IconView(mContext, R.mipmap.icon_lv))
                        0 -> icons.add(IconView(mContext, R.mipmap.icon_lv0))
                        else -> icons.add(IconView(mContext, R.mipmap.icon_lv2))
                    }
                }
                icons.add(IconView(mContext, R.mipmap.icon_hq_hk))
            } else {
                if ("US" == (it.market)) {
                    if (it.greyFlag == 3) {
                        when (UserSession.usLevel) {
                            -1 -> icons.add(IconView(mContext, R.mipmap.icon_lv))
                            0 -> icons.add(IconView(mContext, R.mipmap.icon_lv0))
                            else -> icons.add(IconView(mContext, R.mipmap.icon_lv1))
                        }
                    }
                    icons.add(IconView(mContext, R.mipmap.icon_hq_us))
                } else {
                    if (it.greyFlag == 3) {
                        when (UserSession.cnLevel) {
                            -1 -> icons.add(IconView(mContext, R.mipmap.icon_lv))
                            0 -> icons.add(IconView(mContext, R.mipmap.icon_lv0))
                            1 -> icons.add(IconView(mContext, R.mipmap.icon_lv1))
                            else -> icons.add(IconView(mContext, R.mipmap.icon_lv2))
                        }
                    }
                    icons.add(IconView(mContext, R.mipmap.icon_hq_hs))
                }
                // This check sits in the non-HKEX branch, so both US and other markets can get
                // icon_hsgt when tag is 1.
                if (it.tag == 1)
                    icons.add(IconView(mContext, R.mipmap.icon_hsgt))
            }
            // The financing, short and quota icons apply to every market.
            if (it.isSupportFinance) {
                icons.add(IconView(mContext, R.mipmap.icon_rz))
            }
            if (it.isSupportShort) {
                icons.add(IconView(mContext, R.mipmap.icon_rq))
            }
            if (it.quotaUnderlying != null) {
                icons.add(IconView(mContext, R.mipmap.icon_lzx))
            }
            // The layout is cleared before adding, so a rebuild never duplicates icons.
            bindView.iconLayout.removeAllViews()
            icons.forEach { icon ->
                bindView.iconLayout.addView(icon)
            }
        }
    }

    // The badge's tag holds the last shown direction: 1 up, 2 down, 0 flat
    private fun updateGainBadge(gain: Double) {
        // A fresh view has a null tag, which differs from 1, 2 and 0, so the first call always
        // sets the badge. Later calls skip work while the direction is unchanged. When
        // UpDownPrefs.upDown is 0, up uses icon_hz and down uses icon_ld; any other value swaps to
        // icon_lz and icon_hd.
        when {
            gain > 0 -> {
                if (bindView.gainBadge.tag != 1) {
                    bindView.gainBadge.tag = 1
                    if (UpDownPrefs.upDown == 0) {
                        bindView.gainBadge.setBackgroundResource(R.mipmap.icon_hz)
                    } else {
                        bindView.gainBadge.setBackgroundResource(R.mipmap.icon_lz)
                    }
                    bindView.gainBadge.visibility = View.VISIBLE
                }
            }

            gain < 0 -> {
                if (bindView.gainBadge.tag != 2) {
                    bindView.gainBadge.tag = 2
                    if (UpDownPrefs.upDown == 0) {
                        bindView.gainBadge.setBackgroundResource(R.mipmap.icon_ld)
                    } else {
                        bindView.gainBadge.setBackgroundResource(R.mipmap.icon_hd)
                    }
                    bindView.gainBadge.visibility = View.VISIBLE
                }
            }

            else -> {
                if (bindView.gainBadge.tag != 0) {
                    bindView.gainBadge.tag = 0
                    bindView.gainBadge.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Set by the host and read by onResume, onWebSocketEvent and showIconInfo; while it is null,
     * all three leave the header alone.
     */
    private var stockDetails: StockDetailsBean? = null
    /**
     * When isShow is false, drawing waits until onResume.
     */
    fun setStockDetails(it: StockDetailsBean) {
        this.stockDetails = it
        if (isShow) {
            bindDetail()
        }
    }

    /**
     * Both callers pass gain with a baseline of 0, so price and change text share one colour. For
     * example, a gain of 0 uses the neutral colour_afb0.
     */
    fun setChangeColor(change: Double, baseLine: Double, view: TextView) {
        if (change > baseLine) {
            view.setTextColor(AppUtils.getColorFromContext(mContext, R.color.color_zhang))
        } else if (change < baseLine) {
            view.setTextColor(AppUtils.getColorFromContext(mContext, R.color.color_die))
        } else {
            view.setTextColor(AppUtils.getColorFromContext(mContext, R.color.color_afb0))
        }
    }

    private val iconInfoPopWindow by lazy { StockIconInfoPopWindow(mContext) }
    /**
     * Does nothing until details exist. Otherwise the popup is anchored below iconLayout and
     * filled from the current detail.
     */
    private fun showIconInfo(v: View) {
        val detail = stockDetails?.detail ?: return
        iconInfoPopWindow
            .linkTo(bindView.iconLayout)
            .setPopupGravity(BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR, Gravity.BOTTOM)
        iconInfoPopWindow.showDetail(detail)
        iconInfoPopWindow.showPopupWindow(bindView.iconLayout)
    }

    /**
     * Implemented by the host context; this fragment only calls switchTab(0).
     */
    interface TabSwitchCallback {
        fun switchTab(position: Int)
    }

    /**
     * Opens the viewer starting at the tapped image, with the group's views and URLs.
     */
    override fun onImageClick(v: ImageView, imageGroupList: SparseArray<ImageView>?, urlList: List<Any>?) {
        imageWatcherHelper.showWithViews(v, imageGroupList, urlList)
    }

    override fun onDeleteClick(position: Int) {
    }

    override fun onPlaceholderClick() {
    }

    /**
     * Reports an open image viewer only while this fragment is shown.
     */
    fun isImageViewerShowing(): Boolean {
        return isShow && imageWatcherHelper.isShowing()
    }
    /**
     * A long press reopens the viewer with the same views and URLs it was given.
     */
    override fun onPictureLongPress(v: ImageView, pictureUrls: SparseArray<ImageView>?, url: MutableList<Any>?) {
        imageWatcherHelper.showWithViews(v, pictureUrls, url)
    }
}
