/*
 * Shows MessageRemindBean rows in item_messageremind with load-more support: the content in desc,
 * where null becomes an empty string, and a full date and time when create_time is set.
 */
package adapter

import android.view.View
import android.widget.TextView
import bean.MessageRemindBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R
import utils.DateUtils

class MessageRemindAdapter(data: MutableList<MessageRemindBean>?) : BaseQuickAdapter<MessageRemindBean,BaseViewHolder>(com.galdalix.R.layout.item_messageremind, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MessageRemindBean) {
        val dateTv = holder.getView<TextView>(R.id.time)
        // Only exactly 0 hides the time. Any other value is treated as seconds, multiplied by 1000
        // and formatted as "yyyy-MM-dd HH:mm". The view is made visible again explicitly because
        // rows are recycled.
        if (item.create_time==0L){
            dateTv.visibility = View.GONE
        } else {
            dateTv.visibility = View.VISIBLE
            dateTv.text = DateUtils.formatTimestamp(item.create_time*1000,"yyyy-MM-dd HH:mm")
        }

        holder.setText(com.galdalix.R.id.desc,item.content?:"")

    }

}
