/*
 * Hands forty-one views found by id, plus the root LinearLayout, to StockMoreDataEnBinding's
 * constructor and stores no variables. The ids are three LinearLayouts and nineteen pairs of
 * TextViews named x_name and x. mapBindings fills a 42-slot array from sViewsWithIds, the private
 * constructor casts every slot to its type in superclass parameter order, and one dirty-flag
 * field, set by invalidateAll and cleared by executeBindings, reports whether a pass is pending.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class StockQuoteBinding extends StockMoreDataEnBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Forty-one ids take slots 1 to 41 with slot 0 the root, hence 42; each label id sits just
    // before its value id, e.g. zf_name 2 and zf 3, while three_layout, four_layout and
    // five_layout hold 1, 8 and 15.
    sViewsWithIds.put(R.id.three_layout, 1);
    sViewsWithIds.put(R.id.zf_name, 2);
    sViewsWithIds.put(R.id.zf, 3);
    sViewsWithIds.put(R.id.sz_name, 4);
    sViewsWithIds.put(R.id.sz, 5);
    sViewsWithIds.put(R.id.gx_name, 6);
    sViewsWithIds.put(R.id.gx, 7);
    sViewsWithIds.put(R.id.four_layout, 8);
    sViewsWithIds.put(R.id.hsl_name, 9);
    sViewsWithIds.put(R.id.hsl, 10);
    sViewsWithIds.put(R.id.zgb_name, 11);
    sViewsWithIds.put(R.id.zgb, 12);
    sViewsWithIds.put(R.id.gxl_name, 13);
    sViewsWithIds.put(R.id.gxl, 14);
    sViewsWithIds.put(R.id.five_layout, 15);
    sViewsWithIds.put(R.id.zzg_name, 16);
    sViewsWithIds.put(R.id.zzg, 17);
    sViewsWithIds.put(R.id.syl_name, 18);
    sViewsWithIds.put(R.id.syl, 19);
    sViewsWithIds.put(R.id.bz_name, 20);
    sViewsWithIds.put(R.id.bz, 21);
    sViewsWithIds.put(R.id.zzd_name, 22);
    sViewsWithIds.put(R.id.zzd, 23);
    sViewsWithIds.put(R.id.sylj_name, 24);
    sViewsWithIds.put(R.id.sylj, 25);
    sViewsWithIds.put(R.id.ms_name, 26);
    sViewsWithIds.put(R.id.ms, 27);
    sViewsWithIds.put(R.id.sjl_name, 28);
    sViewsWithIds.put(R.id.sjl, 29);
    sViewsWithIds.put(R.id.syld_name, 30);
    sViewsWithIds.put(R.id.syld, 31);
    sViewsWithIds.put(R.id.ltgb_name, 32);
    sViewsWithIds.put(R.id.ltgb, 33);
    sViewsWithIds.put(R.id.vwap_name, 34);
    sViewsWithIds.put(R.id.vwap, 35);
    sViewsWithIds.put(R.id.zdj_name, 36);
    sViewsWithIds.put(R.id.zdj, 37);
    sViewsWithIds.put(R.id.ddj_name, 38);
    sViewsWithIds.put(R.id.ddj, 39);
    sViewsWithIds.put(R.id.sfyl_name, 40);
    sViewsWithIds.put(R.id.sfyl, 41);
  }

  /**
   * Starts non-zero so hasPendingBindings reports true until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public StockQuoteBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
  }
  // true while bindings are pending
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads under the same lock that invalidateAll and executeBindings hold when they write the
      // flag.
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
   * Slot 0, the root, is the thirteenth argument, so it reaches the superclass as one of its
   * LinearLayout fields rather than a field here; every cast must match the view type at that slot
   * or construction throws ClassCastException.
   */
  private StockQuoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[21]
        , (TextView) bindings[20]
        , (TextView) bindings[39]
        , (TextView) bindings[38]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[33]
        , (TextView) bindings[32]
        , (TextView) bindings[27]
        , (TextView) bindings[26]
        , (TextView) bindings[41]
        , (TextView) bindings[40]
        , (TextView) bindings[29]
        , (TextView) bindings[28]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[31]
        , (TextView) bindings[30]
        , (TextView) bindings[25]
        , (TextView) bindings[24]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[35]
        , (TextView) bindings[34]
        , (TextView) bindings[37]
        , (TextView) bindings[36]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[23]
        , (TextView) bindings[22]
        , (TextView) bindings[17]
        , (TextView) bindings[16]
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
    // No observable fields are registered (field count 0 in the super call), so there is never a
    // change to report.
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
