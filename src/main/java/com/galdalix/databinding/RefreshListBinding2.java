/*
 * Binds a list layout with no data expressions. Its root is a SmartRefreshLayout holding a
 * RecyclerView and an empty-state LinearLayout with its TextView. No root field is kept here:
 * index 0 of the mapped array goes straight to the parent, and the constructor reaches it again
 * through the inherited refreshLayout field.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class RefreshListBinding2 extends ToBeListedBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(com.galdalix.R.id.rv, 1);
		sViewsWithIds.put(com.galdalix.R.id.empty_layout, 2);
		sViewsWithIds.put(com.galdalix.R.id.empty_tv, 3);
	}

	public RefreshListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// There are four slots: index 0 is the SmartRefreshLayout root and indexes 1 to 3 are the
		// ids registered above.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}
	private RefreshListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The parent order is the empty layout (2), the empty text (3), the list (1), then the
		// root (0).
		super(bindingComponent, root, 0
			, (android.widget.LinearLayout) bindings[2]
			, (android.widget.TextView) bindings[3]
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
			);
		// refreshLayout is read right after super returns, so the parent constructor has to have
		// assigned it from the SmartRefreshLayout argument, or this line throws a
		// NullPointerException.
		this.refreshLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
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
