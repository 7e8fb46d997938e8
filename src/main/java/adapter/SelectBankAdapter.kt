package adapter

import android.text.TextUtils

import bean.Bank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R

import utils.AppUtils

class SelectBankAdapter(data: MutableList<Bank>?) : BaseQuickAdapter<Bank, BaseViewHolder>(com.galdalix.R.layout.item_seletebank, data){

    override fun convert(helper: BaseViewHolder, item: Bank) {
        // R here is com.mukesh.R, so time and image ids come from that package. name, fps and edda
        // come from com.galdalix.R.
        helper.setText(com.galdalix.R.id.name,item.bankName).setText(R.id.time,item.paymentDesc)
        // Payment tags are hidden when their code is null or empty.
        helper.setGone(com.galdalix.R.id.fps,TextUtils.isEmpty(item.paymentFpsCode))
              .setGone(com.galdalix.R.id.edda,TextUtils.isEmpty(item.paymentEddaCode))
        AppUtils.loadCircleImageUrl(helper.getView(R.id.image),item.bankIcon)

    }


}
