/*
 * Draws a half ring whose arcs sweep open together under an animation. onMeasure keeps the view
 * twice as wide as it is tall. onDraw first draws a background arc across the whole half circle.
 * It then draws each arcData entry as a start and a length, both fractions of that half circle,
 * and colours each by its position in the list. setDeepArray replaces the entries and restarts the
 * animation, onSizeChanged also restarts it, and detaching cancels it.
 */
package views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.galdalix.R
import java.util.ArrayList
import utils.LogUtils

/**
 * 半圆环形图，按 deepArray 分段绘制，带展开动画。
 */
class RingView : View {
    @JvmOverloads
    constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Paint setup and the default full-length entry are in readAttributes, so they happen only
        // when attrs is given.
        if (attrs != null) readAttributes(attrs)
    }

    private var primaryColor = Color.parseColor("#448EF6")
    private var secondaryColor = Color.parseColor("#FF6337")
    private var tertiaryColor = Color.parseColor("#FE9E25")
    private var heightRatio = 0.025f
    private var animDuration: Long = 1000
    /**
     * Each entry is read as [start, range], both fractions of 180 degrees, and values past the
     * second are ignored.
     */
    private val arcData = ArrayList<FloatArray>()
    private val circlePaintLazy = lazy { Paint() }
    private val circlePaint: Paint get() = circlePaintLazy.value
    /**
     * Each animation tick asks for a redraw. postInvalidate allows this from threads other than
     * the UI thread.
     */
    private val animator = SemiAnimator {
        postInvalidate()
    }
    private val logTag = RingView::class.java.simpleName

    private fun readAttributes(attrs: AttributeSet) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.SemiCircleView, 0, 0)
        val temp = typedArray.getFloat(
            3,
            heightRatio
        )
        // A ratio outside 0 to 1 is logged and the previous value is kept.
        if (0.0 <= temp && temp <= 1.0) {
            heightRatio = temp
        } else {
            LogUtils.e(logTag, "invalid heightRatio")
        }
        primaryColor = typedArray.getColor(
            4,
            primaryColor
        )
        secondaryColor = typedArray.getColor(
            1,
            secondaryColor
        )
        tertiaryColor = typedArray.getColor(
            2,
            tertiaryColor
        )
        animDuration = typedArray.getColor(
            0,
            500
        ).toLong()

        circlePaint.isAntiAlias = true
        circlePaint.isDither = true
        circlePaint.style = Paint.Style.STROKE
        // Until setDeepArray is called, a single entry spans the whole half circle.
        arcData.add(floatArrayOf(0f, 1f))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops animation ticks from asking a detached view to redraw.
        animator.cancel()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        if (width > 0 && height > 0) {
            val animValue = animator.currentValue()
            // Example: width 400 with ratio 0.025 gives a 10 px stroke.
            val circleWidth = (heightRatio * width).toInt()
            circlePaint.strokeCap = Paint.Cap.ROUND
            circlePaint.strokeWidth = circleWidth.toFloat()
            circlePaint.color = primaryColor
            // The stroke is inset by half its width so it is not clipped. With a 10 px stroke on a
            // 400 px width, the rect is (5, 5, 395, 385), so the arc's top edge touches y = 0.
            val rect = RectF(
                circleWidth.toFloat() / 2,
                circleWidth.toFloat() / 2,
                width - circleWidth.toFloat() / 2,
                width - circleWidth.toFloat() * 1.5f
            )
            // Angles start at -180, the left end, and sweep clockwise over the top. The animation
            // value scales the sweep.
            canvas.drawArc(rect, -180f, 180f * animValue, false, circlePaint)
            for (i in arcData.indices) {
                val item = arcData[i]
                if (i==0) {
                    circlePaint.color = primaryColor
                }
                else if (i==1) {
                    circlePaint.color = secondaryColor
                }
                else {
                    circlePaint.color = tertiaryColor
                }
                if (item.size >= 2) {
                    val start = item[0]
                    var range = item[1]
                    if (start < 1f) {
                        // Arcs are clamped at the right end: start 0.8 with range 0.5 becomes
                        // range 0.2.
                        if (start + range > 1f) {
                            range = 1f - start
                        }
                        canvas.drawArc(
                            rect,
                            -(180f - 180f * start * animValue),
                            180f * range * animValue,
                            false,
                            circlePaint
                        )
                    } else {
                        LogUtils.e(logTag, "invalid data ${item.contentToString()}")
                    }
                } else {
                    LogUtils.e(logTag, "invalid data length ${item.size}")
                }
            }
        } else {
            circlePaint.shader = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        // Keeps a 2:1 shape inside the offered space: 600×200 becomes 400×200, and 300×400 becomes
        // 300×150.
        if (width >= 2 * height) {
            width = 2 * height
        } else {
            height = width / 2
        }
        setMeasuredDimension(width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // A new size restarts the animation, so the arcs open again after a layout change.
        animator.start(animDuration)
    }

    fun setDeepArray(
        deepArray: List<FloatArray>
    ) {
        arcData.clear()
        arcData.addAll(deepArray)
        circlePaint.shader = null
        animator.start(animDuration)
    }
}
