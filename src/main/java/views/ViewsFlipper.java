/*
 * Mirrors a RecyclerView adapter into ViewFlipper children. setAdapter registers a data observer,
 * and fill creates and binds one view holder per item and adds each item view as a child. Any
 * change, insertion or removal the observer hears rebuilds every child, and the displayed index is
 * kept when it is still in range. The constructor sets a 3-second flip interval and the vertical
 * slide animations.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewFlipper fed by a RecyclerView adapter: each item becomes one child, rebuilt whenever the
 * adapter's data changes. Orientation 1 slides the items vertically, 0 horizontally.
 */
public class ViewsFlipper extends ViewFlipper {

    /**
     * Raw type so holders of any adapter can be created and bound. It stays null until setAdapter.
     */
    private RecyclerView.Adapter adapter;

    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            fill();
        }
    };

    public ViewsFlipper(Context context) {
        this(context, null);
    }

    public ViewsFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 3000ms per item; this takes effect once flipping is started through the ViewFlipper API.
        setFlipInterval(3000);
        setOrientation(1);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Detaches the observer from the previous adapter so that adapter's changes stop
        // rebuilding this flipper.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(observer);
        fill();
    }

    @SuppressWarnings("unchecked")
    private void fill() {
        // Example: if child 2 is showing and the list shrinks to 2 items, 2 is not below 2, so the
        // index is not restored.
        int shown = getDisplayedChild();
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each item gets a fresh holder with no recycling; the adapter's own create and bind
            // logic builds each child.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
        if (shown < getChildCount()) {
            setDisplayedChild(shown);
        }
    }

    public void setOrientation(int orientation) {
        boolean vertical = orientation == 1;
        // Vertical: the new item enters from one height below and the old one leaves to one height
        // above. Otherwise the new item enters from one width to the right and the old one leaves
        // one width to the left. Any value other than 1 counts as horizontal.
        setInAnimation(slide(vertical ? 0 : 1, vertical ? 1 : 0, 0, 0));
        setOutAnimation(slide(0, 0, vertical ? 0 : -1, vertical ? -1 : 0));
    }

    private Animation slide(float fromX, float fromY, float toX, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, toX,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }
}
