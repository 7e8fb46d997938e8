/*
 * Wires a LinearLayout-rooted layout to the fields of the DepositBinding superclass. The static
 * tables tell mapBindings which slot each view and the included base_head header fill, and the
 * private constructor casts those slots into the superclass. No variables are bound, so the only
 * state is a dirty-bit word. Header change notices set bit 0x1, invalidateAll sets 0x2, and
 * executeBindings clears the word before running the header's bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class BankInfoBindingImpl extends DepositBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  @Nullable
  private static final SparseIntArray VIEWS_BY_ID;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Slot 0 is the root, which includes base_head into slot 1. VIEWS_BY_ID then gives each
    // id-bearing view a slot from 2 to 21, filling all 22 slots.
    INCLUDES = new ViewDataBinding.IncludedLayouts(22);
    INCLUDES.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {
                R.layout.base_head});
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(R.id.tv_bank, 2);
    VIEWS_BY_ID.put(R.id.person, 3);
    VIEWS_BY_ID.put(R.id.copy_person, 4);
    VIEWS_BY_ID.put(R.id.account, 5);
    VIEWS_BY_ID.put(R.id.copy_account, 6);
    VIEWS_BY_ID.put(R.id.swift, 7);
    VIEWS_BY_ID.put(R.id.copy_swift, 8);
    VIEWS_BY_ID.put(R.id.person_adr, 9);
    VIEWS_BY_ID.put(R.id.copy_person_adr, 10);
    VIEWS_BY_ID.put(R.id.person_country, 11);
    VIEWS_BY_ID.put(R.id.copy_person_country, 12);
    VIEWS_BY_ID.put(R.id.bank_country, 13);
    VIEWS_BY_ID.put(R.id.copy_bank_country, 14);
    VIEWS_BY_ID.put(R.id.bank_full_name, 15);
    VIEWS_BY_ID.put(R.id.copy_bank_full_name, 16);
    VIEWS_BY_ID.put(R.id.bank_adr, 17);
    VIEWS_BY_ID.put(R.id.copy_bank_adr, 18);
    VIEWS_BY_ID.put(R.id.attr, 19);
    VIEWS_BY_ID.put(R.id.copy_attr, 20);
    VIEWS_BY_ID.put(R.id.tv_confirm, 21);
  }

  public BankInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_BY_ID));
  }

  /**
   * Returns true only for the all-properties id, so the caller requests a rebind; any other id
   * leaves dirtyFlags unchanged.
   */
  private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
    // Field id 0 means that every property of the included header changed
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps the header's observers on the same owner as this binding.
    titleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock, so pending header work counts even when this binding's own bits
    // are clear.
    if (titleBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    titleBar.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Bits are cleared before the header runs, so a change reported during that run sets a
        // fresh bit instead of being lost.
        dirtyFlags = 0x0L;
    }
    ViewDataBinding.executeBindingsOn(titleBar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header, the single observed field declared as 1 in the private
    // constructor; other ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }
    return false;
  }

  private BankInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each argument is cast from the slot assigned in the static block, e.g. account from 5 and
    // attr from 19. Slot 1 holds the header binding and slot 2 the tv_bank view as a
    // FakeBoldTextView.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (views.FakeBoldTextView) bindings[2]
        , (android.widget.TextView) bindings[21]
        );
    // As a contained binding, the header routes its rebind requests through this binding.
    setContainedBinding(this.titleBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared first, then setRootTag tags the root with this binding so later
    // lookups on the view return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
