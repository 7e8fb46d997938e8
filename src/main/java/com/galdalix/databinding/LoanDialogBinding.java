/*
 * Maps a LinearLayout root holding fourteen id views, TextViews plus two RelativeLayouts, onto the
 * IpoSubBinding fields. There are no includes, observed fields or bound expressions, so
 * mDirtyFlags only records whether a rebind was requested. invalidateAll sets 0x1 and
 * executeBindings resets it to 0.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class LoanDialogBinding extends IpoSubBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 14 the id views, fifteen in all, which matches the
        // count given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.rgfs, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.code, 4);
        sViewsWithIds.put(R.id.rgsl, 5);
        sViewsWithIds.put(R.id.rgze, 6);
        sViewsWithIds.put(R.id.sxf, 7);
        sViewsWithIds.put(R.id.rzje_layout, 8);
        sViewsWithIds.put(R.id.rzje, 9);
        sViewsWithIds.put(R.id.rzlx_layout, 10);
        sViewsWithIds.put(R.id.rzlx, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.confirm, 14);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public LoanDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoanDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order rather than slot order; for example,
        // bindings[13] is passed first. A slot holding a different view type than its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            );
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root.
        this.mRootView.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Only this binding's own flag matters, since nothing is included.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields no change can reach here, so nothing is marked dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
