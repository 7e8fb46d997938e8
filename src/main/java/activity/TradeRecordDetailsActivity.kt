/*
 * Shows the details of one trade or order record that arrives in the launching intent's extras
 * under the key "bean". onCreate sets the layout and then calls initViews, which wires the title
 * bar and fills the detail views from either an EntrustBean or a TradeRecordBean. Both types are
 * read through the same field names and mapped onto the same views, with direction, priceType,
 * market and status choosing labels, colours and backgrounds. Any other extra type, or none,
 * leaves the detail views as the layout defines them.
 */
package activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import base.BaseActivity
import bean.EntrustBean
import bean.TradeRecordBean
import com.galdalix.R
import com.galdalix.databinding.TradeRecordDetailsBinding
import utils.AppUtils
import utils.DateUtils
import java.io.Serializable

class TradeRecordDetailsActivity : BaseActivity<TradeRecordDetailsBinding>() {
  @SuppressLint("SetTextI18n")
  private fun initViews() {
    // Bundle.getSerializable gives null when the key is absent, and the run block below is then
    // skipped, so only the title bar gets set up.
    val serializable: Serializable? = intentExtras.getSerializable("bean")
    bindingView.titleBar.frameLayout.setOnClickListener { finish() }
    bindingView.titleBar.textFirst.text = AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_jyxq)
    serializable?.run {
      when (this) {
        is EntrustBean -> {
          // Only a direction of exactly 1 gets the s_mr label and color_zhang colour; every other
          // value, including 0, takes the s_mc1 and color_die branch.
          if (this.direction == 1) {
            bindingView.transactionUnitPriceInfoSinge.text = AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_mr)
            bindingView.transactionUnitPriceInfoSinge.setTextColor(AppUtils.getSkinColor(this@TradeRecordDetailsActivity, R.color.color_zhang))
          } else {
            bindingView.transactionUnitPriceInfoSinge.setText(AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_mc1))
            bindingView.transactionUnitPriceInfoSinge.setTextColor(AppUtils.getSkinColor(this@TradeRecordDetailsActivity, R.color.color_die))
          }
          bindingView.tradeTypeInfoSinge.text = this.name
          // The symbol is wrapped in parentheses, so a symbol of "700" shows as "(700)".
          bindingView.currencyTypeLabel.text = "(${this.symbol})"
          bindingView.transactionTotalDisplay.text = AppUtils.marketToCountryCode(this.market)
          bindingView.exchangeNameLabel.text = AppUtils.getPeriodLabel(this@TradeRecordDetailsActivity, this.priceType)
          // A zero deal quantity is written as the plain text "0" rather than passed through
          // formatGroupedAuto; tradeNum on the next line gets no such special case.
          bindingView.currencySymbol.text = if (this.dealNum == 0.0) "0" else AppUtils.formatGroupedAuto(this.dealNum)
          bindingView.transactionCountDisplay.text = AppUtils.formatGroupedAuto(this.tradeNum)
          bindingView.exchangeCaptionLabel.text = if (this.restNum == 0.0) "0" else AppUtils.formatGroupedAuto(this.restNum)
          // A priceType of 2 replaces the price with a fixed string resource; any other priceType
          // shows tradePrice exactly as received.
          bindingView.transactionUnitPriceText.text = if (this.priceType == 2) AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_yssjg) else this.tradePrice
          // The deal price appears only when it is non-empty and parses to a nonzero number, so
          // both "" and "0.00" show "--".
          bindingView.amountDisplay.text = if (!TextUtils.isEmpty(this.dealPrice) && (this.dealPrice.toDouble() != 0.0)) this.dealPrice else "--"
          // expireTime is in seconds and is scaled to milliseconds; the 1000L literal keeps the
          // product in Long arithmetic. Only the day part is formatted.
          bindingView.tvProfitAndLossTitle.text = AppUtils.getDealTypeLabel(this@TradeRecordDetailsActivity, this.expireType, DateUtils.formatMillis(this.expireTime * 1000L, "yyyy-MM-dd"))
          // Falls back to the order fee while nothing has been dealt yet
          bindingView.transactionUnitPriceDisplay.text = AppUtils.formatTwoDecimalsGrouped(if (this.dealFare == 0.0) this.tradeFare else this.dealFare)
          bindingView.amountCaptionLabel.text = this.currency
          // The market code picks the background of the badge whose text was set from
          // marketToCountryCode above; any market other than "HKEX" or "US", including an empty
          // one, gets radius_6mm_94.
          when (this.market) {
            "HKEX" -> {
              bindingView.transactionTotalDisplay.setBackgroundResource(R.drawable.df_radius_6mm)
            }
            "US" -> {
              bindingView.transactionTotalDisplay.setBackgroundResource(R.drawable.radius_6mm_006)
            }
            else -> {
              bindingView.transactionTotalDisplay.setBackgroundResource(R.drawable.radius_6mm_94)
            }
          }
          bindingView.transactionTitleText.text = AppUtils.getOrderStatusText(this@TradeRecordDetailsActivity, this.status)
          // tradeTime is also in seconds and is shown with full date and time.
          bindingView.tvProfitAndLossInfoSinge.text = DateUtils.formatTimestamp(this.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss")
          // Status 2 turns the help row into a label plus the record's reason. Every other status
          // shows the dealTime timestamp instead, and a dealTime of 0 is shown as "--".
          if (this.status == 2) {
            bindingView.tradeHelpExplain.text = AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_jjyy)
            bindingView.tradeHelpText.text = this.reason
          } else {
            bindingView.tradeHelpExplain.text = AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_zhgxsj)
            bindingView.tradeHelpText.text = if (this.dealTime != 0L) DateUtils.formatTimestamp(this.dealTime * 1000L, "yyyy-MM-dd HH:mm:ss") else "--"
          }
        }
        is TradeRecordBean -> {
          // This branch repeats the EntrustBean mapping field for field, so a change to how any
          // view is filled has to be made in both branches to keep the two record types looking
          // the same.
          if (this.direction == 1) {
            bindingView.transactionUnitPriceInfoSinge.text = AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_mr)
            bindingView.transactionUnitPriceInfoSinge.setTextColor(AppUtils.getSkinColor(this@TradeRecordDetailsActivity, R.color.color_zhang))
          } else {
            bindingView.transactionUnitPriceInfoSinge.setText(AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_mc1))
            bindingView.transactionUnitPriceInfoSinge.setTextColor(AppUtils.getSkinColor(this@TradeRecordDetailsActivity, R.color.color_die))
          }
          bindingView.tradeTypeInfoSinge.text = this.name
          bindingView.currencyTypeLabel.text = "(${this.symbol})"
          bindingView.transactionTotalDisplay.text = AppUtils.marketToCountryCode(this.market)
          bindingView.exchangeNameLabel.text = AppUtils.getPeriodLabel(this@TradeRecordDetailsActivity, this.priceType)
          bindingView.currencySymbol.text = if (this.dealNum == 0.0) "0" else AppUtils.formatGroupedAuto(this.dealNum)
          bindingView.transactionCountDisplay.text = AppUtils.formatGroupedAuto(this.tradeNum)
          bindingView.exchangeCaptionLabel.text = if (this.restNum == 0.0) "0" else AppUtils.formatGroupedAuto(this.restNum)
          bindingView.transactionUnitPriceText.text = if (this.priceType == 2) AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_yssjg) else this.tradePrice
          bindingView.amountDisplay.text = if (!TextUtils.isEmpty(this.dealPrice) && (this.dealPrice.toDouble() != 0.0)) this.dealPrice else "--"
          bindingView.tvProfitAndLossTitle.text = AppUtils.getDealTypeLabel(this@TradeRecordDetailsActivity, this.expireType, DateUtils.formatMillis(this.expireTime * 1000L, "yyyy-MM-dd"))
          bindingView.transactionUnitPriceDisplay.text = AppUtils.formatTwoDecimalsGrouped(if (this.dealFare == 0.0) this.tradeFare else this.dealFare)
          bindingView.amountCaptionLabel.text = this.currency
          when (this.market) {
            "HKEX" -> {
              bindingView.transactionTotalDisplay.setBackgroundResource(R.drawable.df_radius_6mm)
            }
            "US" -> {
              bindingView.transactionTotalDisplay.setBackgroundResource(R.drawable.radius_6mm_006)
            }
            else -> {
              bindingView.transactionTotalDisplay.setBackgroundResource(R.drawable.radius_6mm_94)
            }
          }
          bindingView.transactionTitleText.text = AppUtils.getOrderStatusText(this@TradeRecordDetailsActivity, this.status)
          bindingView.tvProfitAndLossInfoSinge.text = DateUtils.formatTimestamp(this.tradeTime * 1000L, "yyyy-MM-dd HH:mm:ss")
          if (this.status == 2) {
            bindingView.tradeHelpExplain.text = AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_jjyy)
            bindingView.tradeHelpText.text = this.reason
          } else {
            bindingView.tradeHelpExplain.text = AppUtils.getStringRes(this@TradeRecordDetailsActivity, R.string.s_zhgxsj)
            bindingView.tradeHelpText.text = if (this.dealTime != 0L) DateUtils.formatTimestamp(this.dealTime * 1000L, "yyyy-MM-dd HH:mm:ss") else "--"
          }
        }
        else -> {}
      }
    }
  }

  /**
   * initViews is called after setContentView so the layout is in place before its views are
   * filled.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.a_traderecorddetails)
    initViews()
  }
}
