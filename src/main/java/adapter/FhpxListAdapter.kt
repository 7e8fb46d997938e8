/*
 * Binds split and consolidation records into data-binding rows. convert maps the numeric type to a
 * label string, then fills the time, the scheme text, and the register and payment quantities and
 * prices straight from the item.
 */
package adapter

import bean.SplitsRecordBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galdalix.R
import com.galdalix.databinding.ItemFhpxBinding

import utils.AppUtils
import utils.DateUtils

class FhpxListAdapter(data: MutableList<SplitsRecordBean.ListBean>?) :
    BaseQuickAdapter<SplitsRecordBean.ListBean, BaseDataBindingHolder<ItemFhpxBinding>>(
        R.layout.item_fhpx,
        data
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemFhpxBinding>, item: SplitsRecordBean.ListBean) {
        // The binding is force-unwrapped in each branch below, so the holder must have been
        // created from the item_fhpx binding layout.
        val itemFhpxBinding = holder.dataBinding as ItemFhpxBinding?
        val type = item.type

        if (1 == type) {
            itemFhpxBinding!!.songguTv.text = AppUtils.getStringRes(context, R.string.s_cg1)
        } else if (2 == type) {
            itemFhpxBinding!!.songguTv.text = AppUtils.getStringRes(context, R.string.s_hg)
        } else if (3 == type) {
            // 1：拆股 2：合股 3：送股
            itemFhpxBinding!!.songguTv.text = AppUtils.getStringRes(context, R.string.s_sg)
        } else {
            // Any type other than 1, 2 or 3, including 0 or negative values, falls through to this
            // default label.
            itemFhpxBinding!!.songguTv.text = AppUtils.getStringRes(context, R.string.s_zzg1)
        }

        holder
            .setText(
                com.mukesh.R.id.time,
                DateUtils.formatTimestamp("${item.dealTime}000".toLong(), "yyyy-MM-dd HH:mm")
            )
            .setText(R.id.desc, item.scheme)
            .setText(R.id.chicangbianhua, item.registerNum)
            .setText(R.id.chicangbianhua1, item.paymentNum)
            .setText(R.id.chicangcb, item.registerPrice)
            .setText(R.id.chicangcb1, item.paymentPrice)
    }
}
