package fragment

import android.widget.TextView
import bean.EntrustBean
import bean.PositionBean
import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.stockChart.data.FiveDayLineData
import kotlinx.coroutines.delay
import utils.AppUtils
import utils.DateUtils

/**
 * 距上次点击至少间隔 400ms 后，更新日期区间与持仓/委托的分时图
 */
class ChartUpdater(
    private val fragment: SimulateAccountFragment,
    private val view: TextView,
    private val list: List<FenShiBean.ListBean>,
    private val positionBean: PositionBean?,
    private val entrustBean: EntrustBean?,
    private val chart: FiveDayLineData,
    private val fenShiBean: FenShiBean
) {
    suspend fun update() {
        // This keeps at least 400ms after the last click. If the click was 150ms ago, it waits
        // 250ms.
        val elapsed = System.currentTimeMillis() - fragment.lastClickTime
        if (elapsed < 400L) {
            delay(400 - elapsed)
        }
        // list must not be empty, because list[0] would throw. Times are seconds and are scaled to
        // milliseconds.
        view.text =
            DateUtils.formatTimestamp(list[0].time * 1000L, "MM/dd") + "-" +
                DateUtils.formatTimestamp(list[list.size - 1].time * 1000L, "MM/dd")

        positionBean?.let { bean ->
            val stockCode = bean.symbol + ".IDX." + AppUtils.marketToCountryCode(bean.market)
            chart.parseFiveDayData(
                fenShiBean,
                stockCode,
                fenShiBean.detail?.close ?: 0.0,
                bean.precision,
                bean.greyFlag
            )
            fragment.positionChart?.setDataToChart(chart)
        }

        // Position and entrust both reconfigure the same chart instance, in that order, when both
        // are present.
        entrustBean?.let { bean ->
            val stockCode = bean.symbol + ".IDX." + AppUtils.marketToCountryCode(bean.market)
            chart.parseFiveDayData(
                fenShiBean,
                stockCode,
                fenShiBean.detail?.close ?: 0.0,
                bean.precision,
                bean.greyFlag
            )
            fragment.entrustChart?.setDataToChart(chart)
        }
    }
}
