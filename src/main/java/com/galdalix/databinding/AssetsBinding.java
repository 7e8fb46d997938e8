/*
 * Binds the views of a fixed layout by view id into the fields that RujinRecordBinding's
 * constructor receives, and stores no variables. The public constructor has mapBindings fill a
 * 14-slot array from the sViewsWithIds table, and the private constructor casts each slot to its
 * view type and hands it up. A single dirty-flag field drives the pending and rebind cycle: it
 * starts at -1, invalidateAll sets it to 1 and asks for a rebind, and executeBindings resets it to
 * 0.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AssetsBinding extends RujinRecordBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so 13 ids
    // need 14 slots, e.g. R.id.rv lands in slot 11 and is passed on as the RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe, 1);
    sViewsWithIds.put(R.id.hk_assets, 2);
    sViewsWithIds.put(R.id.us_assets, 3);
    sViewsWithIds.put(R.id.cn_assets, 4);
    sViewsWithIds.put(R.id.currency_layout, 5);
    sViewsWithIds.put(R.id.currency_tv, 6);
    sViewsWithIds.put(R.id.account_icon, 7);
    sViewsWithIds.put(R.id.xuanze_layout, 8);
    sViewsWithIds.put(R.id.xuanze_tv, 9);
    sViewsWithIds.put(R.id.xuanze_icon, 10);
    sViewsWithIds.put(R.id.rv, 11);
    sViewsWithIds.put(R.id.layout, 12);
    sViewsWithIds.put(R.id.tv, 13);
  }
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Starts non-zero so hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public AssetsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  // true while bindings are pending
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  // marks all bindings dirty
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }
  /**
   * Argument order follows the superclass constructor, not the slot numbers; a slot whose view is
   * of another type throws ClassCastException here.
   */
  private AssetsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[7]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[12]
        , (RecyclerView) bindings[11]
        , (SmartRefreshLayout) bindings[1]
        , (TextView) bindings[13]
        , (TextView) bindings[3]
        , (ImageView) bindings[10]
        , (RelativeLayout) bindings[8]
        , (TextView) bindings[9]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // nothing to bind; only clears the dirty flags
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
