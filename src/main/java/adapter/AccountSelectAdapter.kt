/*
 * Binds AccountBean rows to item_accountselete. The market picks a flag icon and currency label,
 * and the status picks the label colour. The same colour rule is repeated in each market branch.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import bean.AccountBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class AccountSelectAdapter(data: MutableList<AccountBean>?) : BaseQuickAdapter<AccountBean, BaseViewHolder>(R.layout.item_accountselete, data) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: AccountBean) {
        // The image id is taken from com.mukesh.R, not from the app's own R.
        val imageView = helper.getView<ImageView>(com.mukesh.R.id.image)
        val textView = helper.getView<TextView>(R.id.account)

        // The match is exact and case-sensitive. For example, "hk" or a null market falls through
        // to the CN/RMB branch.
        if(item.market=="HKEX"){
            imageView.setImageResource(R.mipmap.icon_hk)
            textView.text = AppUtils.getStringRes(context!!, R.string.s_hkd)

            // Only status 0 is dimmed to color_afb0. Any other value, such as 1 or -1, gets white
            // text.
            if(item.status==0){
                textView.setTextColor(AppUtils.getSkinColor(context!!, R.color.color_afb0))
            }else{
                textView.setTextColor(AppUtils.getSkinColor(context!!, R.color.white))
            }

        }else if(item.market=="US"){
            imageView.setImageResource(R.mipmap.icon_us)
            textView.text = AppUtils.getStringRes(context!!, R.string.s_usd)

            if(item.status==0){
                textView.setTextColor(AppUtils.getSkinColor(context!!, R.color.color_afb0))
            }else{
                textView.setTextColor(AppUtils.getSkinColor(context!!, R.color.white))
            }

        }else{
            // This fallback covers every market other than "HKEX" and "US".
            imageView.setImageResource(R.mipmap.icon_cn)
            textView.text = AppUtils.getStringRes(context!!, R.string.s_rmb)

            if(item.status==0){
                textView.setTextColor(AppUtils.getSkinColor(context!!, R.color.color_afb0))
            }else{
                textView.setTextColor(AppUtils.getSkinColor(context!!, R.color.white))
            }

        }

    }
}
