/*
 * Concrete SimulateTradeRecordBinding2 for a layout with a RelativeLayout root and fourteen id'd
 * views, among them an EditText, a SmartRefreshLayout, a RecyclerView, two LinearLayouts and five
 * ImageViews. The public constructor collects fifteen slots with mapBindings. The private one
 * casts them into the superclass constructor, clears the root's layout tag, tags the root with
 * this binding and invalidates. The dirty flag is the only state, and nothing is bound to the
 * views.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchFilterBinding extends SimulateTradeRecordBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 follow the order of these put calls; with the root at slot 0, that gives
        // the 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.xuanze, 1);
        sViewsWithIds.put(R.id.start_time, 2);
        sViewsWithIds.put(R.id.start_time_icon, 3);
        sViewsWithIds.put(R.id.end_time_icon, 4);
        sViewsWithIds.put(R.id.end_time, 5);
        sViewsWithIds.put(R.id.xuanze_layout, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.ycj_layout, 10);
        sViewsWithIds.put(R.id.ycd_layout, 11);
        sViewsWithIds.put(R.id.swipe, 12);
        sViewsWithIds.put(R.id.rv, 13);
        sViewsWithIds.put(R.id.empty_layout, 14);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public SearchFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    private SearchFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order: first slot 9 (R.id.delete), then slot 14
        // (R.id.empty_layout), both cast to ImageView. Each cast must match the view's real type
        // in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[14]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (RecyclerView) bindings[13]
            , (EditText) bindings[8]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[12]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[10]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding as the root's tag so DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass; because -1 already counted as pending, this
        // only requests the rebind.
        invalidateAll();
    }
}
