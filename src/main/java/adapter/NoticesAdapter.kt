/*
 * Binds each notice's title and date strings unchanged into adapter_xw rows; the LoadMoreModule
 * marker lets the list page in more notices.
 */
package adapter

import bean.NoticeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R

class NoticesAdapter(data: MutableList<NoticeBean>?) : BaseQuickAdapter<NoticeBean, BaseViewHolder>(com.galdalix.R.layout.adapter_xw, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: NoticeBean) {
        holder.setText(R.id.title, item.notice_title)
            .setText(R.id.time, item.notice_date)
    }
}
