package views.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart

class CustomBarChart : BarChart {
    constructor(context: Context) : super(context)

    /**
     * super.init() must run first so that mRenderer is reassigned afterwards rather than overwritten by the
     * base call.
     */
    override fun init() {
        super.init()
        mRenderer = RoundedBarRenderer(this, mAnimator, mViewPortHandler)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )
}
