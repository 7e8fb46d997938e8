/*
 * A smooth scroller that aligns the target view's start edge with the list's start on both axes.
 */
package utils

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller(context: Context):LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    //滚到Y轴最上部
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

}
