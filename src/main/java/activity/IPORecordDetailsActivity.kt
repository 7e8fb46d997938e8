/*
 * Shows the details of one subscription record passed in through the launching intent under the
 * key "bean", and lets the user cancel it. onCreate sets the layout, then initView reads the
 * record and wires the click listeners, then fillDetails copies the record's fields into the bound
 * views. That order matters, because fillDetails does nothing while the record is still null.
 * Cancelling goes through a lazily built confirmation popup whose confirm callback calls
 * cancelOrder. cancelOrder sends the record's symbol to the server and, on success, posts a
 * ChangeOrderEvent on EventBus and closes the screen.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import base.BaseActivity
import bean.HttpResult
import bean.SubscribeRecordBean
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.IpRecordDetailsBinding
import event.ChangeOrderEvent
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import org.greenrobot.eventbus.EventBus
import popWindow.BJrPopWindow
import popWindow.IPOCancelPopWindow
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils
import utils.DateUtils
import views.CustomDialog

class IPORecordDetailsActivity : BaseActivity<IpRecordDetailsBinding>(), View.OnClickListener,
    CustomDialog.OnDialogClickListener {
    /**
     * Set once in initView from the intent extras. If the extra is missing it stays null, and then
     * both fillDetails and the cancel click do nothing.
     */
    private var subscribeRecord: SubscribeRecordBean? = null
    /**
     * Built only on first access, so the popup exists only once the cancel path is taken. Its
     * confirm callback is the only caller of cancelOrder here.
     */
    private val cancelPopWindow: IPOCancelPopWindow by lazy {
        IPOCancelPopWindow(
            this@IPORecordDetailsActivity,
            object : IPOCancelPopWindow.CancelCallback {
                override fun onConfirm() {
                    cancelOrder()
                }
            })
    }

    /**
     * Sends only the record's symbol; the symbol parameter is null if the record is null. The
     * progress dialog shown here is dismissed in both subscriber callbacks. The request is tied to
     * this activity's lifecycle through bindToLifecycle.
     */
    private fun cancelOrder() {
        showProgressDialog()
        val params = JSONObject()
        params["symbol"] = subscribeRecord?.symbol
        ApiConfig
            .initialize(this)
            .cancelIpo(params)
            .compose(SchedulerTransformers.schedulersTransformer<HttpResult<Any>>())
            .compose(bindToLifecycle())
            .subscribe(object : BaseSubscriber<Any>(this) {
                // On success, other listeners learn which symbol changed through ChangeOrderEvent
                // before this screen closes. The event carries only the symbol.
                override fun onData(t: Any) {
                    dismissProgressDialog()
                    val event = ChangeOrderEvent()
                    event.symbol = subscribeRecord?.symbol
                    EventBus.getDefault().post(event)
                    AppUtils.showToastMessage(
                        AppUtils.getStringRes(this@IPORecordDetailsActivity, R.string.s_cdcg)
                    )
                    finish()
                }

                // Only hides the progress dialog: no event is posted and the screen stays open.
                override fun onResult(t: HttpResult<Any>) {
                    dismissProgressDialog()
                }
            })
    }

    /**
     * Skips everything when the record is null. The amount shown depends on isFinance: financeFare
     * is used for financed records and cashFare otherwise, and it is added to tradeAmount for the
     * total. For example, financeFare 50.0 and tradeAmount 10000.0 give 10050.0 to the two-decimal
     * formatter.
     */
    @SuppressLint("SetTextI18n")
    private fun fillDetails() {
        subscribeRecord?.let {
            bindingView.boldTitleText.text = it.name
            bindingView.statusText.text = AppUtils.marketToCountryCode(it.market)
            bindingView.actionText.text = it.symbol
            // The literal is on the left, so a null market safely falls to the second background,
            // the same as any market other than "HKEX".
            if ("HKEX" == it.market) {
                bindingView.statusText.setBackgroundResource(R.drawable.df_radius_6mm)
            } else {
                bindingView.statusText.setBackgroundResource(R.drawable.radius_6mm_006)
            }
            // The 0.0 start value is always replaced by one of the two branches below.
            var applyNumber = 0.0
            if (it.isFinance) {
                bindingView.extraLayout.visibility = View.VISIBLE
                bindingView.footerLayout.visibility = View.VISIBLE
                applyNumber = it.financeFare
            } else {
                bindingView.extraLayout.visibility = View.GONE
                bindingView.footerLayout.visibility = View.GONE
                applyNumber = it.cashFare
            }
            // titleText is shown only for status 0.
            if (0 == it.status) {
                bindingView.titleText.visibility = View.VISIBLE
            } else {
                bindingView.titleText.visibility = View.GONE
            }
            bindingView.actionBoldText.text = AppUtils.getSubscriptionStateText(this, it.status)
            // Statuses 1 and 3 share color_f346 and status 2 uses color_15a8, all through
            // getColorFromContext. Status 0 and any other value go through getSkinColor instead.
            when (it.status) {
                1 -> {
                    bindingView.actionBoldText.setTextColor(
                        AppUtils.getColorFromContext(
                            this,
                            R.color.color_f346
                        )
                    )
                }

                2 -> {
                    bindingView.actionBoldText.setTextColor(
                        AppUtils.getColorFromContext(
                            this,
                            R.color.color_15a8
                        )
                    )
                }

                3 -> {
                    bindingView.actionBoldText.setTextColor(
                        AppUtils.getColorFromContext(
                            this,
                            R.color.color_f346
                        )
                    )
                }

                0 -> {
                    bindingView.actionBoldText.setTextColor(
                        AppUtils.getSkinColor(
                            this,
                            R.color.white
                        )
                    )
                }

                else -> {
                    bindingView.actionBoldText.setTextColor(
                        AppUtils.getSkinColor(
                            this,
                            R.color.color_afb0
                        )
                    )
                }
            }
            bindingView.dateText.text =
                AppUtils.getStringRes(this, R.string.s_hbdw) + ": ${it.currency}"
            bindingView.ipText.text =
                AppUtils.getStringRes(this, if (it.isFinance) R.string.s_rzrg else R.string.s_xjrg)
            // The trade number is grouped as an integer and followed by the s_g unit string.
            bindingView.timeText.text =
                AppUtils.formatIntegerGrouped(it.tradeNum) + AppUtils.getStringRes(this, R.string.s_g)
            // Shows the combined figure; the next two fields show tradeAmount and applyNumber
            // separately.
            bindingView.protocolText.text =
                AppUtils.formatTwoDecimalsGrouped(applyNumber + it.tradeAmount)
            bindingView.portText.text =
                AppUtils.formatTwoDecimalsGrouped(it.tradeAmount)
            bindingView.durationText.text = AppUtils.formatTwoDecimalsGrouped(applyNumber)
            bindingView.protocolLabel.text = AppUtils.formatTwoDecimalsGrouped(it.tradeLoanAmount)
            // createTime is treated as seconds and multiplied by 1000L into milliseconds; for
            // example, 60 becomes 60000. The Long literal keeps the product in Long arithmetic.
            bindingView.locationText.text =
                DateUtils.formatTimestamp(
                    it.createTime * 1000L,
                    "yyyy-MM-dd HH:mm:ss"
                )
            // Inside this block, it refers to the success object, shadowing the record. When
            // success is null only ipLayout is hidden, and bottomContainer is left as it is.
            it.success?.let {
                bindingView.ipLayout.visibility = View.VISIBLE
                bindingView.bottomContainer.visibility = View.VISIBLE
                bindingView.bottomExtraText.text =
                    AppUtils.formatTwoDecimalsGrouped(it.dealNum) + AppUtils.getStringRes(this, R.string.s_g)
                bindingView.extraText.text = "--"
                bindingView.bottomText.text = AppUtils.formatTwoDecimalsGrouped(it.refundAmount)
            } ?: run {
                bindingView.ipLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Must run before fillDetails, because it loads the record that fillDetails reads.
     */
    private fun initView() {
        bindingView.toolbar.textSecond.text = AppUtils.getStringRes(this, R.string.s_rgxq)
        bindingView.toolbar.frameLayout.setOnClickListener { finish() }
        // The nullable cast yields null when no "bean" extra exists.
        subscribeRecord = getIntentExtras().getSerializable("bean") as SubscribeRecordBean?
        bindingView.protocolIcon.setOnClickListener(this)
        bindingView.extraIcon.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
        bindingView.titleText.setOnClickListener(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onClick(v: View) {
        // Only two ids are handled; clicks on any other view fall through with no effect.
        when (v.id) {
            R.id.rgze_icon -> {
                // A new popup is created on every click, unlike cancelPopWindow, which is reused.
                // setOverlayNavigationBar(false) stops it from drawing over the navigation bar.
                val popWindow: BasePopupWindow = BJrPopWindow(this)
                popWindow.setOverlayNavigationBar(false)
                // The title and content views come from the popup's own layout, so their ids
                // belong to com.mukesh.R. The content text joins three strings with "=" and "+".
                val title = popWindow.getContentView().findViewById<TextView>(com.mukesh.R.id.title)
                val content = popWindow.getContentView().findViewById<TextView>(com.mukesh.R.id.content)
                title.text = AppUtils.getStringRes(this, R.string.s_rgze)
                content.text =
                    AppUtils.getStringRes(this, R.string.s_rgze) + "=" + AppUtils.getStringRes(this, R.string.s_rgje) + "+" + AppUtils.getStringRes(this, R.string.s_rgsxf)
                popWindow.showPopupWindow()
            }

            // bindRecord runs before every show, so the reused popup always reflects the current
            // record. Nothing happens when the record is null.
            R.id.cancel_order -> {
                subscribeRecord?.let {
                    cancelPopWindow.bindRecord(it)
                    cancelPopWindow.showPopupWindow()
                }
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_iporecorddetails)
        initView()
        fillDetails()
    }
}
