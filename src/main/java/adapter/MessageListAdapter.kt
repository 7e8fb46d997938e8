/*
 * Shows MsgTypeBean rows in item_messagelist with load-more support: the title as rich text, the
 * content, an icon loaded from its URL, an unread badge, and an optional time.
 */
package adapter

import android.widget.ImageView
import android.widget.TextView
import bean.MsgTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils

class MessageListAdapter(data: MutableList<MsgTypeBean>?) : BaseQuickAdapter<MsgTypeBean,BaseViewHolder>(R.layout.item_messagelist, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: MsgTypeBean) {
        holder.setText(R.id.desc,item.content)
        AppUtils.setRichText(holder.getView<TextView>(R.id.title),item.title)
        AppUtils.loadUrlImage(holder.getView<ImageView>(R.id.icon),item.icon)

        // The badge is hidden when the count is below 1. Counts above 99 read "99+", so 150 shows
        // "99+" and 7 shows "7".
        holder.setGone(R.id.tv_unread,item.unreadCount<1)
        holder.setText(R.id.tv_unread,if (item.unreadCount>99) "99+" else ""+item.unreadCount)

        // create_time is treated as seconds and multiplied by 1000 before formatting. A zero or
        // negative value hides the time.
        if (item.create_time>0){
            holder.setGone(R.id.time,false)
            holder.setText(R.id.time,DateUtils.formatTimestamp(item.create_time*1000,"MM-dd HH:mm"))
        }else{
            holder.setGone(R.id.time,true)
        }

    }

}
