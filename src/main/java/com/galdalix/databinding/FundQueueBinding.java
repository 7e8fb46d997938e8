/*
 * Fills the superclass's view references for a layout with a root LinearLayout and 7 id'd views,
 * and runs a binding cycle that evaluates nothing. mapBindings resolves the views once, and the
 * private constructor passes them on. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class FundQueueBinding extends ViewQueueBinding {@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds = new SparseIntArray();

static {;
        // Slots 1 to 7 follow the root at slot 0, so the array size passed to mapBindings is 8.
        sViewsWithIds.put(R.id.left_jj_tv, 1);
        sViewsWithIds.put(R.id.right_jj_tv, 2);
        sViewsWithIds.put(R.id.jjdl_more, 3);
        sViewsWithIds.put(R.id.rv_layout, 4);
        sViewsWithIds.put(R.id.buy_jj_rv, 5);
        sViewsWithIds.put(R.id.sell_jj_rv, 6);
        sViewsWithIds.put(R.id.empty_queue, 7);
}

/**
 * -1L keeps hasPendingBindings true until the first executeBindings clears it.
 */
private long mDirtyFlags = -1L;
@androidx.annotation.NonNull
private final LinearLayout rootLayout;

public FundQueueBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
}private FundQueueBinding(androidx.databinding.DataBindingComponent component, View view,     Object[] bindings) {
// The order follows the superclass parameters, not slot order: buy_jj_rv (slot 5) comes first and
// sell_jj_rv (slot 6) comes last. A cast that doesn't match the layout's view class throws
// ClassCastException.
super(component, view, 0, (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.LinearLayout) bindings[7], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.LinearLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[6]);
this.rootLayout = (android.widget.LinearLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(view);

// Schedules the first binding cycle once all fields are set.
invalidateAll();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public void invalidateAll() {
synchronized(this) {
mDirtyFlags = 1;
}
requestRebind();
}

@Override
protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
// Nothing is observed, so no change triggers a rebind.
return false;
}

@Override
public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
// Accepts any variable id without storing it, because the layout has no variables.
boolean variableSet = true;
return variableSet;
}

@Override
protected void executeBindings() {
synchronized(this) {
mDirtyFlags = 0;
}
}
}
