/*
 * Binds ten TextViews under a LinearLayout root with no data expressions. The constructor maps the
 * hierarchy once, hands the TextViews to the parent and schedules a rebind that only clears the
 * dirty flags. setVariable stores nothing and onFieldChange returns false, so the views change
 * only through code that writes to them directly.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class StockInfoBinding2 extends ItemSubscribeBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(com.galdalix.R.id.name, 1);
		sViewsWithIds.put(com.galdalix.R.id.market, 2);
		sViewsWithIds.put(com.galdalix.R.id.symbol, 3);
		sViewsWithIds.put(com.galdalix.R.id.jgqj, 4);
		sViewsWithIds.put(com.galdalix.R.id.qgje, 5);
		sViewsWithIds.put(com.galdalix.R.id.jzrq, 6);
		sViewsWithIds.put(com.galdalix.R.id.gbrq, 7);
		sViewsWithIds.put(com.galdalix.R.id.ssrq, 8);
		sViewsWithIds.put(com.galdalix.R.id.subscribe, 9);
		sViewsWithIds.put(com.galdalix.R.id.zgs, 10);
	}
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;

	public StockInfoBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// There are eleven slots: index 0 for the root and indexes 1 to 10 for the registered ids.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private StockInfoBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the parent's parameter order. For example, the first is gbrq at index 7
		// and the last is zgs at index 10, so reordering the id table means checking each index
		// here again.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[10]
			);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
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
		// Success is reported for any variableId, and the passed value is discarded.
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
