/*
 * Fills the superclass's view references for a layout with a root LinearLayout and 12 id'd views,
 * and runs a binding cycle that evaluates nothing. The public constructor resolves the views once
 * with mapBindings, and the private one passes them to the superclass and keeps the root.
 * mDirtyFlags, read and written under the object's lock, goes from -1 at creation to 1 on
 * invalidateAll and to 0 after executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class MarketSummaryBinding extends PopStockdetailsBinding {@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds = new SparseIntArray();

static {;
        // Ids take slots 1 to 12 after the root at slot 0, which is why mapBindings gets a count
        // of 13.
        sViewsWithIds.put(R.id.lv_layout, 1);
        sViewsWithIds.put(R.id.iv_lv, 2);
        sViewsWithIds.put(R.id.tv_lv, 3);
        sViewsWithIds.put(R.id.market_layout, 4);
        sViewsWithIds.put(R.id.market_icon, 5);
        sViewsWithIds.put(R.id.market_tv, 6);
        sViewsWithIds.put(R.id.hsgt, 7);
        sViewsWithIds.put(R.id.hsgt_tv, 8);
        sViewsWithIds.put(R.id.rz_layout, 9);
        sViewsWithIds.put(R.id.rq_layout, 10);
        sViewsWithIds.put(R.id.lz_layout, 11);
        sViewsWithIds.put(R.id.tv_lz, 12);
}

/**
 * Every bit is set, so a rebind counts as pending from the start.
 */
private long mDirtyFlags = -1L;
@androidx.annotation.NonNull
private final LinearLayout rootLayout3;

public MarketSummaryBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
this(component, view, ViewDataBinding.mapBindings(component, view, 13, sIncludes, sViewsWithIds));
}private MarketSummaryBinding(androidx.databinding.DataBindingComponent component, View view,     Object[] bindings) {
// The superclass takes hsgt (slot 7) first and tv_lz (slot 12) last, not slot order. Each cast
// must match the layout's view class, or ClassCastException is thrown.
super(component, view, 0, (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[1], (android.widget.LinearLayout) bindings[11], (android.widget.ImageView) bindings[5], (android.widget.LinearLayout) bindings[4], (android.widget.TextView) bindings[6], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[12]);
this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
// Clears the root's tag after mapBindings has used it, and setRootTag then attaches this binding
// to the view.
this.rootLayout3.setTag(null);
setRootTag(view);

// Runs after every field is assigned, so the first scheduled cycle sees a complete binding.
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
// No observable fields exist, so this never asks for a rebind.
return false;
}

@Override
public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
// Accepts any id without storing a value, because the layout declares no variables.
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
