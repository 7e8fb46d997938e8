/*
 * Draws a one-pixel divider in the skin's line colour between rows of a RecyclerView.
 * getItemOffsets reserves a one-pixel strip under each row, and onDraw paints a line into that
 * strip.
 */
package views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

import utils.AppUtils;

/**
 * Divider decoration: a 1px line in the skin's line colour under every row but the last.
 */
public class DWStickItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    public DWStickItemDecoration(Context context) {
        paint.setColor(AppUtils.getSkinColor(context, R.color.color_line));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Every row, the last one included, gets a one-pixel bottom inset, and this is the strip
        // onDraw fills.
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The loop stops one short of getChildCount(), so the last child currently laid out gets
        // no line although its gap is still reserved. Each line starts at a child's bottom and
        // stays inside the parent's horizontal padding.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            float top = parent.getChildAt(i).getBottom();
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + 1, paint);
        }
    }
}
