/*
 * Shows each ratio string as a percentage. A blank item shows --, and otherwise the value is
 * scaled by 100, so 0.35 shows as 35 with a percent sign; non-blank items must parse as numbers.
 */
package adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

class IPOFinanceRatioAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_iporzbs, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        if (item.isBlank()) {
            helper.setText(R.id.num, "--")
        }else{

            val multipleValue = item.toDouble() * 100.0
            helper.setText(R.id.num,AppUtils.formatGroupedAuto(multipleValue) + "%")
        }

    }
}
