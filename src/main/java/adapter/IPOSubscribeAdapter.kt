/*
 * Binds each IPOBean to a data-bound ItemSubscribeBinding row and supports load-more paging
 * through LoadMoreModule. convert fills the labels from the bean and takes the later of the two
 * end times as the deadline. It then compares that deadline with the device clock to choose
 * label8's text, background and enabled state. Bean times are treated as seconds and multiplied by
 * 1000 before they are formatted or compared.
 */
package adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import bean.IPOBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galdalix.R
import com.galdalix.databinding.ItemSubscribeBinding
import kotlin.math.max
import utils.AppUtils
import utils.DateUtils

class IPOSubscribeAdapter : BaseQuickAdapter<IPOBean, BaseDataBindingHolder<ItemSubscribeBinding>>,
    LoadMoreModule {

    constructor(data: MutableList<IPOBean>?) : super(R.layout.item_subscribe, data)

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemSubscribeBinding>, item: IPOBean) {
        // The binding is expected to exist for the item_subscribe layout; if it is null, this line
        // throws.
        val dataBinding = holder.dataBinding!!
        AppUtils.setRichText(dataBinding.label5, item.name)
        AppUtils.setRichText(dataBinding.label9, item.symbol)
        dataBinding.label4.text = AppUtils.marketToCountryCode(item.market)
        // TextUtils.isEmpty is true for both null and empty, so either case shows "--" instead of
        // a bare currency.
        if (TextUtils.isEmpty(item.priceRange)) {
            dataBinding.label2.text = "--"
        } else {
            dataBinding.label2.text = item.priceRange + " " + item.currency
        }
        // Only the first gear entry's amount is shown; a null or empty gear list falls back to
        // "--".
        if (item.gear != null) {
            if (item.gear!!.size > 0) {
                dataBinding.label6.text = item.gear!![0].amount.toString() + " " + item.currency
            } else {
                dataBinding.label6.text = "--"
            }
        } else {
            dataBinding.label6.text = "--"
        }
        // The later deadline wins: applyEndTime 100 and financeEndTime 250 give 250 seconds, which
        // is compared below as 250000 ms.
        val endTime = max(item.applyEndTime, item.financeEndTime)
        dataBinding.label3.text =
            DateUtils.formatTimestamp(endTime * 1000L, "yyyy-MM-dd HH:mm:ss")
        dataBinding.label1.text =
            DateUtils.formatTimestamp(item.publishTime * 1000L, "yyyy-MM-dd")
        dataBinding.label7.text =
            DateUtils.formatTimestamp(item.listingTime * 1000L, "yyyy-MM-dd")
        // Every branch sets label8's text and background, and its enabled flag is set in both
        // outcomes, so a recycled row does not keep label8 state from a previous item.
        if (endTime * 1000L > System.currentTimeMillis()) {
            dataBinding.label8.isEnabled = true
            if (item.isSub) {
                dataBinding.label8.text = AppUtils.getStringRes(context, R.string.s_yrg)
                dataBinding.label8.setBackgroundResource(R.drawable.bg_888_15mm)
            } else {
                dataBinding.label8.text = AppUtils.getStringRes(context, R.string.s_rg)
                dataBinding.label8.setBackgroundResource(R.drawable.bg_448_14)
            }
        } else {
            dataBinding.label8.setBackgroundResource(R.drawable.bg_888_15mm)
            dataBinding.label8.text = AppUtils.getStringRes(context, R.string.s_rgjs)
            dataBinding.label8.isEnabled = false
        }
        
        // With the literal on the left, a null market simply compares unequal and gets the else
        // background.
        if ("HKEX" == item.market) {
            dataBinding.label4.setBackgroundResource(R.drawable.df_radius_6mm)
        } else {
            dataBinding.label4.setBackgroundResource(R.drawable.radius_6mm_006)
        }
    }
}
