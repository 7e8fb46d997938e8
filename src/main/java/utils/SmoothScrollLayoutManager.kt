/*
 * A LinearLayoutManager whose smooth scroll gets faster per pixel the farther the target is from
 * the first visible item, so long jumps take about as long as short ones. It also catches
 * IndexOutOfBoundsException during layout and prints it instead of crashing.
 */
package utils

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SmoothScrollLayoutManager(context: Context): LinearLayoutManager(context) {
    /**
     * Base scroll time per inch, divided by the distance in items before use.
     */
    private val millisecondsPerInch = 600f

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(recyclerView.context) {

            // The speed is 600 divided by the item distance, then by densityDpi. At 480 dpi, a
            // target 10 items away gives 0.125 ms per pixel, while one item away gives 1.25.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                val firstVisiblePosition = getChildAt(0)
                return if (firstVisiblePosition != null) {
                    var movement = java.lang.Math.abs(position - getPosition(firstVisiblePosition))
                    // A distance of 0 is raised to 1, so the division stays finite.
                    if (movement == 0) {
                        movement = 1
                    }
                    millisecondsPerInch / movement / displayMetrics.densityDpi
                } else {
                    // With no attached children, the base speed is used.
                    millisecondsPerInch / displayMetrics.densityDpi
                }
            }

            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Delegates to the layout manager, so the direction matches its orientation and
                // layout order.
                return this@SmoothScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }

        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // The pass is abandoned with the trace printed. Other exception types still propagate.
        try {
            super.onLayoutChildren(recycler, state)
        }catch (e:IndexOutOfBoundsException){
            e.printStackTrace()
        }
    }
}
