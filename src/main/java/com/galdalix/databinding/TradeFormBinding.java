/*
 * Maps a 24-slot form layout onto the fields of IpoSubscribeBinding and passes binding work on to
 * the included base_head binding. mapBindings fills slot 0 with the root LinearLayout, slot 1 with
 * the header binding, and slots 2 to 23 with the twenty-two views listed in sViewsWithIds. The
 * private constructor gives the header and those views to the parent, keeps the root itself,
 * registers the header and requests a first pass. After that, header changes set a dirty bit
 * through onFieldChange, while executeBindings only clears the flags and flushes the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class TradeFormBinding extends IpoSubscribeBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Every bit is set at first, so a pass is pending before the first executeBindings. Bit 0x1
   * means the header changed and 0x2 means everything was invalidated.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout layoutRoot;

  static {
    // The size must equal the highest slot index plus one: slot 23 is the last entry below, so 24.
    sIncludes = new IncludedLayouts(24);
    // base_head is included under the view in slot 0 and takes slot 1.
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.zgs, 3);
    sViewsWithIds.put(R.id.market, 4);
    sViewsWithIds.put(R.id.symbol, 5);
    sViewsWithIds.put(R.id.rgfs_layout, 6);
    sViewsWithIds.put(R.id.rgsf, 7);
    sViewsWithIds.put(R.id.tbts, 8);
    sViewsWithIds.put(R.id.rzbl_layout, 9);
    sViewsWithIds.put(R.id.rzbl_select_layout, 10);
    sViewsWithIds.put(R.id.rzbs, 11);
    sViewsWithIds.put(R.id.rgsl_layout, 12);
    sViewsWithIds.put(R.id.rgsl, 13);
    sViewsWithIds.put(R.id.tv, 14);
    sViewsWithIds.put(R.id.rgze_icon, 15);
    sViewsWithIds.put(R.id.rgze, 16);
    sViewsWithIds.put(R.id.rgje, 17);
    sViewsWithIds.put(R.id.sxf, 18);
    sViewsWithIds.put(R.id.rzje_layout, 19);
    sViewsWithIds.put(R.id.rzje, 20);
    sViewsWithIds.put(R.id.xjye, 21);
    sViewsWithIds.put(R.id.submit, 22);
    sViewsWithIds.put(R.id.wxts, 23);
  }

  public TradeFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  /**
   * Only field id 0 flags a header change. Any other id leaves the flags alone and returns false,
   * so no rebind is scheduled.
   */
  private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the header observes with the same lifecycle as this binding.
    this.baseHead.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
    }
    // The header is checked after this binding's own flags, because it can be dirty while they are
    // zero.
    if (this.baseHead.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The header is invalidated before requestRebind, so one scheduled pass refreshes both.
    this.baseHead.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // The header is the only thing this pass updates.
    ViewDataBinding.executeBindingsOn(baseHead);
  }

  private TradeFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent constructor's parameters, not slot order. The header
    // from slot 1 comes first and slot 4 second. A misplaced index may still pass the cast yet
    // wire the wrong view, for example two TextViews swapped.
    super(bindingComponent, root, 1
        , (BaseHeadBinding) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (RelativeLayout) bindings[6]
        , (TextView) bindings[17]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (RelativeLayout) bindings[12]
        , (TextView) bindings[16]
        , (ImageView) bindings[15]
        , (RelativeLayout) bindings[9]
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[20]
        , (RelativeLayout) bindings[19]
        , (TextView) bindings[22]
        , (TextView) bindings[18]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[23]
        , (TextView) bindings[21]
        , (TextView) bindings[3]
        );
    // Must follow super so that baseHead is assigned. It lets the header's changes reach this
    // binding.
    setContainedBinding(this.baseHead);
    this.layoutRoot = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root in slot 0.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Runs last so the scheduled pass sees every final field.
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is reported as set, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }
    return false;
  }
}
