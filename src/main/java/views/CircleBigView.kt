package views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import kotlin.math.hypot

/**
 * A filled circle that grows from the given centre and radius until it covers the whole view,
 * then runs the action it was given (finish the screen, or open the next one and finish).
 */
class CircleBigView(context: Context) : View(context) {

    var radius = 0
    private var centerX = 0
    private var centerY = 0
    private var drawRadius = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setColorBg(color: Int) {
        paint.color = color
    }

    fun setCenter(x: Int, y: Int) {
        centerX = x
        centerY = y
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), drawRadius, paint)
    }

    fun expand(activity: Activity, ignoreDestroy: Int) {
        grow { activity.finish() }
    }

    fun expandAndOpen(activity: Activity, cls: Class<*>, args: Bundle, ignoreDestroy: Int) {
        grow {
            activity.startActivity(Intent(activity, cls).putExtras(args))
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }
    }

    private fun grow(action: () -> Unit) {
        val parent = parent as? View
        val w = (parent?.width ?: width).toFloat()
        val h = (parent?.height ?: height).toFloat()
        // The farthest corner from the centre decides the radius that covers everything.
        val end = maxOf(hypot(centerX.toFloat(), centerY.toFloat()), hypot(w - centerX, centerY.toFloat()),
            hypot(centerX.toFloat(), h - centerY), hypot(w - centerX, h - centerY))
        ValueAnimator.ofFloat(radius.toFloat(), end).apply {
            duration = 400
            addUpdateListener {
                drawRadius = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) = action()
            })
            start()
        }
    }
}
