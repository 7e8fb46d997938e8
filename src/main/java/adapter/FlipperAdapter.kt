/*
 * Binds index tiles in a flipper strip and opens the stock detail screen when a tile is tapped.
 * convert formats the latest price, the change and the percentage gain, then colours all three by
 * the sign of gain alone. It finally attaches a click listener that packs the item's symbol,
 * market and security type into the launch intent. The context given at construction, not the
 * adapter's own, is used for colours and to start the activity.
 */
package adapter

import activity.StockDetailsActivity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import bean.StockIndexSingleBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

import views.FakeBoldTextView

class FlipperAdapter(data: MutableList<StockIndexSingleBean.ListBean>?, private val mContext: Context) :
    BaseQuickAdapter<StockIndexSingleBean.ListBean, BaseViewHolder>(R.layout.item_filpper, data) {

    override fun convert(helper: BaseViewHolder, item: StockIndexSingleBean.ListBean) {
        val name = helper.getView<FakeBoldTextView>(R.id.name)
        val price = helper.getView<FakeBoldTextView>(R.id.price)
        val chg = helper.getView<FakeBoldTextView>(R.id.chg)
        val gain = helper.getView<FakeBoldTextView>(R.id.gain)
        name.text = item.name
        price.text = AppUtils.formatPrice2Grouped(item.latestPrice)
        // signPrefix supplies the sign so that change and gain read as signed values; gain arrives
        // as a fraction and is scaled by 100, so 0.0123 becomes 1.23 before the percent sign.
        chg.text = "${AppUtils.signPrefix(item.chg)}${AppUtils.formatPrice2Grouped(item.chg)}"
        gain.text = "${AppUtils.signPrefix(item.gain)}${AppUtils.formatPrice2Grouped(item.gain*100)}%"

        // Only gain decides the colour, so a tile with a nonzero chg but zero gain is drawn flat.
        if (item.gain > 0) {
            price.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_zhang))
            chg.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_zhang))
            gain.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_zhang))
        } else if (item.gain < 0) {
            price.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_die))
            chg.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_die))
            gain.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_die))
        } else {
            price.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_afb0))
            chg.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_afb0))
            gain.setTextColor(AppUtils.getSkinColor(mContext, R.color.color_afb0))
        }
        helper.itemView.setOnClickListener {

            val bundle = Bundle()
            bundle.putString("symbol", item.symbol)
            bundle.putString("market", item.market)
            bundle.putInt("securityType", item.securityType)
            val intent = Intent(
                mContext,
                StockDetailsActivity::class.java
            )
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }
}
