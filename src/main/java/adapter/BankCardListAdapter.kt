/*
 * Binds BankCardBean rows through data binding. It shows the bank code, the bank icon, and either
 * the full or the masked account number, with an eye icon that matches.
 */
package adapter

import bean.BankCardBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galdalix.R
import com.galdalix.databinding.BankCardItemBinding
import utils.AppUtils

class BankCardListAdapter(data: MutableList<BankCardBean>?) : BaseQuickAdapter<BankCardBean, BaseDataBindingHolder<BankCardItemBinding>>(R.layout.item_bankcardlist, data) {
    /**
     * One flag applies to every row. After changing it, the caller must notify the adapter so that
     * rows already on screen are rebound.
     */
    var accountVisible : Boolean = false
    override fun convert(holder: BaseDataBindingHolder<BankCardItemBinding>, item: BankCardBean) {
        val binding = holder.dataBinding

        // If the row has no binding, nothing is set and the holder keeps whatever it showed
        // before.
        if (binding != null) {
            binding.textView2.text = item.bankCode

            // When true, the row shows the full bankAccount and the open-eye icon. When false, it
            // shows bankAccountHide and the closed-eye icon.
            if(accountVisible){
                binding.textView1.text = item.bankAccount
            }else{
                binding.textView1.text = item.bankAccountHide
            }

            AppUtils.loadCircleImageUrl(binding.imageView2,item.bankIcon)

            if(accountVisible){
                binding.imageView1.setImageResource(R.mipmap.eye_open_bai)
            }else{
                binding.imageView1.setImageResource(R.mipmap.eye_close_bai)
            }

        }
    }
}
