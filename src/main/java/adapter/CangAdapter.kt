/*
 * Maps a TradeNumBean type code to a fraction label for each row.
 */
package adapter

import bean.TradeNumBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

/**
 * 仓位适配器
 *
 */
class CangAdapter(data: MutableList<TradeNumBean>?): BaseQuickAdapter<TradeNumBean, BaseViewHolder>(R.layout.item_cang,data){
    override fun convert(helper: BaseViewHolder, item: TradeNumBean) {
        // Types 1, 2 and 3 show 1/4, 1/3 and 1/2; any other value, including 0 or a negative one,
        // shows the s_qc1 string.
        when(item.type){
            1-> helper.setText(R.id.value,"1/4")
            2-> helper.setText(R.id.value,"1/3")
            3-> helper.setText(R.id.value,"1/2")
            else-> helper.setText(R.id.value,AppUtils.getStringRes(context,R.string.s_qc1))
        }
    }
}
