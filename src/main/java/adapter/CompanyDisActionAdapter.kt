/*
 * Binds rows that pair an action type with a count, mapping an integer type to a label and showing
 * the count with digit grouping.
 */
package adapter

import bean.DisActionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import views.FakeBoldTextView

class CompanyDisActionAdapter(data: MutableList<DisActionBean>?) :
    BaseQuickAdapter<DisActionBean, BaseViewHolder>(R.layout.item_gsxd, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: DisActionBean) {
        // Only 1 and 2 have their own labels. Every other value, 0 included, falls to the s_cqcx
        // label.
        holder.setText(
            R.id.tv_type,
            when (item.type) {
                1 -> AppUtils.getStringRes(context, R.string.s_tp2)
                2 -> AppUtils.getStringRes(context, R.string.s_fp)
                else -> AppUtils.getStringRes(context, R.string.s_cqcx)
            }
        )
        holder.getView<FakeBoldTextView>(R.id.tv_num).text = AppUtils.formatIntegerGrouped(item.num)
    }
}
