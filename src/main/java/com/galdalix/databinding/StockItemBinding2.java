/*
 * Builds a row binding from six id'd views and a RelativeLayout root, and runs a binding cycle
 * that evaluates nothing. Unlike its siblings, it passes the root to the superclass along with the
 * other views. It uses mDirtyFlags, under the object's lock, to report pending rebinds.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class StockItemBinding2 extends ItemAllastockccblistBinding {@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds = new SparseIntArray();

static {;
        // Slots 1 to 6 follow the root at slot 0, so the array from mapBindings has 7 entries.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.tag, 2);
        sViewsWithIds.put(R.id.code, 3);
        sViewsWithIds.put(R.id.jmmgs, 4);
        sViewsWithIds.put(R.id.zjjlx, 5);
        sViewsWithIds.put(R.id.zxj, 6);
}

/**
 * No root field is declared here; the root view goes to the superclass.
 */
private long mDirtyFlags = -1L;

public StockItemBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds));
}private StockItemBinding2(androidx.databinding.DataBindingComponent component, View view,     Object[] bindings) {
// bindings[0], the root, is the first view argument here. The rest follow the superclass order:
// code (slot 3) first and zxj (slot 6) last.
super(component, view, 0, (android.widget.RelativeLayout) bindings[0], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6]);
// rootLayout is inherited, not declared in this class.
this.rootLayout.setTag(null);
setRootTag(view);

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
return false;
}

@Override
public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
// Accepts any variable id without storing the value, because there are no variables.
boolean variableSet = true;
return variableSet;
}

@Override
protected void executeBindings() {
synchronized(this) {
// With nothing to evaluate, this only resets the pending state to 0.
mDirtyFlags = 0;
}
}
}
