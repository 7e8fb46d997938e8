/*
 * Shows MonthInfo cells in a calendar month grid. The label uses English short names when the
 * language tag is "en", and otherwise the number followed by 月. Selected cells get an oval
 * outline. A cell gets the highlight color when it is selected or when it matches the year and
 * month stored by setYearMonth. setYearMonth only stores those values, so cells already drawn keep
 * their old colors until they are bound again.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.TextView
import app.LanguagePrefs
import bean.MonthInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class MonthAdapter(data: MutableList<MonthInfo>?) : BaseQuickAdapter<MonthInfo, BaseViewHolder>(R.layout.item_calendar_month, data) {
    /**
     * The tag is read on first use and kept for the adapter's whole life, so a later language
     * change does not reach this adapter.
     */
    private val language by lazy {
        LanguagePrefs.getLanguageTag()
    }
    /**
     * year and month start at 0, so before setYearMonth is called no cell matches unless its own
     * year and month are 0.
     */
    private var year = 0
    private var month = 0

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: MonthInfo) {
        val name = holder.getView<TextView>(R.id.tv)
        if (language == "en") {
            // Months 2 to 12 have their own names. The else branch covers 1 and also any value
            // outside 1..12, which likewise shows "Jan".
            when (item.month) {
                2 -> {
                    name.text = "Feb"
                }

                3 -> {
                    name.text = "Mar"
                }

                4 -> {
                    name.text = "Apr"
                }

                5 -> {
                    name.text = "May"
                }

                6 -> {
                    name.text = "Jun"
                }

                7 -> {
                    name.text = "Jul"
                }

                8 -> {
                    name.text = "Aug"
                }

                9 -> {
                    name.text = "Sep"
                }

                10 -> {
                    name.text = "Oct"
                }

                11 -> {
                    name.text = "Nov"
                }

                12 -> {
                    name.text = "Dec"
                }

                else -> {
                    name.text = "Jan"
                }
            }
        } else {
            // For example, month 3 shows "3月".
            name.text = item.month.toString() + "月"
        }
        if (item.isSelect) {
            name.setBackgroundResource(R.drawable.bg_oval_line_448)
        } else {
            name.setBackgroundResource(R.color.translate)
        }
        // && binds tighter than ||, so a cell is highlighted when both year and month match, or
        // whenever it is selected.
        if (year == item.year && month == item.month || item.isSelect) {
            name.setTextColor(AppUtils.getColorFromContext(this.context, R.color.color_448))
        } else {
            name.setTextColor(AppUtils.getSkinColor(this.context, R.color.white))
        }
    }

    /**
     * Stores the month to highlight. Callers must refresh the list themselves for the change to
     * show.
     */
    fun setYearMonth(year: Int, month: Int) {
        this.year = year
        this.month = month
    }
}
