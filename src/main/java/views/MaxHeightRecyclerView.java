/*
 * A RecyclerView that wraps its content up to a maximum height read from XML, falling back to 650
 * pixels when no value is given or when it is built in code.
 */
package views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * A pixel limit; only the constructors that take an AttributeSet read the XML value.
     */
    private int maxHeight = 650;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context,attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // getLayoutDimension also accepts match_parent (-1) and wrap_content (-2); neither is
        // above zero, so onMeasure then keeps the parent's spec.
        maxHeight = a.getLayoutDimension(0, maxHeight);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int measuredSpec = heightMeasureSpec;
        // A positive limit replaces the parent's height spec outright, so even a parent offering
        // 400 px lets the list grow to 650 px.
        if (maxHeight > 0) {
            measuredSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, measuredSpec);
    }
}
