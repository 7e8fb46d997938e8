/*
 * Binds one intraday trade-detail row per MXBean, showing its time, price, side and volume. The
 * caller should pass the previous close and the decimal precision through setCloseAndPrecision
 * before rows are drawn, because convert compares every trade price against that close to pick the
 * up, down or flat colour. The market code given at construction decides which clock the time
 * column uses.
 */
package adapter

import bean.MXBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils
import utils.DateUtils

class FenShiMxAdapter(
    data: MutableList<MXBean>?,
    private val mMarket: String
) :
    BaseQuickAdapter<MXBean, BaseViewHolder>(R.layout.item_fenshimx, data) {
    /**
     * Until setCloseAndPrecision runs this stays 0.0, so any positive trade price is coloured as
     * up.
     */
    private var closePrice = 0.0
    private var precision = 2
    fun setCloseAndPrecision(mClosePrice: Double, mPrecision: Int) {
        closePrice = mClosePrice
        precision = mPrecision
    }

    override fun convert(helper: BaseViewHolder, item: MXBean) {
        // tradeTime is in seconds; a zero value is replaced with the current time and written back
        // into the item, so later rebinds show the same minute.
        if (item.tradeTime == 0L) {
            item.tradeTime = System.currentTimeMillis() / 1000
        }
        val direction = item.direction
        if ("S" == direction) {
            helper.setTextColor(R.id.direction, AppUtils.getSkinColor(context, R.color.color_die))
        } else if ("B" == direction) {
            helper.setTextColor(R.id.direction, AppUtils.getSkinColor(context, R.color.color_zhang))
        } else {
            helper.setTextColor(R.id.direction, AppUtils.getSkinColor(context, R.color.color_afb0))
        }
        if (item.tradePrice > closePrice) {

            helper.setTextColor(R.id.tv2, AppUtils.getSkinColor(context, R.color.color_zhang))
        } else if (item.tradePrice < closePrice) {

            helper.setTextColor(R.id.tv2, AppUtils.getSkinColor(context, R.color.color_die))
        } else {
            helper.setTextColor(R.id.tv2, AppUtils.getSkinColor(context, R.color.color_afb0))
        }

        // US trades are shown in New York time; the seconds are multiplied by 1000 because both
        // formatters take milliseconds.
        if ("US" == mMarket) {
            helper.setText(
                R.id.tv1,
                DateUtils.formatInNewYork(item.tradeTime * 1000, "HH:mm")
            )
        } else {
            helper.setText(
                R.id.tv1,
                DateUtils.formatTimestamp(item.tradeTime * 1000, "HH:mm")
            )
        }

        helper.setText(R.id.tv2, AppUtils.formatDoubleByPrecision(item.tradePrice, precision))
            .setText(R.id.direction, item.direction)
            .setText(R.id.tv3,AppUtils.formatAmountWithUnit(context,item.tradeVolume))
    }
}
