/*
 * Connects a layout to TradeRecordBinding2. The layout holds an included header, start and end
 * time TextViews with icons, a status TextView inside a FrameLayout, a SmartRefreshLayout around a
 * RecyclerView, and an empty-state LinearLayout. mapBindings fills 11 slots once from the inflated
 * root, and the private constructor passes them to the superclass in its parameter order. The
 * binding has no expressions, so its dirty flags only gate a pass that runs the included head's
 * pending bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TimeStatusListBindingImpl extends TradeRecordBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // Slot numbers here must stay in step with the indices cast in the private constructor.
        // For example, R.id.status maps to 7, which the constructor casts to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_time, 2);
        sViewsWithIds.put(R.id.start_time_icon, 3);
        sViewsWithIds.put(R.id.end_time_icon, 4);
        sViewsWithIds.put(R.id.end_time, 5);
        sViewsWithIds.put(R.id.status_layout, 6);
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.swipe, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.empty_layout, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public TimeStatusListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TimeStatusListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order: empty layout (10), end time (5) and its icon
        // (4), head (1), list (9), start time (2) and its icon (3), status (7) and its FrameLayout
        // (6), then the refresh layout (8).
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (BaseHeadBinding) bindings[1]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[6]
            , (SmartRefreshLayout) bindings[8]
            );
        // Links the head so its rebind requests go through this binding. It needs includedLayout,
        // which is set only once super() returns.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets 0x2 under the lock, then invalidates the head, so both report pending work
            // until the next pass.
            mDirtyFlags = 0x2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the head the same lifecycle owner as this binding.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are already 0 here, so a head change reported during this call sets 0x1 again and
        // causes another pass.
        executeBindingsOn(this.includedLayout);
    }
}
