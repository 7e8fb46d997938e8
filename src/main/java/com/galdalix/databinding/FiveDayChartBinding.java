/*
 * Binds a layout that holds one chart view inside a FrameLayout root and has no data expressions.
 * The constructor maps the views and passes the chart to the parent. It then tags the root with
 * this binding and forces a first rebind, which only resets the dirty flags.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FiveDayChartBinding extends FiveDayBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(com.galdalix.R.id.chart, 1);
	}
	@androidx.annotation.NonNull
	private final android.widget.FrameLayout frameLayout;

	public FiveDayChartBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// There are two slots: index 0 is the FrameLayout root and index 1 is the chart registered
		// in the id table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private FiveDayChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.github.mikephil.charting.stockChart.view.FiveDayView) bindings[1]
			);
		this.frameLayout = (android.widget.FrameLayout) bindings[0];
		this.frameLayout.setTag(null);
		// setRootTag stores this binding on the root view so that later binding lookups for that
		// view find it. The FrameLayout's own tag was cleared first because it was needed only
		// while mapping.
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
