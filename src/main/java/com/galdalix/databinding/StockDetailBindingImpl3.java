/*
 * Turns an inflated view tree into a filled IpoDetailsBinding and keeps the included header's
 * rebinds tied to this binding. mapBindings first sorts the tree into a 44-slot array using the
 * static include and id tables. The private constructor then casts each slot into the base class's
 * parameter order and links the include. Later, invalidateAll, hasPendingBindings and
 * executeBindings act on dirtyFlags and also reach the include, since no variable of this binding
 * is bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

/**
 * Concrete IpoDetailsBinding with an included base_head and 42 views found by id.
 */
public class StockDetailBindingImpl3 extends IpoDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Size 44 covers slot 0 (root), slot 1 (base_head, included directly under slot 0) and the id
    // slots 2 to 43; it must equal the count given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(44);
    sIncludes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
    // Each put ties an id to a fixed slot; rzll gets 43, the highest index, which is why the array
    // has 44 entries. Adding a view needs a new slot here and a larger size in both places.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.confirm, 2);
    sViewsWithIds.put(R.id.name_layout, 3);
    sViewsWithIds.put(R.id.market, 4);
    sViewsWithIds.put(R.id.name, 5);
    sViewsWithIds.put(R.id.symbol, 6);
    sViewsWithIds.put(R.id.zgs, 7);
    sViewsWithIds.put(R.id.sv, 8);
    sViewsWithIds.put(R.id.five_layout, 9);
    sViewsWithIds.put(R.id.oval1, 10);
    sViewsWithIds.put(R.id.line1, 11);
    sViewsWithIds.put(R.id.oval2, 12);
    sViewsWithIds.put(R.id.line2, 13);
    sViewsWithIds.put(R.id.oval3, 14);
    sViewsWithIds.put(R.id.line3, 15);
    sViewsWithIds.put(R.id.oval4, 16);
    sViewsWithIds.put(R.id.line4, 17);
    sViewsWithIds.put(R.id.oval5, 18);
    sViewsWithIds.put(R.id.four_layout, 19);
    sViewsWithIds.put(R.id.oval41, 20);
    sViewsWithIds.put(R.id.line41, 21);
    sViewsWithIds.put(R.id.oval42, 22);
    sViewsWithIds.put(R.id.line42, 23);
    sViewsWithIds.put(R.id.oval43, 24);
    sViewsWithIds.put(R.id.line43, 25);
    sViewsWithIds.put(R.id.oval44, 26);
    sViewsWithIds.put(R.id.time1, 27);
    sViewsWithIds.put(R.id.time2, 28);
    sViewsWithIds.put(R.id.time3, 29);
    sViewsWithIds.put(R.id.grey_layout, 30);
    sViewsWithIds.put(R.id.time4, 31);
    sViewsWithIds.put(R.id.time5, 32);
    sViewsWithIds.put(R.id.cash_end_layout, 33);
    sViewsWithIds.put(R.id.xjrg, 34);
    sViewsWithIds.put(R.id.finance_end_layout, 35);
    sViewsWithIds.put(R.id.rzrg, 36);
    sViewsWithIds.put(R.id.currency, 37);
    sViewsWithIds.put(R.id.jgqj, 38);
    sViewsWithIds.put(R.id.msgs, 39);
    sViewsWithIds.put(R.id.qgje, 40);
    sViewsWithIds.put(R.id.fxgb, 41);
    sViewsWithIds.put(R.id.finance_layout, 42);
    sViewsWithIds.put(R.id.rzll, 43);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * 0x1 is set when the header reports a change and 0x2 by invalidateAll; zero means nothing to
   * bind.
   */
  private long dirtyFlags = -1;

  public StockDetailBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns the array indexed by the slots above, with the include's
    // binding object at index 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, sIncludes, 
        sViewsWithIds));
  }

  private StockDetailBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parameter order of IpoDetailsBinding, not slot order. The first is
    // slot 33, cash_end_layout, cast to RelativeLayout, and the include at slot 1 is tenth. A
    // wrong cast here only fails at runtime with ClassCastException.
    super(bindingComponent, root, 1, (android.widget.RelativeLayout) bindings[33], 
        (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[37], 
        (android.widget.RelativeLayout) bindings[35], (android.widget.RelativeLayout) bindings[42], 
        (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[19], 
        (android.widget.TextView) bindings[41], (android.widget.LinearLayout) bindings[30], 
        (com.galdalix.databinding.BaseHeadBinding) bindings[1], (android.widget.TextView) bindings[38], 
        (android.view.View) bindings[11], (android.view.View) bindings[13], 
        (android.view.View) bindings[15], (android.view.View) bindings[17], 
        (android.view.View) bindings[21], (android.view.View) bindings[23], 
        (android.view.View) bindings[25], (android.widget.TextView) bindings[4], 
        (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[5], 
        (android.widget.LinearLayout) bindings[3], (android.view.View) bindings[10], 
        (android.view.View) bindings[12], (android.view.View) bindings[14], 
        (android.view.View) bindings[16], (android.view.View) bindings[20], 
        (android.view.View) bindings[22], (android.view.View) bindings[24], 
        (android.view.View) bindings[26], (android.view.View) bindings[18], 
        (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[43], 
        (android.widget.TextView) bindings[36], (android.widget.ScrollView) bindings[8], 
        (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[27], 
        (android.widget.TextView) bindings[28], (android.widget.TextView) bindings[29], 
        (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], 
        (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[7]
        );
    // includedBinding is only set once super() returns, so linking the include must come after it.
    this.setContainedBinding(includedBinding);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
    // root so it can be looked up from the view.
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits; the include is invalidated too, so both sides bind on the
        // next pass.
        dirtyFlags = 0x2l;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header alone is enough to report true, even when this binding's flags
    // are zero.
    if (includedBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included header, the single field counted by the 1 passed to super;
        // any other id returns false.
        return onChangeBase((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBase(com.galdalix.databinding.BaseHeadBinding Base, int fieldId) {
    // field id 0 stands for a change of all properties
    if (fieldId == 0) {
      synchronized(this) {
          // Example: with flags 0, a whole-header change leaves 0x1, so hasPendingBindings turns
          // true.
          dirtyFlags |= 0x1l;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Reset before the header binds, so a change posted meanwhile sets a new flag for a later
      // pass instead of being lost.
      dirtyFlags = 0;
    }
    com.galdalix.databinding.BaseHeadBinding.executeBindingsOn(includedBinding);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing either.
        return true;
  }
}
