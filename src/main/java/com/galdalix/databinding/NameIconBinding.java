/*
 * Fills the superclass's two view references, an ImageView and a TextView, under a RelativeLayout
 * root, and runs a binding cycle that evaluates nothing. mDirtyFlags, guarded by the object's
 * lock, tracks whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class NameIconBinding extends ItemZnxgHyBinding {@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds = new SparseIntArray();

static {;
        // name takes slot 1 and icon slot 2, so mapBindings is sized 3.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.icon, 2);
}

private long mDirtyFlags = -1L;
@androidx.annotation.NonNull
private final RelativeLayout rootLayout;

public NameIconBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds));
}private NameIconBinding(androidx.databinding.DataBindingComponent component, View view,     Object[] bindings) {
// The superclass takes icon (slot 2) before name (slot 1). A different view class in the layout
// would make the cast throw ClassCastException.
super(component, view, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
this.rootLayout = (android.widget.RelativeLayout) bindings[0];
this.rootLayout.setTag(null);
setRootTag(view);

// Marks the binding dirty and schedules the first cycle after the fields are set.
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
// Returns true for any id without keeping the value.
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
