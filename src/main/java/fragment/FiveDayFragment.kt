/*
 * Shows a five-day intraday chart for one security. newInstance packs the launch parameters into
 * the fragment's arguments, and initView copies them into fields, prepares the chart for the
 * orientation and handles double taps. initData reads those fields, so it has to run after
 * initView. When greyFlag is 3 it requests the "5day" time line and parses each reply into the
 * shared chartData before drawing it; for any other value it draws the chart from an empty list
 * without a request.
 */
package fragment

import activity.StockDetailLandActivity
import android.os.Bundle
import base.BaseFragment
import bean.HttpResult
import com.alibaba.fastjson.JSONObject
import com.github.mikephil.charting.data.FenShiBean
import com.galdalix.R
import com.galdalix.databinding.FiveDayBinding
import http.ApiConfig
import http.BaseSubscriber
import http.SchedulerTransformers
import java.util.ArrayList
import utils.AppUtils

/**
 * 5日
 */
class FiveDayFragment : BaseFragment<FiveDayBinding>() {

    companion object {
        /**
         * The bundle keys written here are the same keys that initView reads back, so a renamed
         * key must change in both places.
         */
        fun newInstance(
            land: Boolean,
            symbol: String,
            market: String,
            securityType: Int,
            precision: Int,
            greyFlag: Int
        ): FiveDayFragment {
            val fiveDayFragment = FiveDayFragment()
            val bundle = Bundle()
            bundle.putBoolean("landscape", land)
            bundle.putString("symbol", symbol)
            bundle.putString("market", market)
            bundle.putInt("securityType", securityType)
            bundle.putInt("precision", precision)
            bundle.putInt("greyFlag", greyFlag)
            fiveDayFragment.arguments = bundle
            return fiveDayFragment
        }
    }

    private var symbol = ""
    private var market = ""
    private var securityType = 0
    /**
     * These defaults match the fallbacks of 3 used in initView when the arguments lack these keys.
     */
    private var precision = 3
    private var greyFlag: Int = 3
    /**
     * Created once on first use; every parse writes into this same instance, and setDataToChart is
     * always handed this object.
     */
    private val chartData by lazy { com.github.mikephil.charting.stockChart.data.DayLineData() }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_five_day
    }

    override fun initView() {
        val arguments = argumentBundle
        val landscape = arguments.getBoolean("landscape")
        symbol = arguments.getString("symbol") ?: ""
        market = arguments.getString("market") ?: ""
        securityType = arguments.getInt("securityType")
        // getInt falls back to 3 when the key is absent, as it is for a bundle not built by
        // newInstance.
        precision = arguments.getInt("precision", 3)
        greyFlag = arguments.getInt("greyFlag", 3)
        bindView.fiveDayView.initChart(landscape)
        bindView.fiveDayView.setOnChartCustomGestureListener(object : com.github.mikephil.charting.listener.OnChartCustomGestureListener {
            override fun onDoubleTapped() {
                // In landscape this fragment sits in the landscape screen, so a double tap closes
                // the host activity; in portrait it opens StockDetailLandActivity with the same
                // symbol, market and type and tab 1.
                if (landscape) {
                    activity?.finish()
                } else {
                    val bundle = Bundle()
                    bundle.putString("symbol", symbol)
                    bundle.putString("market", market)
                    bundle.putInt("securityType", securityType)
                    bundle.putInt("tab", 1)
                    startActivity(StockDetailLandActivity::class.java, bundle)
                }
            }

            override fun onSingleTapped() {
            }
        })
    }

    override fun onDestroy() {
        bindView.fiveDayView.release()
        super.onDestroy()
    }

    public override fun initData() {
        // Only the value 3 leads to a network request; any other greyFlag takes the offline branch
        // below.
        if (greyFlag == 3) {
            val `object` = JSONObject()
            `object`["symbol"] = symbol
            `object`["market"] = market
            `object`["securityType"] = securityType
            `object`["period"] = "5day"
            ApiConfig.initialize(mContext)!!.getTimeLine(`object`)
                .compose(SchedulerTransformers.schedulersTransformer())
                .subscribe(object : BaseSubscriber<FenShiBean>(mContext) {
                    // No parsing happens here: the shared chartData is drawn as it stands.
                    override fun onResult(o: HttpResult<Any>) {
                        //没数据时，空白图
                        bindView.fiveDayView.setDataToChart(chartData)
                    }

                    override fun onData(fenShiBean: FenShiBean) {
                        // A reply with a null list returns before drawing, so the chart keeps
                        // whatever it showed before.
                        if (fenShiBean.list == null) return
                        // The key is built from symbol, the literal "IDX" and the market's country
                        // code. For symbol "ABC" and a code "X" it is "ABC.IDX.X". The base price
                        // is detail.close, or 0.0 when detail or close is null.
                        chartData.parseFiveDayData(
                            fenShiBean,
                            "$symbol.IDX.${AppUtils.marketToCountryCode(market)}",
                            fenShiBean.detail?.close ?: 0.0,
                            precision
                        )
                        bindView.fiveDayView.setDataToChart(chartData)
                    }
                })
        } else {
            // An empty list with a base of 0.0 is parsed under the same key, so the chart is still
            // set up and drawn, only without points.
            val fenShiBean = FenShiBean()
            fenShiBean.list = ArrayList()
            chartData.parseFiveDayData(
                fenShiBean,
                "$symbol.IDX.${AppUtils.marketToCountryCode(market)}",
                0.0,
                precision
            )
            bindView.fiveDayView.setDataToChart(chartData)
        }
    }
}
