/*
 * Binds AccountTypeBean rows. Each row shows the name, status text and description, gets a
 * background chosen by type, and gets an rzkt action whose visibility, enabled state and label
 * follow the status.
 */
package adapter

import android.widget.RelativeLayout
import bean.AccountTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

//账户列表
class AccountTypeAdapter(data: MutableList<AccountTypeBean>?) : BaseQuickAdapter<AccountTypeBean, BaseViewHolder>(R.layout.item_zhtype, data){

    override fun convert(helper: BaseViewHolder, item: AccountTypeBean) {
        helper.setText(R.id.zh,item.name)
            .setText(R.id.type,item.statusStr)
            .setText(R.id.desc,item.desc)

        val bg = helper.getView<RelativeLayout>(R.id.bg)
        // Only type 2 gets the rongzizh background. Every other type gets biaozhunzh.
        if(item.type==2){
            bg.setBackgroundResource(R.mipmap.rongzizh)
        }else{
            bg.setBackgroundResource(R.mipmap.biaozhunzh)
        }

        // Status 1 or 2 removes the rzkt view. Status 0 shows it enabled with s_kt. Any other
        // status, such as 3, shows it disabled with s_shz.
        if(item.status==1 || item.status==2){
            helper.setGone(R.id.rzkt,true)
        }else{
            helper.setGone(R.id.rzkt,false)
            if(item.status==0){
                helper.setEnabled(R.id.rzkt,true)
                helper.setText(R.id.rzkt,AppUtils.getStringRes(context!!, R.string.s_kt))
            }else{
                helper.setEnabled(R.id.rzkt,false)
                helper.setText(R.id.rzkt,AppUtils.getStringRes(context!!, R.string.s_shz))
            }

        }

    }
}
