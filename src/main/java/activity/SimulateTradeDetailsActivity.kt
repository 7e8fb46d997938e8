/*
 * Shows a read-only detail page for one simulated trade order passed in through the intent.
 * onCreate sets the layout and calls bindDetail once, which reads the serialized "bean" extra and
 * the "type" int. An EntrustBean and a TradeRecordBean fill the same views, and the branches
 * differ only in how the status title is chosen and what fills the last time row. Any other bean
 * type leaves every field but the title bar unset.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import base.BaseActivity
import bean.EntrustBean
import bean.TradeRecordBean
import com.galdalix.R
import com.galdalix.databinding.SimulateTradeDetailBinding
import utils.AppUtils
import utils.DateUtils

/**
 * The binding type ties the activity to SimulateTradeDetailBinding, whose views bindDetail fills
 * through bindingView.
 */
class SimulateTradeDetailsActivity : BaseActivity<SimulateTradeDetailBinding>() {

    /**
     * The layout is set before bindDetail fills its views, and nothing binds them again later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_simulate_trade_detail)
        bindDetail()
    }

    /**
     * Text is built by string concatenation, such as "(" + symbol + ")", which is why the lint
     * warning is suppressed.
     */
    @SuppressLint("SetTextI18n")
    private fun bindDetail() {
        val bundle = intentExtras
        // The bean extra decides the branch below; only EntrustBean and TradeRecordBean are
        // handled.
        val t = bundle.getSerializable("bean")
        // type matters only for TradeRecordBean, where 1 picks the deal time label.
        val type = bundle.getInt("type")
        bindingView.includedTitleBar.textFirst.text = AppUtils.getStringRes(this, R.string.s_jyxq)
        bindingView.includedTitleBar.frameLayout.setOnClickListener { onBackClick(it) }
        if (t is EntrustBean){
            val trade = t
            // A direction of 1 is shown as s_mr in color_zhang, and any other value as s_mc1 in
            // color_die.
            if (trade.direction == 1) {
                bindingView.lineTwoView.setText(AppUtils.getStringRes(this,R.string.s_mr))
                bindingView.lineTwoView.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
            } else {
                bindingView.lineTwoView.setText(AppUtils.getStringRes(this,R.string.s_mc1))
                bindingView.lineTwoView.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            }

            bindingView.remarkView.setText(trade.name)
            bindingView.changeView.setText("(" + trade.symbol + ")")

            // priceType feeds both the period label and the price row: when it is 2, the price row
            // shows s_yssjg in place of tradePrice.
            bindingView.amountView.setText(AppUtils.getPeriodLabel(this, trade.priceType))
            bindingView.statusView.setText(AppUtils.formatGroupedAuto( trade.tradeNum))
            bindingView.lineThreeView.setText(if (trade.priceType==2) AppUtils.getStringRes(this,R.string.s_yssjg) else trade.tradePrice)
            bindingView.priceView.setText(AppUtils.formatGroupedAuto(trade.dealNum))
            bindingView.volumeView.setText(AppUtils.formatGroupedAuto( trade.restNum))
            // The deal price shows "--" when it is empty or numerically zero, so "0.00" gives "--"
            // while "12.5" is shown as is.
            bindingView.codeView.setText(if (!TextUtils.isEmpty(trade.dealPrice) && trade.dealPrice.toDouble() != 0.0) trade.dealPrice else "--")
            // Times from the bean are in seconds and are scaled to milliseconds, so an expireTime
            // of 60 becomes 60000 ms before it is formatted as a date.
            bindingView.lineFiveView.setText(AppUtils.getDealTypeLabel(this, trade.expireType, DateUtils.formatMillis(trade.expireTime * 1000L, "yyyy-MM-dd")))
            bindingView.nameView.setText(trade.currency)
            bindingView.lineOneView.setText(AppUtils.marketToCountryCode(trade.market))
            bindingView.fakeBoldTitle.setText(AppUtils.getOrderStatusText(this,trade.status))


            // HKEX and US each have their own badge drawable, and every other market shares
            // radius_6mm_94.
            if (trade.market == "HKEX"){
                bindingView.lineOneView.setBackgroundResource(R.drawable.df_radius_6mm)
            } else if (trade.market == "US"){
                bindingView.lineOneView.setBackgroundResource(R.drawable.radius_6mm_006)
            }else bindingView.lineOneView.setBackgroundResource(R.drawable.radius_6mm_94)


            bindingView.lineFourView.setText(DateUtils.formatTimestamp(trade.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
            // An amendTime of 0 is shown as "--" rather than formatted as epoch zero.
            if (trade.amendTime  == 0L){
                bindingView.sellView.setText("--")
            }else {
                bindingView.sellView.setText(DateUtils.formatTimestamp(trade.amendTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
            }
        }else if (t is TradeRecordBean){
            val trade = t
            if (trade.direction == 1) {
                bindingView.lineTwoView.setText(AppUtils.getStringRes(this,R.string.s_mr))
                bindingView.lineTwoView.setTextColor(AppUtils.getSkinColor(this, R.color.color_zhang))
            } else {
                bindingView.lineTwoView.setText(AppUtils.getStringRes(this,R.string.s_mc1))
                bindingView.lineTwoView.setTextColor(AppUtils.getSkinColor(this, R.color.color_die))
            }

            bindingView.remarkView.setText(trade.name)
            bindingView.changeView.setText("(" + trade.symbol + ")")

            bindingView.amountView.setText(AppUtils.getPeriodLabel(this, trade.priceType))
            bindingView.statusView.setText(AppUtils.formatGroupedAuto( trade.tradeNum))
            bindingView.lineThreeView.setText(if(trade.priceType == 2) AppUtils.getStringRes( this,R.string.s_yssjg)else trade.tradePrice)
            bindingView.priceView.setText(AppUtils.formatGroupedAuto(trade.dealNum))
            bindingView.volumeView.setText(AppUtils.formatGroupedAuto(trade.restNum))
            bindingView.codeView.setText(if (!TextUtils.isEmpty(trade.dealPrice) && trade.dealPrice.toDouble() != 0.0) trade.dealPrice else "--")
            bindingView.lineFiveView.setText(AppUtils.getDealTypeLabel(this,trade.expireType, DateUtils.formatMillis(trade.expireTime * 1000L, "yyyy-MM-dd")))
            bindingView.nameView.setText(trade.currency)
            bindingView.lineOneView.setText(AppUtils.marketToCountryCode(trade.market))

            // For status 4 the text depends on isSys: 1 gives s_xtcx, anything else gives s_sdcx.
            // Other statuses use getOrderStatusText.
            bindingView.fakeBoldTitle.setText(if(trade.status== 4) { if(trade.isSys == 1) AppUtils.getStringRes( this,R.string.s_xtcx) else AppUtils.getStringRes( this,R.string.s_sdcx)}else AppUtils.getOrderStatusText(this ,trade.status ))

            if (trade.market == "HKEX"){
                bindingView.lineOneView.setBackgroundResource(R.drawable.df_radius_6mm)
            } else if (trade.market == "US"){
                bindingView.lineOneView.setBackgroundResource(R.drawable.radius_6mm_006)
            }else bindingView.lineOneView.setBackgroundResource(R.drawable.radius_6mm_94)


            bindingView.lineFourView.setText(DateUtils.formatTimestamp(trade.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
            // A type of 1 labels the row s_cjsj and other values label it s_cdsj; both show
            // dealTime, so only the label changes.
            if (type == 1){
                bindingView.buyView.setText(AppUtils.getStringRes(this,R.string.s_cjsj))
                bindingView.sellView.setText(DateUtils.formatTimestamp(trade.dealTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
            } else {
                bindingView.buyView.setText(AppUtils.getStringRes(this,R.string.s_cdsj))
                bindingView.sellView.setText(DateUtils.formatTimestamp(trade.dealTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
            }
        }
    }

    /**
     * Finishing returns to the previous screen in the back stack.
     */
    private fun onBackClick(view: View) {
        finish()
    }
}
