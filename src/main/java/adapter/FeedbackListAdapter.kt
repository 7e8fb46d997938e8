/*
 * Binds submitted feedback rows with their text and submission time.
 */
package adapter

import bean.FeedBackBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R
import utils.DateUtils

class FeedbackListAdapter(data: MutableList<FeedBackBean>?) :
    BaseQuickAdapter<FeedBackBean, BaseViewHolder>(com.galdalix.R.layout.item_feedbacklist, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: FeedBackBean) {
        // create_time is in seconds, and multiplying by 1000 gives milliseconds, so 5 becomes
        // 5000.
        holder.setText(com.galdalix.R.id.tv, item.content)
            .setText(R.id.time,DateUtils.formatTimestamp(item.create_time*1000L,"yyyy-MM-dd HH:mm"))
    }

}
