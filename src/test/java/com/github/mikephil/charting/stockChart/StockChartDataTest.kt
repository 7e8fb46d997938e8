package com.github.mikephil.charting.stockChart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.github.mikephil.charting.data.FenShiBean
import com.github.mikephil.charting.data.KLineBean
import com.github.mikephil.charting.stockChart.data.DayLineData
import com.github.mikephil.charting.stockChart.data.KLineDataManage
import com.github.mikephil.charting.stockChart.view.KLineView
import com.github.mikephil.charting.stockChart.view.OneDayView
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The stock-chart module fed lists in the server's shape: what it works out, and that its views
 * take the data and draw it.
 */
@RunWith(RobolectricTestRunner::class)
class StockChartDataTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun draw(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 720, 480)
        view.draw(Canvas(Bitmap.createBitmap(720, 480, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun kLineListGivesCandlesMovingAveragesAndIndicators() {
        val closes = listOf(10.0, 10.5, 10.2, 10.8, 11.0, 11.4, 11.1, 10.9, 11.6, 12.0)
        val items = closes.mapIndexed { i, c ->
            """{"time":${1765846800 + i * 86400},"open":${c - 0.1},"close":$c,"high":${c + 0.3},"low":${c - 0.4},"volume":${1000 + i * 100},"amount":${c * 1000},"turnover":0.01}"""
        }
        val bean = Gson().fromJson("""{"list":[${items.joinToString(",")}]}""", KLineBean::class.java)

        val manage = KLineDataManage(context)
        manage.parseKlineData(bean, "00700.IDX.HK", "day", 3)

        assertEquals(10, manage.kLineDatas.size)
        assertEquals(10.8, manage.kLineDatas[3].closePrice(), 1e-9)
        assertEquals(11.1f, manage.candleEntries[3].high, 1e-5f)
        assertEquals(1300f, manage.volumeEntries[3].y, 1e-3f)
        assertTrue(manage.ma5[3].y.isNaN())
        assertEquals((10.0 + 10.5 + 10.2 + 10.8 + 11.0) / 5, manage.ma5[4].y.toDouble(), 1e-5)
        assertEquals(closes.takeLast(5).average(), manage.ma5[9].y.toDouble(), 1e-5)
        assertEquals(closes.average(), manage.ma10[9].y.toDouble(), 1e-5)

        manage.initMACD()
        assertEquals(0f, manage.dif[0].y, 1e-6f)
        // a rising series: the short average runs above the long one
        assertTrue(manage.dif[9].y > 0)
        assertEquals(2 * (manage.dif[9].y - manage.dea[9].y), manage.macd[9].y, 1e-4f)

        manage.initRSI()
        assertTrue(manage.rsi6[5].y.isNaN())
        assertTrue(manage.rsi6[9].y in 50f..100f)

        val view = KLineView(context)
        view.initChart(false)
        view.setDataToChart(manage)
        view.doBarChartSwitch(3)
        assertEquals(10, manage.k.size)
        draw(view)
    }

    @Test
    fun timeShareListGivesARangeEvenAboutThePreviousClose() {
        val json = """{"detail":{"close":10.0},"list":[
            {"time":1765848600,"price":10.0,"avgPrice":10.0,"volume":300},
            {"time":1765848660,"price":10.5,"avgPrice":10.2,"volume":200},
            {"time":1765848720,"price":9.8,"avgPrice":10.1,"volume":500}]}"""
        val bean = Gson().fromJson(json, FenShiBean::class.java)

        val data = DayLineData()
        data.parseTimeData(bean, "00700.IDX.HK", bean.detail.close, 3, 3)

        assertEquals(3, data.points.size)
        assertEquals(10f, data.baseValue, 1e-6f)
        assertEquals(10.5f, data.max, 1e-5f)
        assertEquals(9.5f, data.min, 1e-5f)
        assertEquals(0.05f, data.percentMax, 1e-5f)
        assertEquals(-0.05f, data.percentMin, 1e-5f)
        assertEquals(500f, data.volMax, 1e-6f)
        assertEquals(331, data.getMaxCount(1))
        assertEquals("16:00", data.getXLabels(false).get(330))

        val latest = FenShiBean.ListBean().apply { time = 1765848780; price = 11.0; avgPrice = 10.3; volume = 100.0 }
        data.addPoint(latest)
        assertEquals(4, data.points.size)
        assertEquals(0.1f, data.percentMax, 1e-5f)

        val view = OneDayView(context)
        view.initChart(false)
        view.setDataToChart(data)
        draw(view)
    }
}
