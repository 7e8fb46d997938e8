/*
 * Binds a LinearLayout-rooted layout that holds three RecyclerViews, a ViewPager, an indicator
 * with its FrameLayout, an ImageView, a LinearLayout, a RelativeLayout and a FakeBoldTextView,
 * with no data expressions. Ten ids map to array indexes 1 to 10 and the root sits at index 0. The
 * constructor casts each slot to the type the parent expects and passes the slots in the parent's
 * parameter order. The flags are set to 1 at construction and cleared by executeBindings.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HomeContentBinding extends ViewDiscoverHeadBinding {

	@androidx.annotation.Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@androidx.annotation.Nullable
	private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
	static {
		sViewsWithIds.put(com.galdalix.R.id.banner_rv, 1);
		sViewsWithIds.put(com.galdalix.R.id.vp_menu, 2);
		sViewsWithIds.put(com.galdalix.R.id.indicator_layout, 3);
		sViewsWithIds.put(com.galdalix.R.id.indicator, 4);
		sViewsWithIds.put(com.galdalix.R.id.more_xd, 5);
		sViewsWithIds.put(com.galdalix.R.id.xd_rv, 6);
		sViewsWithIds.put(com.galdalix.R.id.plate_layout, 7);
		sViewsWithIds.put(com.galdalix.R.id.yxgn, 8);
		sViewsWithIds.put(com.galdalix.R.id.more_gn, 9);
		sViewsWithIds.put(com.galdalix.R.id.plate_rv, 10);
	}
	@androidx.annotation.NonNull
	private final android.widget.LinearLayout rootLayout;

	public HomeContentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
		// There are eleven slots because the highest id index is 10. A slot whose id is absent
		// from the inflated layout stays null, and the cast passes that null on to the parent.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
	}
	private HomeContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The order here differs from the id order. The fourth argument is the ImageView at index
		// 9 (more_gn), while index 8, the FakeBoldTextView yxgn, goes last.
		super(bindingComponent, root, 0
			, (androidx.recyclerview.widget.RecyclerView) bindings[1]
			, (views.mzbanner.CustomIndicator) bindings[4]
			, (android.widget.FrameLayout) bindings[3]
			, (android.widget.ImageView) bindings[9]
			, (android.widget.LinearLayout) bindings[5]
			, (android.widget.RelativeLayout) bindings[7]
			, (androidx.recyclerview.widget.RecyclerView) bindings[10]
			, (androidx.viewpager.widget.ViewPager) bindings[2]
			, (androidx.recyclerview.widget.RecyclerView) bindings[6]
			, (views.FakeBoldTextView) bindings[8]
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
		// The flags are overwritten rather than ORed, so any other bits are dropped. With a single
		// flag bit in use, the result is the same.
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
