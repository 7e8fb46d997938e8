/*
 * The constructor builds a header row and a vertical list beneath it that fills the remaining
 * height. The header holds a fixed name column and a strip of tappable columns. A column tap goes
 * through click, which resets the icons and notifies the single listener. Touch handling takes
 * sideways drags from the children, turns the drag distance into a clamped offset, and scrolls the
 * strip and each visible row's move layout with it. When a drag ends the offset is kept in
 * lastOffset, and the attach and layout listeners apply that stored offset to rows as they appear
 * or are rebound.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

import java.util.ArrayList;

/**
 * Margin-financing table: a name column and a strip of sortable columns over the list. A tap on a
 * column resets the other columns' icons and reports the column (1 for the first) with its icon.
 * A sideways drag scrolls the strip and every row's move layout by the same offset; rows bound
 * later are set to that offset as they attach.
 */
public class RzRv extends LinearLayout {

    private final LinearLayout strip;
    private final ArrayList<ImageView> icons = new ArrayList<>();
    private final RecyclerView listView;
    /**
     * Width of every sortable column, 90dp in pixels. Together with the column count it sets how
     * far the strip can scroll.
     */
    private final int columnWidth;
    private RecycleViewSortItemClick listener;
    /*第一次按下时x坐标*/
    private float downX;
    /**
     * Set by a move and cleared on each down, so a tap without movement does not overwrite
     * lastOffset on release.
     */
    private boolean scrolling;
    /*滚动宽度*/
    private int scrollOffset;
    /*上次抬起时的滚动宽度*/
    private int lastOffset;

    public RzRv(Context context, AttributeSet attrs) {
        this(context, attrs, new int[]{R.string.s_zxj, R.string.s_zdf, R.string.s_rzbzjl, R.string.s_rzwcbzjl,
                R.string.s_gybzjl});
    }

    protected RzRv(Context context, AttributeSet attrs, int[] titles) {
        super(context, attrs);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // Columns have a fixed width: at density 2 each is 180px, so five columns span 900px
        // whatever width the strip gets.
        columnWidth = (int) (90 * density);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView name = new TextView(context);
        name.setText(R.string.s_mcdm);
        header.addView(name, new LayoutParams((int) (110 * density), LayoutParams.WRAP_CONTENT));
        strip = new LinearLayout(context);
        for (int i = 0; i < titles.length; i++) {
            LinearLayout column = new LinearLayout(context);
            column.setGravity(Gravity.CENTER);
            TextView title = new TextView(context);
            title.setText(titles[i]);
            ImageView icon = new ImageView(context);
            icon.setImageResource(R.mipmap.moren);
            column.addView(title);
            column.addView(icon);
            final int index = i;
            // The index is copied into a final local so each lambda reports its own column. It is
            // 0-based here and click makes it 1-based.
            column.setOnClickListener(v -> click(index));
            icons.add(icon);
            strip.addView(column, new LayoutParams(columnWidth, LayoutParams.WRAP_CONTENT));
        }
        // Width 0 with weight 1 gives the strip whatever the name column leaves. Columns past that
        // width are clipped and reached by scrolling.
        header.addView(strip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        listView = new RecyclerView(context);
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Uses lastOffset, the offset at the end of the last finished drag, so a row
                // scrolled into view lines up with the header.
                scrollRow(view, lastOffset);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
        // A bind after a data change resets a row's move layout; the next layout puts it back.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // Loops only over attached children; rows off screen are aligned by the attach
            // listener when they come back.
            for (int i = 0; i < listView.getChildCount(); i++) {
                scrollRow(listView.getChildAt(i), lastOffset);
            }
        });
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    /**
     * Every icon except the tapped one goes back to the default image. The tapped icon is left as
     * it is and handed to the listener, which can change it. With no listener the reset still
     * happens.
     */
    private void click(int index) {
        for (int i = 0; i < icons.size(); i++) {
            if (i != index) {
                icons.get(i).setImageResource(R.mipmap.moren);
            }
        }
        if (listener != null) {
            listener.onImageClick(icons.get(index), index + 1);
        }
    }

    public void setOnClickListenerRv(RecycleViewSortItemClick listener) {
        this.listener = listener;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        listView.setAdapter(adapter);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Every gesture passes through here first, so downX is the reference for both the 30px
            // test and the offset computed in onTouchEvent.
            downX = ev.getX();
            scrolling = false;
        }
        // Past 30px sideways the gesture is taken from the children.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 30;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                scrolling = true;
                // Largest allowed offset: total column width minus the strip's visible width,
                // never below 0. Example: 900px of columns in a 500px strip gives 400.
                int max = Math.max(0, columnWidth * icons.size() - strip.getWidth());
                // Moving the finger left raises the offset. Example: down at 600, now at 450, with
                // lastOffset 100, gives 250, which lies inside 0..400, so the strip and rows
                // scroll to 250. A result of -50 would clamp to 0.
                scrollOffset = Math.max(0, Math.min(max, (int) (downX - ev.getX() + lastOffset)));
                strip.scrollTo(scrollOffset, 0);
                for (int i = 0; i < listView.getChildCount(); i++) {
                    scrollRow(listView.getChildAt(i), scrollOffset);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Stores the offset only after an actual move, so the next drag starts from where
                // this one left the columns.
                if (scrolling) {
                    lastOffset = scrollOffset;
                }
                break;
        }
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    private void scrollRow(View row, int offset) {
        // Rows whose layout has no view with the move layout id are left unscrolled.
        View moveLayout = row.findViewById(R.id.id_move_layout);
        if (moveLayout != null) {
            moveLayout.scrollTo(offset, 0);
        }
    }
}
