/*
 * Connects a layout whose root is a FrameLayout to ten id-tagged views, among them a refresh
 * layout, a RecyclerView, a GridLayout and text views. They are collected into an eleven-slot
 * array, and each slot is cast into the parent's fields. One dirty bit tracks whether a rebind
 * pass is pending. Nothing is bound from variables, so a pass only clears that bit.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public class StockCommentBinding extends UserBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the ten ids fill slots 1 to 10, hence the array length 11 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout mRoot;

    static {
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.symbol_layout, 2);
        sViewsWithIds.put(R.id.tv_symbol_name, 3);
        sViewsWithIds.put(R.id.tv_latest_price2, 4);
        sViewsWithIds.put(R.id.v_gain2, 5);
        sViewsWithIds.put(R.id.tv_chg_gain2, 6);
        sViewsWithIds.put(R.id.icon_layout, 7);
        sViewsWithIds.put(R.id.comment_rv, 8);
        sViewsWithIds.put(R.id.comment_empty_layout, 9);
        sViewsWithIds.put(R.id.comment_bottom, 10);
    }

    public StockCommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StockCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, not slot order. comment_bottom at slot 10
        // comes first, cast to ImageView, and v_gain2 at slot 5 comes last as a plain View.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[9]
                , (RecyclerView) bindings[8]
                , (GridLayout) bindings[7]
                , (SmartRefreshLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (FakeBoldTextView) bindings[3]
                , (View) bindings[5]
        );
        // The root is kept here because none of the arguments passed to the parent is slot 0.
        this.mRoot = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, since this binding has no observable fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so every id falls to the default and no change is reported.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports any variable id as set but stores nothing; executeBindings reads no variables.
        return true;
    }

    /**
     * Clears the dirty flags; this layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
