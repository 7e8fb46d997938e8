/*
 * Shows each calendar type's description in a checkable text view, with its checked state taken
 * from isSelect; a changed selection appears only after the row is rebound.
 */
package adapter

import bean.CalendarTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import views.CalendarTypeTextView

class CalendarTypeAdapter(data: MutableList<CalendarTypeBean>?) : BaseQuickAdapter<CalendarTypeBean, BaseViewHolder>(R.layout.item_calendar_type,data),
    LoadMoreModule {

    override fun convert(helper: BaseViewHolder, item: CalendarTypeBean) {
        val tv = helper.getView<CalendarTypeTextView>(R.id.tv)
        tv.setText(item.desc)
        tv.setChecked(item.isSelect)
    }
}
