/*
 * Binds each year row as a nested six-column grid of months, with a new MonthAdapter created on
 * every bind and given the current selected year and month. A tap on a month is forwarded to a
 * single OnItemChildClickListener2 together with the year row's layout position and the month's
 * index in that row. The selection fields change without any refresh, so new values show only on
 * rows bound afterwards. resetSelection copies the display year and month into the selection.
 */
package adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import bean.YearInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

class CalendarMonthAdapter(data: MutableList<YearInfo>?) : BaseQuickAdapter<YearInfo, BaseViewHolder>(R.layout.item_calendar_year,data),
    LoadMoreModule {

    private var selectedYear = 0
    private var selectedMonth = 0
    /**
     * These display defaults are what resetSelection copies until setDisplayYearMonth replaces
     * them.
     */
    private var displayYear = 2021
    private var displayMonth = 9

    override fun convert(helper: BaseViewHolder, item: YearInfo) {

        val rv = helper.getView<RecyclerView>(R.id.rv)
        // A new layout manager and a new adapter are made on each bind, so a recycled row drops
        // its previous month grid.
        rv.layoutManager = GridLayoutManager(context, 6)
        val monthAdapter = MonthAdapter(item.monthList)

        monthAdapter.setYearMonth(selectedYear, selectedMonth)
        rv.adapter = monthAdapter
        // The year row's layoutPosition is read when the tap happens, not when the row is bound;
        // if no listener is set, the tap is ignored.
        monthAdapter.setOnItemClickListener { adapter1, view, i ->
            listener?.onItemChildClick(monthAdapter, view, helper.layoutPosition, i)
        }
    }

    fun resetSelection() {
        selectedYear = displayYear
        selectedMonth = displayMonth
    }

    fun setSelectedYearMonth(year: Int, month: Int) {
        selectedYear = year
        selectedMonth = month
    }

    fun setDisplayYearMonth(year: Int, month: Int) {
        displayYear = year
        displayMonth = month
    }

    private var listener: OnItemChildClickListener2? = null

    interface OnItemChildClickListener2 {
        fun onItemChildClick(
            adapter: MonthAdapter,
            view: View,
            position: Int,
            childPosition: Int
        )
    }

    fun setOnItemChildClickListener(onItemChildClickListener: OnItemChildClickListener2) {
        this.listener = onItemChildClickListener
    }
}
