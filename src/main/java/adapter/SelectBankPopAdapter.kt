/*
 * Binds each BankCardBean into a data-bound popup row. The row shows the bank icon and the s_wh
 * string followed by at most the last four characters of bankCode, in parentheses.
 */
package adapter

import android.annotation.SuppressLint

import bean.BankCardBean

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galdalix.R
import com.galdalix.databinding.ItemSelectBankPopBinding

import utils.AppUtils

class SelectBankPopAdapter(data: MutableList<BankCardBean>?) : BaseQuickAdapter<BankCardBean, BaseDataBindingHolder<ItemSelectBankPopBinding>>(R.layout.item_selectbankpop, data) {


    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<ItemSelectBankPopBinding>, item: BankCardBean) {
        // dataBinding may be null, so the ?. calls below skip the text and image updates instead
        // of throwing.
        val binding = holder.dataBinding
        // For "6222021234" this keeps "1234". A code shorter than four characters, including an
        // empty one, is shown whole.
        val bankCode = if (item.bankCode.length < 4) {
            item.bankCode
        } else {
            item.bankCode.substring(item.bankCode.length - 4)
        }
        binding?.valueText?.text = "(${AppUtils.getStringRes(context,R.string.s_wh)}${bankCode})"
        AppUtils.loadCircleImageUrl(binding?.iconImage,item.bankIcon)
    }



}
