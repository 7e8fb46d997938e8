/*
 * Concrete binding for the exchange layout: a static table maps 21 view ids and one included
 * header onto 23 slots, and the constructor walks the view tree once to fill them and passes the
 * typed views to the superclass. No variables are bound, so dirtyFlags only records a full
 * invalidation (0x2) or a header change (0x1). invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the header binding, so it rebinds and
 * observes lifecycle along with this one.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public class ExchangeBindingImpl extends CurrencyExchangeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  private static final SparseIntArray viewIdMap;

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Slot 0, the root, holds the base_head include, whose binding goes into slot 1.
    includes = new ViewDataBinding.IncludedLayouts(23);
    includes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    // Ids fill slots 2 to 22, and these numbers must match the indices cast in the private
    // constructor.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.from_layout, 2);
    viewIdMap.put(R.id.from_image, 3);
    viewIdMap.put(R.id.from_account, 4);
    viewIdMap.put(R.id.to_layout, 5);
    viewIdMap.put(R.id.to_image, 6);
    viewIdMap.put(R.id.to_account, 7);
    viewIdMap.put(R.id.kdje, 8);
    viewIdMap.put(R.id.image, 9);
    viewIdMap.put(R.id.currency, 10);
    viewIdMap.put(R.id.edit_price, 11);
    viewIdMap.put(R.id.redeem_all, 12);
    viewIdMap.put(R.id.exchange_rate, 13);
    viewIdMap.put(R.id.refresh, 14);
    viewIdMap.put(R.id.yjtr, 15);
    viewIdMap.put(R.id.yjtr_currency, 16);
    viewIdMap.put(R.id.exchange, 17);
    viewIdMap.put(R.id.rv, 18);
    viewIdMap.put(R.id.dhh_us, 19);
    viewIdMap.put(R.id.dhh_hk, 20);
    viewIdMap.put(R.id.dhh_cn, 21);
    viewIdMap.put(R.id.remind, 22);
  }

  public ExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, includes, viewIdMap));
  }

  private ExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A table entry changed without updating these casts throws ClassCastException or hands the
    // wrong view to a field. The 1 counts the single observed field, which is the header.
    super(bindingComponent, root, 1, (TextView) bindings[10], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[19], (EditText) bindings[11], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[4], (ImageView) bindings[3], (LinearLayout) bindings[2], (BaseHeadBinding) bindings[1], (ImageView) bindings[9], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[14], (TextView) bindings[22], (RecyclerView) bindings[18], (TextView) bindings[7], (ImageView) bindings[6], (LinearLayout) bindings[5], (TextView) bindings[15], (TextView) bindings[16]);
    // Routes the header's rebind requests through this binding.
    this.setContainedBinding(this.toolbarInclude);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Replaces the initial -1 flags with 0x2 and schedules the first executeBindings.
    this.invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // This check runs outside the lock, and a header with pending work also counts as pending
    // here.
    if (toolbarInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2L;
    }
    toolbarInclude.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the header, is observed, so any other id requests no rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeBaseHeadBinding((BaseHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseHeadBinding(BaseHeadBinding BaseHeadBinding, int fieldId) {
    // field id 0 stands for a change of the whole included header
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores nothing and reports every id as set.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the header runs, so a change flagged during that run waits for
      // the next pass.
      this.dirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarInclude);
  }
}
