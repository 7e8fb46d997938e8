/*
 * Binds subscription gear rows, each showing a share quantity and its amount. setFinanceParams
 * stores the balance and the financing multiple, and convert colours each gear by whether its
 * amount exceeds their product. Call setFinanceParams before binding, since both values start at
 * 0.0 and every positive amount would otherwise exceed the limit.
 */
package adapter

import android.annotation.SuppressLint

import bean.GearBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

class IPONumAdapter(data: MutableList<GearBean>?) :
    BaseQuickAdapter<GearBean, BaseViewHolder>(R.layout.item_iponum, data) {


    private var balance :Double =0.0
    private var financeMultiple :Double= 0.0
    fun setFinanceParams(balance: Double, financeMultiple: Double) {
        this.balance = balance
        this.financeMultiple = financeMultiple
    }
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GearBean) {
        // 计算 balance * financeMultiple
        val thresholdAmount = balance * financeMultiple

        // Amounts up to and including balance times multiple keep the first colour. With balance
        // 10000 and multiple 5 the limit is 50000, so a 40000 gear keeps it and a 60000 gear uses
        // the other colour.
        if (item.amount <= thresholdAmount) {
            helper.setTextColor(R.id.num, AppUtils.getSkinColor(context,R.color.color_afb0))
                .setTextColor(R.id.price, AppUtils.getSkinColor(context,R.color.color_afb0))
        } else {
            helper.setTextColor(R.id.num, AppUtils.getSkinColor(context,R.color.color_66afb0))
                .setTextColor(R.id.price, AppUtils.getSkinColor(context,R.color.color_66afb0))
        }

        helper
            .setText(R.id.num, "${AppUtils.formatIntegerGrouped(item.qty)}${AppUtils.getStringRes(context,R.string.s_g)}")  // 使用 item.qty
            .setText(R.id.price, AppUtils.formatTwoDecimalsGrouped(item.amount))
    }
}
