/*
 * Binds news rows with a time-only stamp, the article title and one type tag. It also offers two
 * lookups by position, a formatted date and a show flag, for a caller that groups rows by day.
 * publishTime is treated as seconds and multiplied by 1000 to get milliseconds.
 */
package adapter

import bean.NewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils
import utils.DateUtils
import views.MyTagTextView

class CalendarNewsAdapter(data: MutableList<NewsBean>?) : BaseQuickAdapter<NewsBean, BaseViewHolder>(R.layout.item_calendar_news,data),
    LoadMoreModule{

    override fun convert(helper: BaseViewHolder, item: NewsBean) {

        // View v is hidden on every row except the first.
        helper.setGone(R.id.v,helper.layoutPosition != 0)
        val tv = helper.getView<MyTagTextView>(R.id.tv_content)

        helper.setText(R.id.tv_create_time, DateUtils.formatMillis(item.publishTime * 1000L, "HH:mm"))
        tv.setText(item.articleTitle)

        val tag = AppUtils.getNewsType(context, item.articleType)
        tv.setTextTag(arrayOf(tag))

    }
    
    fun formatPublishDate(position: Int): String {
        var publishTime = "";
        // A position past the end returns an empty string; a negative position is not checked.
        if (data.size > position){
            publishTime=DateUtils.formatTimestamp(data[position].publishTime*1000L,"yyyy-MM-dd")
            // isToday receives the formatted yyyy-MM-dd string, not the raw timestamp.
            if (DateUtils.isToday(publishTime)){
                publishTime+=" (${AppUtils.getStringRes(context,R.string.s_jt)})"
            }
        }
        return publishTime
    }

    fun isPositionShown(position: Int): Boolean {

        // Position 0 and any position past the end of the data both count as shown.
        if (position == 0){
            return true
        }
        if (data.size > position){
            return data[position].isShow
        }
        return true;

    }
}
