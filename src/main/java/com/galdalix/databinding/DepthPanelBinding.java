/*
 * Concrete binding whose views are located by id and handed to ViewPanKouBinding, with no
 * variables or expressions to evaluate. The public constructor has mapBindings walk the view tree
 * into a ten-slot array, using the id table built in the static block. The private constructor
 * then casts those slots into the parent's parameters. One dirtyFlags word, read and written under
 * the object's lock, records whether a rebind is still pending, and executeBindings only clears
 * it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public class DepthPanelBinding extends ViewPanKouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;

    @NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;

        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so ids start at 1; the highest slot is 9, which is why 10 slots are requested
        // below.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.left_tv, 1);
        viewsWithIds.put(R.id.right_tv, 2);
        viewsWithIds.put(R.id.progress_layout, 3);
        viewsWithIds.put(R.id.buy_progress, 4);
        viewsWithIds.put(R.id.buy_baifen, 5);
        viewsWithIds.put(R.id.sell_baifen, 6);
        viewsWithIds.put(R.id.buy_rv, 7);
        viewsWithIds.put(R.id.sell_rv, 8);
        viewsWithIds.put(R.id.empty_pan_kou, 9);
    }

    public DepthPanelBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 10, includedLayouts, viewsWithIds));
    }

    private DepthPanelBinding(DataBindingComponent component, View view, Object[] objArr) {
        // Slots are cast in the order ViewPanKouBinding's constructor expects, not in slot order;
        // for example, slot 5 (R.id.buy_baifen) goes first. The 0 means no observable fields are
        // tracked.
        super(component, view, 0, (TextView) objArr[5], (ProgressBar) objArr[4], (RecyclerView) objArr[7], (LinearLayout) objArr[9], (TextView) objArr[1], (RelativeLayout) objArr[3], (TextView) objArr[2], (TextView) objArr[6], (RecyclerView) objArr[8]);
        // Starts with every bit set, so the binding counts as pending until the first
        // executeBindings runs.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the plain tag on the root; setRootTag then records this binding on the view so it
        // can be looked up from the root.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Traced: dirtyFlags goes from -1 to 1 and a rebind is scheduled. hasPendingBindings stays
        // true until executeBindings sets the flags to 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
