/*
 * Shows the news calendar for one date, held in year, month and day. A collapsible picker covering
 * three years of months sets year and month, and a horizontal strip of the month's days sets day.
 * A paged list shows the news for that date. Every change of date goes through selectDay, which
 * rebuilds the strip, resets page to 1 and calls loadNews. Pull-to-refresh also resets page, while
 * load-more calls loadNews with the page left by the previous load. loadNews runs only the request
 * on the IO dispatcher, then on the main thread either replaces or appends the list and advances
 * page.
 */
package activity

import adapter.CalendarMonthAdapter
import adapter.CalendarNewsAdapter
import adapter.CalendarTypeAdapter
import adapter.MonthAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ThemePrefs
import base.BaseActivity
import bean.CalendarListBean
import bean.CalendarTypeBean
import bean.HttpResult
import bean.MonthInfo
import bean.YearInfo
import com.alibaba.fastjson.JSONObject
import com.galdalix.R
import com.galdalix.databinding.CalendarBinding
import http.ApiConfig
import http.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.AppUtils
import views.AppLoadMoreView
import java.util.Calendar

/**
 * 财经日历: the news of one day, the day picked from the month's day strip, the month from the
 * year/month picker.
 */
class CalendarActivity : BaseActivity<CalendarBinding>(), View.OnClickListener,
    CalendarMonthAdapter.OnItemChildClickListener2 {

    /**
     * Each adapter is built lazily with no data; initView attaches it to its RecyclerView, and
     * later calls fill it through setNewInstance or addData.
     */
    private val monthAdapter by lazy { CalendarMonthAdapter(null) }
    private val dayAdapter by lazy { CalendarTypeAdapter(null) }
    private val newsAdapter by lazy { CalendarNewsAdapter(null) }

    /**
     * Captured once when the activity is created. The reset button returns to this date, so the
     * date stays where it is even if the screen stays open past midnight.
     */
    private val today: Calendar = Calendar.getInstance()
    private var year = today.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so one is added to hold months as 1 to 12. showDays subtracts
     * it again when it sets a Calendar.
     */
    private var month = today.get(Calendar.MONTH) + 1
    private var day = today.get(Calendar.DAY_OF_MONTH)
    /**
     * The next page to request. loadNews increments it after each successful load, so it is 1 only
     * until the first page of a date arrives.
     */
    private var page = 1

    /**
     * Zero-padded date sent to the server as "date"; for example, month 3 and day 7 become "03"
     * and "07".
     */
    private fun dateText(): String = String.format("%04d-%02d-%02d", year, month, day)

    private fun initView() {
        bindingView.includedLayout.textSecond.text = AppUtils.getStringRes(this, R.string.s_cjrl)
        bindingView.includedLayout.frameLayout.setOnClickListener { finish() }
        bindingView.textThird.setOnClickListener(this)
        bindingView.textSecond.setOnClickListener(this)
        bindingView.textFirst.text = AppUtils.getStringRes(this, R.string.no_data)

        // Year picker: last year, this year and next year, twelve months each.
        val years = ArrayList<YearInfo>()
        for (y in year - 1..year + 1) {
            val months = ArrayList<MonthInfo>()
            for (m in 1..12) months.add(MonthInfo(y, m))
            years.add(YearInfo(y, months))
        }
        bindingView.recyclerSecond.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerSecond.adapter = monthAdapter
        // The display year, the display month and the cleared selection are set before
        // setNewInstance, so the first bind of the rows already sees them.
        monthAdapter.setDisplayYearMonth(year, month)
        monthAdapter.resetSelection()
        monthAdapter.setOnItemChildClickListener(this)
        monthAdapter.setNewInstance(years)
        // The picker starts hidden. onClick toggles it, and every month pick or reset hides it
        // again.
        bindingView.recyclerSecond.visibility = View.GONE

        bindingView.recyclerThird.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        bindingView.recyclerThird.adapter = dayAdapter
        // The tapped item's id becomes the new day of the month.
        dayAdapter.setOnItemClickListener { _, _, position -> selectDay(dayAdapter.getItem(position).id) }

        bindingView.recyclerFirst.layoutManager = LinearLayoutManager(this)
        bindingView.recyclerFirst.adapter = newsAdapter
        newsAdapter.loadMoreModule.loadMoreView = AppLoadMoreView()
        // Load-more requests whatever page number the previous successful load left in page.
        newsAdapter.loadMoreModule.setOnLoadMoreListener { loadNews() }
        newsAdapter.setOnItemClickListener { _, _, position -> openNews(position) }
        // Pull-to-refresh reloads from the first page, which replaces the list instead of
        // appending to it.
        bindingView.refreshLayout.setOnRefreshListener {
            page = 1
            loadNews()
        }
    }

    /** The day strip of the shown month, the chosen day checked. */
    private fun showDays() {
        bindingView.textThird.text = String.format("%04d-%02d", year, month)
        val cal = Calendar.getInstance()
        // The Calendar is set to the first of the month so that getActualMaximum returns that
        // month's length; for example, month 2 of a leap year gives 29 strip items.
        cal.set(year, month - 1, 1)
        val days = ArrayList<CalendarTypeBean>()
        for (d in 1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            // Only the item whose number equals day is checked. The third argument carries that
            // item's full zero-padded date.
            days.add(CalendarTypeBean(d, d.toString(), String.format("%04d-%02d-%02d", year, month, d), d == day))
        }
        dayAdapter.setNewInstance(days)
        // Positions are zero-based, so day 15 scrolls to position 14. After a month pick day is 1,
        // so the strip starts at its beginning.
        bindingView.recyclerThird.scrollToPosition(day - 1)
    }

    /**
     * Every date change passes through here: it records the day, redraws the strip with the new
     * check, and reloads the news from page 1.
     */
    private fun selectDay(d: Int) {
        day = d
        showDays()
        page = 1
        loadNews()
    }

    private fun loadNews() {
        // The coroutine is launched in lifecycleScope, so it ends with the activity. Only the
        // request switches to IO; the view updates after withContext run on the main thread.
        lifecycleScope.launch {
            val json = JSONObject()
            json["date"] = dateText()
            json["page"] = page
            json["pageSize"] = 20
            val result: HttpResult<CalendarListBean> = withContext(Dispatchers.IO) {
                try {
                    // Any throwable from the request is turned by ApiException.handleException
                    // into the HttpResult that the block must return, so the code below can
                    // inspect a code in every case.
                    ApiConfig.initialize(this@CalendarActivity).getNewsCalendar(json)
                } catch (e: Throwable) {
                    ApiException.handleException(this@CalendarActivity, e)
                }
            }
            // The refresh animation ends whether or not the load succeeded.
            bindingView.refreshLayout.finishRefresh()
            // Code 1 counts as success. On any other code, the message is toasted if present and
            // only a load-more page is marked failed. page is left unchanged, so a retry asks for
            // the same page.
            if (result.code != 1) {
                result.msg?.let { AppUtils.showToastMessage(it) }
                if (page > 1) newsAdapter.loadMoreModule.loadMoreFail()
                return@launch
            }
            val list = result.data?.list ?: emptyList()
            // Page 1 replaces the whole list and shows the empty-state container when no items
            // came back.
            if (page == 1) {
                bindingView.linearContainer.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                newsAdapter.setNewInstance(list.toMutableList())
            } else if (list.isNotEmpty()) {
                newsAdapter.addData(list)
            }
            // A page shorter than the page size of 20 ends loading, and the flag passed is true
            // only on page 1. For example, 20 items keep load-more open, while 7 items end it.
            if (list.size < 20) newsAdapter.loadMoreModule.loadMoreEnd(page == 1) else newsAdapter.loadMoreModule.loadMoreComplete()
            // page is advanced after every successful load, even an empty one, so the next
            // load-more asks for the following page.
            page++
        }
    }

    private fun openNews(position: Int) {
        val item = newsAdapter.getItem(position)
        var url = item.url
        // Tapping an item without a url does nothing.
        if (url.isNullOrBlank()) {
            return
        }
        // A url containing neither scheme is treated as a path and prefixed with ApiConfig's base
        // H5 url.
        if (!url.contains("http:") && !url.contains("https:")) {
            url = ApiConfig.getBaseH5Url() + url
        }
        val bundle = Bundle()
        // The platform and the current theme are appended after '&'. The web screen also receives
        // type 1 and the item's name, article title and image.
        bundle.putString("url", "$url&platform=android&bg=${ThemePrefs.theme}")
        bundle.putInt("type", 1)
        bundle.putString("title", item.name)
        bundle.putString("content", item.articleTitle)
        bundle.putString("captcha", item.articleImage)
        baseStartActivity(WebViewActivity::class.java, bundle, false)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_year_month -> {
                bindingView.recyclerSecond.visibility =
                    if (bindingView.recyclerSecond.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // Reset returns year, month and day to the values captured in today, clears and hides
            // the picker, and reloads the strip and the news.
            R.id.tv_reset -> {
                year = today.get(Calendar.YEAR)
                month = today.get(Calendar.MONTH) + 1
                monthAdapter.resetSelection()
                // A full redraw, so that no month row keeps its old selected mark.
                monthAdapter.notifyDataSetChanged()
                bindingView.recyclerSecond.visibility = View.GONE
                selectDay(today.get(Calendar.DAY_OF_MONTH))
            }
        }
    }

    /** A month picked in the year picker: its first day is shown. */
    override fun onItemChildClick(adapter: MonthAdapter, view: View, position: Int, childPosition: Int) {
        // childPosition indexes the MonthAdapter passed in, so the month is read from that adapter
        // and not from monthAdapter. position is not used.
        val info = adapter.getItem(childPosition)
        year = info.year
        month = info.month
        monthAdapter.setSelectedYearMonth(year, month)
        monthAdapter.notifyDataSetChanged()
        bindingView.recyclerSecond.visibility = View.GONE
        // A new month starts on day 1, which every month has, so day never exceeds the length of
        // the newly shown month.
        selectDay(1)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a_calendar)
        initView()
        // The strip and its header show the starting date before the first news request is sent.
        showDays()
        loadNews()
    }
}
