/*
 * Lays out items in a line like a LinearLayoutManager, but its RecyclerView never scrolls
 * vertically, so scrolling of a taller list is left to an enclosing container.
 */
package views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @desc 测量时把高度限制为最多630mm的LinearLayoutManager
 */
public class MaxHeightLinearLayoutManager extends LinearLayoutManager {
    private Context context;
    public MaxHeightLinearLayoutManager(Context context)
    {
        super(context);
        this.context=context;
    }

    public MaxHeightLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context=context;
    }

    public MaxHeightLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
    }
    @Override
    public boolean canScrollVertically() {
        // Returning false stops the RecyclerView from scrolling its items vertically.
        return false;
    }
    @Override
    public void setMeasuredDimension(Rect outRect, int widthSpec, int heightSpec) {
        // The parent's heightSpec is dropped and replaced with AT_MOST of 630 converted by
        // AutoSize to pixels. Shorter content wraps, and taller content is cut at that height even
        // if the parent offered more.
        super.setMeasuredDimension(outRect, widthSpec, View.MeasureSpec.makeMeasureSpec(
                AutoSizeUtils.mm2px(context,630), View.MeasureSpec.AT_MOST));
    }


}
