package views.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

class CustomBarChart : BarChart {
    constructor(context: Context) : super(context)

    /**
     * super.J() must run first so that r is reassigned afterwards rather than overwritten by the
     * base call.
     */
    override fun J() {
        super.J()
        r = RoundedBarRenderer(this, u, t)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
