/*
 * Hands twenty-nine views found by id, plus the root LinearLayout, to MoreDataEnBinding's
 * constructor and stores no variables. The ids are three LinearLayouts and thirteen pairs of
 * TextViews named x_name and x. mapBindings fills a 30-slot array, the private constructor casts
 * every slot in superclass parameter order, and a single dirty flag tracks whether the
 * executeBindings pass, which only clears that flag, still has to run.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class StockInfoBinding extends MoreDataEnBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Twenty-nine ids take slots 1 to 29 and slot 0 is the root, so 30 slots are requested; each
    // x_name id sits one slot before its x id, e.g. ggbl_name 2 and ggbl 3.
    sViewsWithIds.put(R.id.three_layout, 1);
    sViewsWithIds.put(R.id.ggbl_name, 2);
    sViewsWithIds.put(R.id.ggbl, 3);
    sViewsWithIds.put(R.id.yj_name, 4);
    sViewsWithIds.put(R.id.yj, 5);
    sViewsWithIds.put(R.id.jhb_name, 6);
    sViewsWithIds.put(R.id.jhb, 7);
    sViewsWithIds.put(R.id.four_layout, 8);
    sViewsWithIds.put(R.id.xsj_name, 9);
    sViewsWithIds.put(R.id.xsj, 10);
    sViewsWithIds.put(R.id.ms_name, 11);
    sViewsWithIds.put(R.id.ms, 12);
    sViewsWithIds.put(R.id.jhl_name, 13);
    sViewsWithIds.put(R.id.jhl, 14);
    sViewsWithIds.put(R.id.five_layout, 15);
    sViewsWithIds.put(R.id.dhd_name, 16);
    sViewsWithIds.put(R.id.dhd, 17);
    sViewsWithIds.put(R.id.hgbl_name, 18);
    sViewsWithIds.put(R.id.hgbl, 19);
    sViewsWithIds.put(R.id.hgj_name, 20);
    sViewsWithIds.put(R.id.hgj, 21);
    sViewsWithIds.put(R.id.shj_name, 22);
    sViewsWithIds.put(R.id.shj, 23);
    sViewsWithIds.put(R.id.zhjy_name, 24);
    sViewsWithIds.put(R.id.zhjy, 25);
    sViewsWithIds.put(R.id.dqr_name, 26);
    sViewsWithIds.put(R.id.dqr, 27);
    sViewsWithIds.put(R.id.jshj_name, 28);
    sViewsWithIds.put(R.id.jshj, 29);
  }

  /**
   * Starts non-zero so hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public StockInfoBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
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
   * Slot 0, the root, is passed as the nineteenth argument rather than kept in a field of this
   * class; the other casts follow the superclass parameter order, and a mismatched view type
   * throws ClassCastException.
   */
  private StockInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[17]
        , (TextView) bindings[16]
        , (TextView) bindings[27]
        , (TextView) bindings[26]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (TextView) bindings[20]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[29]
        , (TextView) bindings[28]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[25]
        , (TextView) bindings[24]
        );
    // Clears the tag on the inherited linearLayout3 view; setRootTag then records this binding on
    // root and invalidateAll schedules the first pass.
    this.linearLayout3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    // Accepts and ignores any variable id, reporting success though nothing is stored.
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
