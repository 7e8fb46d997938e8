/*
 * Shows one quote detail as a three-column grid of label and value cells, and a tap on any cell
 * switches between a short and a long set. showDetail picks the cells from securityType, the
 * language tag and the expanded flag, gives the list to the adapter, records where the R.id.成交量
 * and R.id.成交额 cells landed and sets the arrow icon. updateVolume and updateAmount then change
 * just those cells in place, so they depend on the positions from the last showDetail call. Taps
 * re-render from the stored detail, which is why the update methods also write their values into
 * it.
 */
package views

import adapter.KeyValueAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.LanguagePrefs
import bean.KeyValueBean
import bean.StockDetailsBean
import com.galdalix.R
import utils.AppUtils

class MoreIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Starts with no data; showDetail supplies each list, and the init block attaches the adapter
     * to the RecyclerView.
     */
    private val valueAdapter by lazy { KeyValueAdapter(null) }

    /**
     * Last detail given to showDetail; taps rebuild from it and the update methods write into it.
     * While it is null, taps do nothing.
     */
    private var detail: StockDetailsBean.DetailBean? = null
    /**
     * True while the long cell set is shown; showDetail sets it from its argument and a tap passes
     * its inverse back in.
     */
    private var showMore = false

    /**
     * Setting this changes only the flag and rebuilds nothing; its effect is that the next tap
     * passes the opposite value to showDetail, which then overwrites the flag with its own
     * argument.
     */
    var isShowMore: Boolean
        get() = showMore
        set(value) {
            showMore = value
        }

    /**
     * Position of the R.id.成交量 cell in the current list, or -1 when the list has none; recomputed
     * at the end of each showDetail, like amountIndex below.
     */
    private var volumeIndex = -1
    private var amountIndex = -1

    // Created on first access and attached as the second child
    private val arrow by lazy {
        View(context).apply {
            // 16 dp in pixels, truncated: density 2.625 gives 42.0, so 42 px; density 3.0 gives 48
            // px.
            val size = (16 * resources.displayMetrics.density).toInt()
            layoutParams = LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            }
            setBackgroundResource(R.mipmap.xiangxia)
        }.also { addView(it) }
    }

    init {
        // Vertical, so the inflated grid sits above the arrow, which addView places after the
        // children already present.
        orientation = VERTICAL

        // With attachToRoot true the inflated layout becomes a child before the arrow, and inflate
        // returns this view, so findViewById searches it. The cast below throws if the
        // RecyclerView has no SimpleItemAnimator; turning change animations off lets
        // notifyItemChanged in the update methods redraw one cell without a cross-fade.
        LayoutInflater.from(context).inflate(
            R.layout.view_recycler, this, true
        ).findViewById<RecyclerView>(R.id.rv).apply {
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // Cells fill rows of three in list order: five cells give one full row and two cells
            // on the second.
            layoutManager = GridLayoutManager(context, 3)
            adapter = valueAdapter
        }

        // Any cell toggles the state by calling showDetail again with the stored detail, so the
        // list, the recorded indices and the arrow all follow the new state.
        valueAdapter.setOnItemClickListener { _, _, _ ->
            detail?.let {
                showDetail(it, !showMore)
            }
        }
    }

    /**
     * Rebuilds the whole list on every call. The fields are set first because the arrow step at
     * the end reads isShowMore and taps read detail and showMore. Types 11, 12, 13 and 1 have a
     * short set plus extra cells when isShowMore is true; 41, 2 and 14 have one fixed set. Any
     * other securityType gives an empty list, both indices become -1 and the arrow stays as it is.
     */
    fun showDetail(detail: StockDetailsBean.DetailBean, isShowMore: Boolean) {
        this.detail = detail
        this.showMore = isShowMore
        val list = mutableListOf<KeyValueBean>()
        // Exact equality: a tag such as "en-US" is not equal to "en" and takes the non-English
        // cells.
        val isEnglish = "en" == LanguagePrefs.getLanguageTag()
        when (detail.securityType) {
            // The short set has three cells in either language, filling exactly one grid row.
            // English shows volume, s_zd1 and s_zs; other languages show volume, amount and
            // s_yxgg.
            11 -> {
                if (isEnglish) {
                    // The R.id.成交量 id lets the index scan find this cell so updateVolume can
                    // change it; cells built with id 0 are never changed by the update methods.
                    list.add(
                        KeyValueBean(
                            R.id.成交量, AppUtils.getResString(context, R.string.s_cjl),
                            AppUtils.formatTBM(
                                context, detail.volume
                            )
                        )
                    )

                    // The displayed text is low formatted to the bean's precision.
                    // The fourth argument is low minus close. For example, low 9.8 and close 10.0
                    // give about -0.2, carried as a Double with binary rounding.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zd1),
                            AppUtils.formatPrecision(detail.low, detail.precision),
                            detail.low - detail.close
                        )
                    )

                    // close has no zero check here, so 0.0 goes to formatPrecision and is not
                    // shown as "--".
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zs),
                            AppUtils.formatPrecision(detail.close, detail.precision)
                        )
                    )
                } else {

                    // Volume first and amount second, so after the scan volumeIndex is 0 and
                    // amountIndex is 1 in both states of this branch.
                    list.add(
                        KeyValueBean(
                            R.id.成交量,
                            AppUtils.getResString(context, R.string.s_cjl),
                            AppUtils.formatTBM(
                                context, detail.volume
                            )
                        )
                    )


                    // Amount is part of the short set only outside English; the English list gets
                    // it only when expanded.
                    list.add(
                        KeyValueBean(
                            R.id.成交额,
                            AppUtils.getResString(context, R.string.s_cje),
                            AppUtils.formatTBM(
                                context, detail.amount
                            )
                        )
                    )

                    // Exactly 0.0 shows "--". The test is exact equality, so a value such as
                    // 0.0001 is still formatted to detail.precision.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_yxgg),
                            if (detail.effectiveLeverage == 0.0) "--" else AppUtils.formatPrecision(
                                detail.effectiveLeverage, detail.precision
                            )
                        )
                    )
                }
                // Extra cells are appended after the short set, so the short cells stay at
                // positions 0 to 2 whether or not the list is expanded.
                if (showMore) {
                    if (isEnglish) {
                        // In English the amount cell arrives only here, at position 3, so
                        // amountIndex is -1 while collapsed and updateAmount then changes nothing.
                        list.add(
                            KeyValueBean(
                                R.id.成交额, AppUtils.getResString(context, R.string.s_cje),
                                AppUtils.formatTBM(
                                    context, detail.amount
                                )
                            )
                        )


                        // makePeace of exactly 0.0 reads "--"; any other value is formatted to
                        // detail.precision like the price cells.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.makePeace, detail.precision
                                )
                            )
                        )

                        // This is the s_yxgg cell that the non-English short set shows at position
                        // 2; English shows it only when expanded, at position 5.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_yxgg),
                                if (detail.effectiveLeverage == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.effectiveLeverage, detail.precision
                                )
                            )
                        )

                        // The ratio is scaled by 100 before format2 and "%" is appended: 0.153 is
                        // passed as 15.3. The zero test uses the unscaled ratio.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else (AppUtils.format2(
                                    detail.streetRatio * 100
                                ) + "%")
                            )
                        )

                        // Same scaling as s_jhb: a premium of 0.02 is passed as 2.0, then "%" is
                        // appended.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_yj),
                                if (detail.premium == 0.0) "--" else (AppUtils.format2(
                                    detail.premium * 100
                                ) + "%")
                            )
                        )

                        // extendedWave is formatted to detail.precision; exactly 0.0 shows "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ysbf),
                                if (detail.extendedWave == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.extendedWave, detail.precision
                                )
                            )
                        )

                        // streetVolume goes through formatTBM with the context, like the volume
                        // and amount cells, not through the precision formatter.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else AppUtils.formatTBM(
                                    context, detail.streetVolume
                                )
                            )
                        )

                        // exchangePrice uses detail.precision; 0.0 reads "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_hgj),
                                if (detail.exchangePrice == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.exchangePrice, detail.precision
                                )
                            )
                        )

                        // exchangeRatio is passed to format2 unscaled and gets no "%", unlike the
                        // s_jhb and s_yj cells.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_hgbl),
                                if (detail.exchangeRatio == 0.0) "--" else AppUtils.format2(
                                    detail.exchangeRatio
                                )
                            )
                        )

                        // delta is formatted to detail.precision, so its decimals follow the price
                        // fields.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dcz),
                                if (detail.delta == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.delta, detail.precision
                                )
                            )
                        )

                        // lotSize has no zero check: it is always turned into text and followed by
                        // the s_g string, so a lot size of 0 shows as 0 with that suffix.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ms),
                                detail.lotSize.toString() + AppUtils.getResString(
                                    context, R.string.s_g
                                )
                            )
                        )

                        // leverageRatio goes to format2 unscaled and without "%".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else AppUtils.format2(
                                    detail.leverageRatio
                                )
                            )
                        )

                        // exercisePrice uses detail.precision; 0.0 reads "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_xsj),
                                if (detail.exercisePrice == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.exercisePrice, detail.precision
                                )
                            )
                        )

                        // maturityDate is shown as it is, with no blank check, unlike the s_zhjy
                        // cell after it.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )

                        // A blank lastTradeDate, including one made only of spaces, is shown as
                        // "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_zhjy),
                                if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate
                            )
                        )

                        // This closes the expanded English list: three short cells plus sixteen
                        // here make nineteen, which the grid lays out as six full rows and one
                        // cell on a seventh.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.makePeace,
                                    detail.precision
                                )
                            )
                        )

                    } else {
                        // The non-English expanded part adds no volume or amount cells, because
                        // both are already at positions 0 and 1; it starts at position 3 with
                        // s_jhb.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else (AppUtils.format2(
                                    detail.streetRatio * 100
                                ) + "%")
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_yj),
                                if (detail.premium == 0.0) "--" else (AppUtils.format2(
                                    detail.premium * 100
                                ) + "%")
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ysbf),
                                if (detail.extendedWave == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.extendedWave, detail.precision
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else AppUtils.formatTBM(
                                    context, detail.streetVolume
                                )
                            )
                        )


                        // Here the exchange cells follow s_jhl, the same order as in the English
                        // branch.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_hgj),
                                if (detail.exchangePrice == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.exchangePrice, detail.precision
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_hgbl),
                                if (detail.exchangeRatio == 0.0) "--" else AppUtils.format2(
                                    detail.exchangeRatio
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dcz),
                                if (detail.delta == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.delta, detail.precision
                                )
                            )
                        )

                        // The s_ms value is lotSize as text plus the s_g string, with no check for
                        // zero.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ms),
                                detail.lotSize.toString() + AppUtils.getResString(
                                    context, R.string.s_g
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else AppUtils.format2(
                                    detail.leverageRatio
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_xsj),
                                if (detail.exercisePrice == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.exercisePrice, detail.precision
                                )
                            )
                        )


                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_zhjy),
                                if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate
                            )
                        )

                        // Last non-English cell: three short plus thirteen here give sixteen, five
                        // full rows and one cell.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.makePeace,
                                    detail.precision
                                )
                            )
                        )
                    }
                }
            }
            // Three short cells again. English uses the same cells as type 11 English; other
            // languages end with s_shj (callPrice) instead of s_yxgg.
            12 -> {
                if (isEnglish) {
                    // Position 0 in both languages for this type, so volumeIndex is 0 whether or
                    // not the list is expanded.
                    list.add(
                        KeyValueBean(
                            R.id.成交量, AppUtils.getResString(context, R.string.s_cjl),
                            AppUtils.formatTBM(
                                context, detail.volume
                            )
                        )
                    )

                    // Displayed text is low formatted to the bean's precision. The fourth argument
                    // is low minus close, as in type 11.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zd1),
                            AppUtils.formatPrecision(detail.low, detail.precision),
                            detail.low - detail.close
                        )
                    )

                    // close has no zero check, so 0.0 goes to formatPrecision.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zs),
                            AppUtils.formatPrecision(detail.close, detail.precision)
                        )
                    )
                } else {

                    // Volume at 0 and amount at 1 in the non-English short set.
                    list.add(
                        KeyValueBean(
                            R.id.成交量,
                            AppUtils.getResString(context, R.string.s_cjl),
                            AppUtils.formatTBM(
                                context, detail.volume
                            )
                        )
                    )


                    list.add(
                        KeyValueBean(
                            R.id.成交额,
                            AppUtils.getResString(context, R.string.s_cje),
                            AppUtils.formatTBM(
                                context, detail.amount
                            )
                        )
                    )

                    // callPrice of exactly 0.0 shows "--". English shows this cell only when
                    // expanded.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_shj),
                            if (detail.callPrice == 0.0) "--" else AppUtils.formatPrecision(
                                detail.callPrice, detail.precision
                            )
                        )
                    )
                }
                if (showMore) {
                    if (isEnglish) {

                        // In English, amount enters at position 3, so amountIndex stays -1 while
                        // collapsed.
                        list.add(
                            KeyValueBean(
                                R.id.成交额, AppUtils.getResString(context, R.string.s_cje),
                                AppUtils.formatTBM(
                                    context, detail.amount
                                )
                            )
                        )

                        // The value is the fixed text "--"; no field of detail is read for s_jnjw
                        // in this type.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jnjw),
                                "--"
                            )
                        )

                        // Same zero rule as the short non-English s_shj cell, here at position 5
                        // of the English list.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_shj),
                                if (detail.callPrice == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.callPrice, detail.precision
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else (AppUtils.format2(
                                    detail.streetRatio * 100
                                ) + "%")
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_yj),
                                if (detail.premium == 0.0) "--" else (AppUtils.format2(
                                    detail.premium * 100
                                ) + "%")
                            )
                        )

                        // backRecoveryPrice is scaled by 100 and gets "%": 0.05 is passed as 5.0.
                        // The zero test uses the unscaled value.
                        list.add(KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_jshj),
                            if (detail.backRecoveryPrice == 0.0) "--" else (AppUtils.format2(
                                detail.backRecoveryPrice * 100
                            ) + "%")
                        ))


                        // streetVolume goes through formatTBM; exactly 0.0 shows "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else AppUtils.formatTBM(
                                    context, detail.streetVolume
                                )
                            )
                        )

                        // Here s_ms comes before s_ggbl and s_xsj, earlier than in type 11, where
                        // the exchange cells come first.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ms),
                                detail.lotSize.toString() + AppUtils.getResString(
                                    context, R.string.s_g
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else AppUtils.format2(
                                    detail.leverageRatio
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_xsj),
                                if (detail.exercisePrice == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.exercisePrice, detail.precision
                                )
                            )
                        )


                        // The exchange cells follow s_xsj here, while type 11 puts them before
                        // s_dcz; cell order is set only by the order of these calls.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_hgj),
                                if (detail.exchangePrice == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.exchangePrice, detail.precision
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_hgbl),
                                if (detail.exchangeRatio == 0.0) "--" else AppUtils.format2(
                                    detail.exchangeRatio
                                )
                            )
                        )

                        // makePeace comes before the dates in this type; in type 11 it is the last
                        // cell.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.makePeace,
                                    detail.precision
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )

                        // Same blank rule as type 11 written with isNotBlank: a non-blank date is
                        // shown, otherwise "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_zhjy),
                                if (detail.lastTradeDate.isNotBlank()) detail.lastTradeDate else "--"
                            )
                        )

                        // Closes the English expanded list: three short plus sixteen give nineteen
                        // cells, six full rows and one cell.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jnjw),
                                "--"
                            )
                        )

                    } else {
                        // The non-English expansion starts at position 3 with s_jhb, after volume,
                        // amount and s_shj.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else (AppUtils.format2(
                                    detail.streetRatio * 100
                                ) + "%")
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_yj),
                                if (detail.premium == 0.0) "--" else (AppUtils.format2(
                                    detail.premium * 100
                                ) + "%")
                            )
                        )

                        // Scaled by 100 and given "%" like the English s_jshj cell.
                        list.add(KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_jshj),
                            if (detail.backRecoveryPrice == 0.0) "--" else (AppUtils.format2(
                                detail.backRecoveryPrice * 100
                            ) + "%")
                        ))


                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else AppUtils.formatTBM(
                                    context, detail.streetVolume
                                )
                            )
                        )

                        // Same s_ms value: lotSize text plus the s_g string, no zero check.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ms),
                                detail.lotSize.toString() + AppUtils.getResString(
                                    context, R.string.s_g
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else AppUtils.format2(
                                    detail.leverageRatio
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_xsj),
                                if (detail.exercisePrice == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.exercisePrice, detail.precision
                                )
                            )
                        )


                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_hgj),
                                if (detail.exchangePrice == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.exchangePrice, detail.precision
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_hgbl),
                                if (detail.exchangeRatio == 0.0) "--" else AppUtils.format2(
                                    detail.exchangeRatio
                                )
                            )
                        )

                        // makePeace 0.0 reads "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dhd),
                                if (detail.makePeace == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.makePeace,
                                    detail.precision
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )

                        // Non-blank dates are shown; a blank date reads "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_zhjy),
                                if (detail.lastTradeDate.isNotBlank()) detail.lastTradeDate else "--"
                            )
                        )

                        // Last non-English cell, again the fixed "--". Three short plus thirteen
                        // give sixteen cells, five rows and one cell.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jnjw),
                                "--"
                            )
                        )

                    }
                }
            }
            // English keeps the three-cell short set with volume; the non-English short set has no
            // volume or amount cell.
            13 -> {
                if (isEnglish) {

                    // Position 0, so in English volumeIndex is 0 both collapsed and expanded.
                    list.add(
                        KeyValueBean(
                            R.id.成交量, AppUtils.getResString(context, R.string.s_cjl),
                            AppUtils.formatTBM(context, detail.volume)
                        )
                    )

                    // Same s_zd1 cell as types 11 and 12: low formatted to the bean's precision,
                    // then low minus close.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zd1),
                            AppUtils.formatPrecision(detail.low, detail.precision),
                            detail.low - detail.close
                        )
                    )

                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zs),
                            AppUtils.formatPrecision(detail.close, detail.precision)
                        )
                    )
                } else {

                    // strikePrice1 has no zero check, so 0.0 is formatted to detail.precision and
                    // not shown as "--". The same holds for strikePrice2.
                    list.add(
                        KeyValueBean(
                            0,
                            AppUtils.getResString(context, R.string.s_xxj),
                            AppUtils.formatPrecision(detail.strikePrice1, detail.precision)
                        )
                    )

                    // With no volume or amount cell in this short set, both indices stay -1 while
                    // collapsed, and updateVolume and updateAmount change nothing until the list
                    // is expanded.
                    list.add(
                        KeyValueBean(
                            0,
                            AppUtils.getResString(context, R.string.s_sxj),
                            AppUtils.formatPrecision(detail.strikePrice2, detail.precision)
                        )
                    )

                    // inlineFlag 0 picks s_jn1; any other value, such as 1 or -1, picks s_jw1.
                    // Label and value both come from string resources.
                    list.add(
                        KeyValueBean(
                            0,
                            AppUtils.getResString(context, R.string.s_jnjw1),
                            AppUtils.getResString(
                                context,
                                if (detail.inlineFlag == 0) R.string.s_jn1 else R.string.s_jw1
                            )
                        )
                    )
                }

                if (showMore) {
                    if (isEnglish) {

                        // English amount lands at position 3, after the three short cells.
                        list.add(
                            KeyValueBean(
                                R.id.成交额, AppUtils.getResString(context, R.string.s_cje),
                                AppUtils.formatTBM(context, detail.amount)
                            )
                        )

                        // effectiveLeverage 0.0 shows "--" in English; the non-English expanded
                        // cell below has no zero check.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_yxgg),
                                if (detail.effectiveLeverage == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.effectiveLeverage, detail.precision
                                )
                            )
                        )

                        // Ratio scaled by 100 with "%": 0.25 is passed as 25.0.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else (AppUtils.format2(
                                    detail.streetRatio * 100
                                ) + "%")
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_yj),
                                if (detail.premium == 0.0) "--" else (AppUtils.format2(
                                    detail.premium * 100
                                ) + "%")
                            )
                        )

                        // extendedWave uses detail.precision; 0.0 reads "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ysbf),
                                if (detail.extendedWave == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.extendedWave, detail.precision
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else AppUtils.formatTBM(
                                    context, detail.streetVolume
                                )
                            )
                        )

                        // maturityDate is shown as it is here; the non-English branch maps a blank
                        // date to "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dqrq),
                                detail.maturityDate
                            )
                        )

                        // lastTradeDate has no blank check in this branch, so a blank date shows
                        // as blank text, not "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_zhjy),
                                detail.lastTradeDate
                            )
                        )

                        // delta uses detail.precision; exactly 0.0 reads "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dcz),
                                if (detail.delta == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.delta, detail.precision
                                )
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ms),
                                detail.lotSize.toString() + AppUtils.getResString(
                                    context, R.string.s_g
                                )
                            )
                        )


                        // Last English cell: three short plus eleven give fourteen cells, four
                        // full rows and two cells.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else AppUtils.format2(
                                    detail.leverageRatio
                                )
                            )
                        )
                    } else {

                        // Volume and amount join the non-English list only here, at positions 3
                        // and 4 after the three short cells; only then do the update methods find
                        // a cell to change.
                        list.add(
                            KeyValueBean(
                                R.id.成交量, AppUtils.getResString(context, R.string.s_cjl),
                                AppUtils.formatTBM(context, detail.volume)
                            )
                        )

                        list.add(
                            KeyValueBean(
                                R.id.成交额, AppUtils.getResString(context, R.string.s_cje),
                                AppUtils.formatTBM(context, detail.amount)
                            )
                        )

                        // No zero check on effectiveLeverage here: 0.0 goes to formatPrecision,
                        // whereas English shows "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_yxgg),
                                AppUtils.formatPrecision(
                                    detail.effectiveLeverage, detail.precision
                                )
                            )
                        )

                        // Ratio scaled by 100 with "%"; 0.0 reads "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhb),
                                if (detail.streetRatio == 0.0) "--" else (AppUtils.format2(
                                    detail.streetRatio * 100
                                ) + "%")
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_yj),
                                if (detail.premium == 0.0) "--" else (AppUtils.format2(
                                    detail.premium * 100
                                ) + "%")
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ysbf),
                                if (detail.extendedWave == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.extendedWave, detail.precision
                                )
                            )
                        )

                        // streetVolume goes through formatTBM; 0.0 reads "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_jhl),
                                if (detail.streetVolume == 0.0) "--" else AppUtils.formatTBM(
                                    context, detail.streetVolume
                                )
                            )
                        )

                        // Unlike types 11 and 12, maturityDate gets a blank check here, so blank
                        // text becomes "--".
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dqrq),
                                if (detail.maturityDate.isBlank()) "--" else detail.maturityDate
                            )
                        )

                        // A blank lastTradeDate reads "--", as in types 11 and 12.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_zhjy),
                                if (detail.lastTradeDate.isBlank()) "--" else detail.lastTradeDate
                            )
                        )

                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_dcz),
                                if (detail.delta == 0.0) "--" else AppUtils.formatPrecision(
                                    detail.delta, detail.precision
                                )
                            )
                        )

                        // s_ms is lotSize text plus the s_g string, with no zero check.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ms),
                                detail.lotSize.toString() + AppUtils.getResString(
                                    context, R.string.s_g
                                )
                            )
                        )


                        // Last non-English cell: three short plus twelve give fifteen cells, five
                        // full grid rows.
                        list.add(
                            KeyValueBean(
                                0, AppUtils.getResString(context, R.string.s_ggbl),
                                if (detail.leverageRatio == 0.0) "--" else AppUtils.format2(
                                    detail.leverageRatio
                                )
                            )
                        )

                    }
                }
            }
            // One fixed set for these types: showMore is not read here, so a tap rebuilds the same
            // list. The arrow is left as it is because the check after the index scan names only
            // 1, 11, 12 and 13.
            41, 2, 14 -> {
                if (isEnglish) {

                    // English puts amount at 0 and volume at 3: five cells, one full row and two
                    // cells.
                    list.add(
                        KeyValueBean(
                            R.id.成交额, AppUtils.getResString(context, R.string.s_cje),
                            AppUtils.formatTBM(context, detail.amount)
                        )
                    )

                    // Same s_zd1 cell as types 11 to 13: low formatted to the bean's precision,
                    // then low minus close.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zd1),
                            AppUtils.formatPrecision(detail.low, detail.precision),
                            detail.low - detail.close
                        )
                    )

                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zs),
                            AppUtils.formatPrecision(detail.close, detail.precision)
                        )
                    )

                    // Volume sits at position 3, so volumeIndex is 3 for English and 1 for the
                    // other languages.
                    list.add(
                        KeyValueBean(
                            R.id.成交量, AppUtils.getResString(context, R.string.s_cjl),
                            AppUtils.formatTBM(context, detail.volume)
                        )
                    )

                    // amplitude has no zero check in these types: 0.0 is scaled and shown with "%"
                    // and not as "--". 0.034 is passed as 3.4.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zf),
                            AppUtils.format2(detail.amplitude * 100) + "%"
                        )
                    )
                } else {


                    // Non-English has three cells: amount at 0, volume at 1, s_zf at 2, one full
                    // row.
                    list.add(
                        KeyValueBean(
                            R.id.成交额, AppUtils.getResString(context, R.string.s_cje),
                            AppUtils.formatTBM(context, detail.amount)
                        )
                    )
                    list.add(
                        KeyValueBean(
                            R.id.成交量, AppUtils.getResString(context, R.string.s_cjl),
                            AppUtils.formatTBM(context, detail.volume)
                        )
                    )

                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zf),
                            AppUtils.format2(detail.amplitude * 100) + "%"
                        )
                    )
                }
            }

            // 正股
            1 -> {
                // The English short set has six cells, two full rows: amount, s_zd1, s_zs, volume,
                // s_zsz and s_sylttm. Other languages show only amount, s_zsz and s_sylttm, so
                // volume appears there only in the expanded sets.
                if (isEnglish) {

                    list.add(
                        KeyValueBean(
                            R.id.成交额, AppUtils.getResString(context, R.string.s_cje),
                            AppUtils.formatTBM(context, detail.amount)
                        )
                    )

                    // Same s_zd1 cell as the other types: low formatted to detail.precision, with
                    // low minus close as the fourth argument.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zd1),
                            AppUtils.formatPrecision(detail.low, detail.precision),
                            detail.low - detail.close
                        )
                    )

                    // close has no zero check, so 0.0 goes to formatPrecision.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zs),
                            AppUtils.formatPrecision(detail.close, detail.precision)
                        )
                    )

                    // English volume at position 3; amount is at 0.
                    list.add(
                        KeyValueBean(
                            R.id.成交量, AppUtils.getResString(context, R.string.s_cjl),
                            AppUtils.formatTBM(context, detail.volume)
                        )
                    )

                    // marketValue goes through formatTBM with no zero check.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zsz),
                            AppUtils.formatTBM(context, detail.marketValue)
                        )
                    )

                    // peTtm of exactly 0.0 reads "--", otherwise format2.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_sylttm),
                            if (detail.peTtm == 0.0) "--" else AppUtils.format2(
                                detail.peTtm
                            )
                        )
                    )

                } else {

                    // Non-English amount at position 0; with no volume cell in this short set,
                    // volumeIndex is -1 until the list is expanded.
                    list.add(
                        KeyValueBean(
                            R.id.成交额, AppUtils.getResString(context, R.string.s_cje),
                            AppUtils.formatTBM(context, detail.amount)
                        )
                    )

                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_zsz),
                            AppUtils.formatTBM(context, detail.marketValue)
                        )
                    )


                    // Third non-English short cell, completing one grid row.
                    list.add(
                        KeyValueBean(
                            0, AppUtils.getResString(context, R.string.s_sylttm),
                            if (detail.peTtm == 0.0) "--" else AppUtils.format2(
                                detail.peTtm
                            )
                        )
                    )
                }

                when {
                    "SZSE,SSE".contains(detail.market) -> {
                        // The outer test is a substring check on the text "SZSE,SSE", so a part of
                        // it such as "SE" or "SZ" also passes; such a market matches neither
                        // branch here and gets no extra cells instead of reaching the else branch.
                        when (detail.market) {
                            "SZSE" -> {
                                // For SZSE, cells are added only when expanded; collapsed, the
                                // short set is all that shows.
                                if (showMore) {
                                    if (isEnglish) {
                                        // turnover has no zero check: 0.0 is still formatted with
                                        // "%". 0.0125 is passed as 1.25.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_hsl),
                                                AppUtils.format2(
                                                    detail.turnover * 100
                                                ) + "%"
                                            )
                                        )

                                        // totalShares goes through formatTBM with no zero check.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zgb),
                                                AppUtils.formatTBM(
                                                    context, detail.totalShares
                                                )
                                            )
                                        )

                                        // peStatic of exactly 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_sylj),
                                                if (detail.peStatic == 0.0) "--" else AppUtils.format2(
                                                    detail.peStatic
                                                )
                                            )
                                        )

                                        // high52w is formatted to detail.precision like the other
                                        // prices; 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_zzg),
                                                if (detail.high52w == 0.0) "--" else AppUtils.formatPrecision(
                                                    detail.high52w,
                                                    detail.precision
                                                )
                                            )
                                        )

                                        // floatShare goes through formatTBM with no zero check.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_ltgb),
                                                AppUtils.formatTBM(
                                                    context, detail.floatShare
                                                )
                                            )
                                        )

                                        // peLyr 0.0 reads "--", otherwise format2.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_syld),
                                                if (detail.peLyr == 0.0) "--" else AppUtils.format2(
                                                    detail.peLyr
                                                )
                                            )
                                        )

                                        // low52w uses detail.precision; 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_zzd),
                                                if (detail.low52w == 0.0) "--" else AppUtils.formatPrecision(
                                                    detail.low52w,
                                                    detail.precision
                                                )
                                            )
                                        )

                                        // dividend is the only value sent to formatThreeDecimals,
                                        // in every s_gx cell of this view; 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_gx),
                                                if (detail.dividend == 0.0) "--" else AppUtils.formatThreeDecimals(
                                                    detail.dividend
                                                )
                                            )
                                        )

                                        // pb of exactly 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_sjl),
                                                if (detail.pb == 0.0) "--" else AppUtils.format2(
                                                    detail.pb
                                                )
                                            )
                                        )

                                        // In the SZSE and SSE sets amplitude 0.0 reads "--"; in
                                        // types 41, 2 and 14 and in the US and other-market sets
                                        // it is always formatted.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zf),
                                                if (detail.amplitude == 0.0) "--" else AppUtils.format2(
                                                    detail.amplitude * 100
                                                ) + "%"
                                            )
                                        )

                                        // dividendRate is scaled by 100 with "%": 0.031 is passed
                                        // as 3.1. The zero test uses the unscaled rate.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_gxl),
                                                if (detail.dividendRate == 0.0) "--" else AppUtils.format2(
                                                    detail.dividendRate * 100
                                                ) + "%"
                                            )
                                        )

                                        // VWAP goes to format2 and is not given detail.precision,
                                        // unlike the 52-week prices.
                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_vwap),
                                                if (detail.VWAP == 0.0) "--" else AppUtils.format2(
                                                    detail.VWAP
                                                )
                                            )
                                        )

                                        // Last English SZSE cell: six short plus thirteen give
                                        // nineteen cells, six full rows and one cell.
                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_ms),
                                                detail.lotSize.toString() + AppUtils.getResString(
                                                    context, R.string.s_g
                                                )
                                            )
                                        )
                                    } else {
                                        // The non-English volume cell enters at position 3, after
                                        // amount, s_zsz and s_sylttm, so volumeIndex is 3 only
                                        // while expanded.
                                        list.add(
                                            KeyValueBean(
                                                R.id.成交量,
                                                AppUtils.getResString(context, R.string.s_cjl),
                                                AppUtils.formatTBM(
                                                    context, detail.volume
                                                )
                                            )
                                        )

                                        // totalShares via formatTBM, no zero check.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zgb),
                                                AppUtils.formatTBM(
                                                    context, detail.totalShares
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_sylj),
                                                if (detail.peStatic == 0.0) "--" else AppUtils.format2(
                                                    detail.peStatic
                                                )
                                            )
                                        )

                                        // turnover is scaled by 100 and always formatted, with no
                                        // "--" for 0.0.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_hsl),
                                                AppUtils.format2(
                                                    detail.turnover * 100
                                                ) + "%"
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_ltgb),
                                                AppUtils.formatTBM(
                                                    context, detail.floatShare
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_syld),
                                                if (detail.peLyr == 0.0) "--" else AppUtils.format2(
                                                    detail.peLyr
                                                )
                                            )
                                        )

                                        // high52w uses detail.precision; 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_zzg),
                                                if (detail.high52w == 0.0) "--" else AppUtils.formatPrecision(
                                                    detail.high52w,
                                                    detail.precision
                                                )
                                            )
                                        )


                                        // dividend via formatThreeDecimals; 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_gx),
                                                if (detail.dividend == 0.0) "--" else AppUtils.formatThreeDecimals(
                                                    detail.dividend
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_sjl),
                                                if (detail.pb == 0.0) "--" else AppUtils.format2(
                                                    detail.pb
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_zzd),
                                                if (detail.low52w == 0.0) "--" else AppUtils.formatPrecision(
                                                    detail.low52w, detail.precision
                                                )
                                            )
                                        )

                                        // dividendRate scaled by 100 with "%"; 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_gxl),
                                                if (detail.dividendRate == 0.0) "--" else AppUtils.format2(
                                                    detail.dividendRate * 100
                                                ) + "%"
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_vwap),
                                                if (detail.VWAP == 0.0)
                                                    "--" else AppUtils.format2(
                                                    detail.VWAP
                                                )
                                            )
                                        )

                                        // amplitude 0.0 reads "--", as in the English SZSE set.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zf),
                                                if (detail.amplitude == 0.0) "--" else AppUtils.format2(
                                                    detail.amplitude * 100
                                                ) + "%"
                                            )
                                        )

                                        // Last non-English SZSE cell: three short plus fourteen
                                        // give seventeen cells, five full rows and two cells.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_ms),
                                                detail.lotSize.toString() + AppUtils.getResString(
                                                    context, R.string.s_g
                                                )
                                            )
                                        )
                                    }
                                }
                            }

                            "SSE" -> {
                                // SSE has the SZSE cells plus s_zdj and s_ddj, and again adds them
                                // only when expanded.
                                if (showMore) {
                                    if (isEnglish) {

                                        // turnover is scaled by 100 and always formatted.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_hsl),
                                                AppUtils.format2(
                                                    detail.turnover * 100
                                                ) + "%"
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zgb),
                                                AppUtils.formatTBM(
                                                    context, detail.totalShares
                                                )
                                            )
                                        )

                                        // peStatic 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_sylj),
                                                if (detail.peStatic == 0.0) "--" else AppUtils.format2(
                                                    detail.peStatic
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_zzg),
                                                if (detail.high52w == 0.0) "--" else AppUtils.formatPrecision(
                                                    detail.high52w,
                                                    detail.precision
                                                )
                                            )
                                        )

                                        // floatShare via formatTBM, no zero check.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_ltgb),
                                                AppUtils.formatTBM(
                                                    context, detail.floatShare
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_syld),
                                                if (detail.peLyr == 0.0) "--" else AppUtils.format2(
                                                    detail.peLyr
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_zzd),
                                                if (detail.low52w == 0.0) "--" else AppUtils.formatPrecision(
                                                    detail.low52w,
                                                    detail.precision
                                                )
                                            )
                                        )

                                        // priceUpLimited goes to format2 with no zero check, so
                                        // 0.0 is formatted and not shown as "--"; it is not given
                                        // detail.precision either.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zdj),
                                                AppUtils.format2(detail.priceUpLimited)
                                            )
                                        )

                                        // pb 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_sjl),
                                                if (detail.pb == 0.0) "--" else AppUtils.format2(
                                                    detail.pb
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zf),
                                                if (detail.amplitude == 0.0) "--" else AppUtils.format2(
                                                    detail.amplitude * 100
                                                ) + "%"
                                            )
                                        )

                                        // Same rule as s_zdj: priceDownLimited goes to format2
                                        // with no zero check.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_ddj),
                                                AppUtils.format2(
                                                    detail.priceDownLimited
                                                )
                                            )
                                        )

                                        // dividend via formatThreeDecimals; 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_gx),
                                                if (detail.dividend == 0.0) "--" else AppUtils.formatThreeDecimals(
                                                    detail.dividend
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_vwap),
                                                if (detail.VWAP == 0.0) "--" else AppUtils.format2(
                                                    detail.VWAP
                                                )
                                            )
                                        )

                                        // dividendRate scaled by 100 with "%".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_gxl),
                                                if (detail.dividendRate == 0.0) "--" else AppUtils.format2(
                                                    detail.dividendRate * 100
                                                ) + "%"
                                            )
                                        )

                                        // Last English SSE cell: six short plus fifteen give
                                        // twenty-one cells, exactly seven full rows.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_ms),
                                                detail.lotSize.toString() + AppUtils.getResString(
                                                    context, R.string.s_g
                                                )
                                            )
                                        )
                                    } else {
                                        // Non-English volume enters at position 3 here as well.
                                        list.add(
                                            KeyValueBean(
                                                R.id.成交量,
                                                AppUtils.getResString(context, R.string.s_cjl),
                                                AppUtils.formatTBM(
                                                    context, detail.volume
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zgb),
                                                AppUtils.formatTBM(
                                                    context, detail.totalShares
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_sylj),
                                                if (detail.peStatic == 0.0) "--" else AppUtils.format2(
                                                    detail.peStatic
                                                )
                                            )
                                        )

                                        // turnover is scaled by 100 and always formatted.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_hsl),
                                                AppUtils.format2(
                                                    detail.turnover * 100
                                                ) + "%"
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_ltgb),
                                                AppUtils.formatTBM(
                                                    context, detail.floatShare
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_syld),
                                                if (detail.peLyr == 0.0) "--" else AppUtils.format2(
                                                    detail.peLyr
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_zzg),
                                                if (detail.high52w == 0.0) "--" else AppUtils.formatPrecision(
                                                    detail.high52w,
                                                    detail.precision
                                                )
                                            )
                                        )

                                        // priceUpLimited via format2, no zero check.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zdj),
                                                AppUtils.format2(detail.priceUpLimited)
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_sjl),
                                                if (detail.pb == 0.0) "--" else AppUtils.format2(
                                                    detail.pb
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_zzd),
                                                if (detail.low52w == 0.0) "--" else AppUtils.formatPrecision(
                                                    detail.low52w, detail.precision
                                                )
                                            )
                                        )


                                        // priceDownLimited via format2, no zero check.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_ddj),
                                                AppUtils.format2(
                                                    detail.priceDownLimited
                                                )
                                            )
                                        )


                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_gx),
                                                if (detail.dividend == 0.0) "--" else AppUtils.formatThreeDecimals(
                                                    detail.dividend
                                                )
                                            )
                                        )

                                        // amplitude 0.0 reads "--".
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_zf),
                                                if (detail.amplitude == 0.0) "--" else AppUtils.format2(
                                                    detail.amplitude * 100
                                                ) + "%"
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0,
                                                AppUtils.getResString(context, R.string.s_vwap),
                                                if (detail.VWAP == 0.0) "--" else AppUtils.format2(
                                                    detail.VWAP
                                                )
                                            )
                                        )

                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_gxl),
                                                if (detail.dividendRate == 0.0) "--" else AppUtils.format2(
                                                    detail.dividendRate * 100
                                                ) + "%"
                                            )
                                        )

                                        // Last non-English SSE cell: three short plus sixteen give
                                        // nineteen cells, six rows and one cell.
                                        list.add(
                                            KeyValueBean(
                                                0, AppUtils.getResString(context, R.string.s_ms),
                                                detail.lotSize.toString() + AppUtils.getResString(
                                                    context, R.string.s_g
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                    "US" == detail.market -> {
                        // Exact equality, unlike the substring test above. The US sets have no
                        // s_ltgb, s_syld or s_vwap cell.
                        if (showMore) {
                            if (isEnglish) {

                                // turnover is scaled by 100 and always formatted.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_hsl),
                                        AppUtils.format2(
                                            detail.turnover * 100
                                        ) + "%"
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zgb),
                                        AppUtils.formatTBM(
                                            context, detail.totalShares
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_sylj),
                                        if (detail.peStatic == 0.0) "--" else AppUtils.format2(
                                            detail.peStatic
                                        )
                                    )
                                )

                                // high52w uses detail.precision; 0.0 reads "--".
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zzg),
                                        if (detail.high52w == 0.0) "--" else AppUtils.formatPrecision(
                                            detail.high52w,
                                            detail.precision
                                        )
                                    )
                                )

                                // amplitude has no zero check in the US sets: 0.0 is shown
                                // formatted with "%".
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zf),
                                        AppUtils.format2(
                                            detail.amplitude * 100
                                        ) + "%"
                                    )
                                )

                                // s_ms sits in the middle of the US English list, not at its end.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_ms),
                                        detail.lotSize.toString() + AppUtils.getResString(
                                            context, R.string.s_g
                                        )
                                    )
                                )

                                // low52w uses detail.precision; 0.0 reads "--".
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zzd),
                                        if (detail.low52w == 0.0) "--" else AppUtils.formatPrecision(
                                            detail.low52w, detail.precision
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_gx),
                                        if (detail.dividend == 0.0) "--" else AppUtils.formatThreeDecimals(
                                            detail.dividend
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_sjl),
                                        if (detail.pb == 0.0) "--" else AppUtils.format2(
                                            detail.pb
                                        )
                                    )
                                )


                                // Last English US cell: six short plus ten give sixteen cells,
                                // five rows and one cell.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_gxl),
                                        if (detail.dividendRate == 0.0) "--" else AppUtils.format2(
                                            detail.dividendRate * 100
                                        ) + "%"
                                    )
                                )
                            } else {
                                // Non-English volume enters at position 3.
                                list.add(
                                    KeyValueBean(
                                        R.id.成交量,
                                        AppUtils.getResString(context, R.string.s_cjl),
                                        AppUtils.formatTBM(
                                            context, detail.volume
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zgb),
                                        AppUtils.formatTBM(
                                            context, detail.totalShares
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_sylj),
                                        if (detail.peStatic == 0.0) "--" else AppUtils.format2(
                                            detail.peStatic
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_hsl),
                                        AppUtils.format2(
                                            detail.turnover * 100
                                        ) + "%"
                                    )
                                )
                                // amplitude is always formatted here, with no "--" for 0.0.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zf),
                                        AppUtils.format2(
                                            detail.amplitude * 100
                                        ) + "%"
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_ms),
                                        detail.lotSize.toString() + AppUtils.getResString(
                                            context, R.string.s_g
                                        )
                                    )
                                )


                                list.add(
                                    KeyValueBean(
                                        0,
                                        AppUtils.getResString(context, R.string.s_zzg),
                                        if (detail.high52w == 0.0) "--" else AppUtils.formatPrecision(
                                            detail.high52w,
                                            detail.precision
                                        )
                                    )
                                )


                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_gx),
                                        if (detail.dividend == 0.0) "--" else AppUtils.formatThreeDecimals(
                                            detail.dividend
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_sjl),
                                        if (detail.pb == 0.0) "--" else AppUtils.format2(
                                            detail.pb
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0,
                                        AppUtils.getResString(context, R.string.s_zzd),
                                        if (detail.low52w == 0.0) "--" else AppUtils.formatPrecision(
                                            detail.low52w, detail.precision
                                        )
                                    )
                                )
                                // Last non-English US cell: three short plus eleven give fourteen
                                // cells, four rows and two cells.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_gxl),
                                        if (detail.dividendRate == 0.0) "--" else AppUtils.format2(
                                            detail.dividendRate * 100
                                        ) + "%"
                                    )
                                )
                            }
                        }
                    }

                    else -> {
                        // Every market that is not US and fails the substring test lands here, so
                        // a market with its own cell set needs a branch above this one.
                        if (showMore) {
                            if (isEnglish) {

                                // turnover is scaled by 100 and always formatted.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_hsl),
                                        AppUtils.format2(
                                            detail.turnover * 100
                                        ) + "%"
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zgb),
                                        AppUtils.formatTBM(
                                            context, detail.totalShares
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_sylj),
                                        if (detail.peStatic == 0.0) "--" else AppUtils.format2(
                                            detail.peStatic
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zzg),
                                        if (detail.high52w == 0.0) "--" else AppUtils.formatPrecision(
                                            detail.high52w,
                                            detail.precision
                                        )
                                    )
                                )

                                // amplitude has no zero check in this set.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zf),
                                        AppUtils.format2(
                                            detail.amplitude * 100
                                        ) + "%"
                                    )
                                )

                                // Unlike the US sets, this one includes s_syld; peLyr 0.0 reads
                                // "--".
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_syld),
                                        if (detail.peLyr == 0.0) "--" else AppUtils.format2(
                                            detail.peLyr
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zzd),
                                        if (detail.low52w == 0.0) "--" else AppUtils.formatPrecision(
                                            detail.low52w, detail.precision
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_gx),
                                        if (detail.dividend == 0.0) "--" else AppUtils.formatThreeDecimals(
                                            detail.dividend
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_sjl),
                                        if (detail.pb == 0.0) "--" else AppUtils.format2(
                                            detail.pb
                                        )
                                    )
                                )


                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_gxl),
                                        if (detail.dividendRate == 0.0) "--" else AppUtils.format2(
                                            detail.dividendRate * 100
                                        ) + "%"
                                    )
                                )

                                // Last English cell: six short plus eleven give seventeen cells,
                                // five rows and two cells.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_ms),
                                        detail.lotSize.toString() + AppUtils.getResString(
                                            context, R.string.s_g
                                        )
                                    )

                                )
                            } else {
                                // Non-English volume enters at position 3.
                                list.add(
                                    KeyValueBean(
                                        R.id.成交量,
                                        AppUtils.getResString(context, R.string.s_cjl),
                                        AppUtils.formatTBM(
                                            context, detail.volume
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zgb),
                                        AppUtils.formatTBM(
                                            context, detail.totalShares
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_sylj),
                                        if (detail.peStatic == 0.0) "--" else AppUtils.format2(
                                            detail.peStatic
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_hsl),
                                        AppUtils.format2(
                                            detail.turnover * 100
                                        ) + "%"
                                    )
                                )

                                // amplitude is always formatted, with no "--" for 0.0.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zf),
                                        AppUtils.format2(
                                            detail.amplitude * 100
                                        ) + "%"
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_syld),
                                        if (detail.peLyr == 0.0) "--" else AppUtils.format2(
                                            detail.peLyr
                                        )
                                    )
                                )


                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_zzg),
                                        if (detail.high52w == 0.0) "--" else AppUtils.formatPrecision(
                                            detail.high52w,
                                            detail.precision
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_gx),
                                        if (detail.dividend == 0.0) "--" else AppUtils.formatThreeDecimals(
                                            detail.dividend
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_sjl),
                                        if (detail.pb == 0.0) "--" else AppUtils.format2(
                                            detail.pb
                                        )
                                    )
                                )

                                list.add(
                                    KeyValueBean(
                                        0,
                                        AppUtils.getResString(context, R.string.s_zzd),
                                        if (detail.low52w == 0.0) "--" else AppUtils.formatPrecision(
                                            detail.low52w, detail.precision
                                        )
                                    )
                                )
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_gxl),
                                        if (detail.dividendRate == 0.0) "--" else AppUtils.format2(
                                            detail.dividendRate * 100
                                        ) + "%"
                                    )
                                )
                                // Last non-English cell: three short plus twelve give fifteen
                                // cells, five full rows.
                                list.add(
                                    KeyValueBean(
                                        0, AppUtils.getResString(context, R.string.s_ms),
                                        detail.lotSize.toString() + AppUtils.getResString(
                                            context, R.string.s_g
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        // Reset before the scan so a list without the cell gives -1 instead of the previous list's
        // position: collapsing a non-English type 1 list, where volume was at 3, sets volumeIndex
        // back to -1.
        volumeIndex = -1
        amountIndex = -1
        // A later match overwrites an earlier one, so if an id appeared twice the last position
        // would win.
        for (i in list.indices) {
            if (R.id.成交量 == list[i].id) {
                volumeIndex = i
            }

            if (R.id.成交额 == list[i].id) {
                amountIndex = i
            }
        }

        // The indices above were taken from this same list, so they match the adapter's data until
        // the next showDetail.
        valueAdapter.setNewInstance(list)
        // Only the types that have an expanded set touch the arrow: 1, 11, 12 and 13.
        if (detail.securityType == 1 || listOf(11, 12, 13).contains(detail.securityType)) {
            // setBackgroundResource returns Unit, so the Elvis branch runs only when there is no
            // child at index 1; reading arrow then creates it and adds it with its own down icon,
            // not the icon chosen here.
            getChildAt(1)?.setBackgroundResource(
                if (isShowMore) R.mipmap.xiangshang else R.mipmap.xiangxia
            ) ?: arrow
        }
    }

    /**
     * Changes the amount cell in place without rebuilding; before any showDetail, amountIndex is
     * -1 and nothing happens.
     */
    fun updateAmount(double: Double) {
        val position = amountIndex
        // With amountIndex -1 nothing changes, not even detail.amount, so a value sent while no
        // amount cell is listed is not kept for the next rebuild.
        if (position > -1 && position < valueAdapter.data.size) {
            detail?.let {
                // Writing the value back keeps it when a tap rebuilds the list from detail.
                it.amount = double
            }
            // Only the value text changes; label and id stay. updateAmount(1500.0) stores 1500.0
            // and shows formatTBM of 1500.0.
            valueAdapter.getItem(position).value = AppUtils.formatTBM(context, double)
            // Rebinds only this cell; change animations were turned off in init.
            valueAdapter.notifyItemChanged(position)
        }
    }

    /**
     * Works like updateAmount for the volume cell through volumeIndex; for a collapsed non-English
     * type 1 or type 13 detail it does nothing, because volume is listed there only when expanded.
     */
    fun updateVolume(long: Double) {
        val position = volumeIndex
        if (position > -1 && position < valueAdapter.data.size) {
            detail?.let {
                // Keeps the new volume for the next rebuild from detail.
                it.volume = long
            }
            valueAdapter.getItem(position).value = AppUtils.formatTBM(context, long)
            // Rebinds only the volume cell.
            valueAdapter.notifyItemChanged(position)
        }
    }
}
