/*
 * Binds a dialog layout of four TextViews under a LinearLayout root that has no data expressions.
 * The constructor maps the inflated views into an array indexed by the id table and passes the
 * four TextViews to the parent. It then tags the root and marks the binding dirty. The rebind that
 * follows runs executeBindings, which only clears mDirtyFlags, so hasPendingBindings turns false
 * after that first pass.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ConfirmDialogBinding extends PopLogoffExitBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(com.galdalix.R.id.title, 1);
		sViewsWithIds.put(com.galdalix.R.id.content, 2);
		sViewsWithIds.put(com.galdalix.R.id.cancel, 3);
		sViewsWithIds.put(com.galdalix.R.id.confirm, 4);
	}
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;

	public ConfirmDialogBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// mapBindings returns five slots: index 0 for the root and indexes 1 to 4 for the ids
		// registered above, so the size has to grow if an id gets a higher index.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent constructor's order, not the id indexes: cancel (3), confirm
		// (4), content (2), title (1). The zero local field count matches onFieldChange returning
		// false.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings() {
		// Reading the flags under the same lock that invalidateAll and executeBindings hold means
		// a check from another thread sees their latest value.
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
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}
	@Override
	public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}
		

	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		// No bound expressions; only the dirty flags are cleared.
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
