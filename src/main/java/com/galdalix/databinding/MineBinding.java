/*
 * Hands thirty views found by id, typed as platform, library and FakeBoldTextView classes, to
 * MeBinding's constructor and stores no variables. mapBindings fills a 31-slot array using
 * sViewsWithIds, the private constructor casts every slot from 1 to 30 up to the superclass, and
 * slot 0 becomes the LinearLayout root kept here. One dirty-flag field drives the cycle: it starts
 * at -1, is set to 1 by invalidateAll and is cleared by executeBindings, which binds nothing else.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public class MineBinding extends MeBinding {

  @androidx.annotation.Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @androidx.annotation.Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Thirty ids take slots 1 to 30, slot 0 being the root, hence the count of 31 passed to
    // mapBindings; e.g. R.id.swipe is slot 4 and reaches the superclass as the SmartRefreshLayout.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.message, 2);
    sViewsWithIds.put(R.id.v_unread, 3);
    sViewsWithIds.put(R.id.swipe, 4);
    sViewsWithIds.put(R.id.header, 5);
    sViewsWithIds.put(R.id.top_layout, 6);
    sViewsWithIds.put(R.id.headicon, 7);
    sViewsWithIds.put(R.id.name, 8);
    sViewsWithIds.put(R.id.trade_account, 9);
    sViewsWithIds.put(R.id.ll_jf, 10);
    sViewsWithIds.put(R.id.jf_icon, 11);
    sViewsWithIds.put(R.id.qd, 12);
    sViewsWithIds.put(R.id.wdhd, 13);
    sViewsWithIds.put(R.id.jf_layout, 14);
    sViewsWithIds.put(R.id.jfzx, 15);
    sViewsWithIds.put(R.id.yq_layout, 16);
    sViewsWithIds.put(R.id.yqhy, 17);
    sViewsWithIds.put(R.id.qtfw, 18);
    sViewsWithIds.put(R.id.sdhq_layout, 19);
    sViewsWithIds.put(R.id.sdhq, 20);
    sViewsWithIds.put(R.id.yjtx_layout, 21);
    sViewsWithIds.put(R.id.yjtx, 22);
    sViewsWithIds.put(R.id.help_layout, 23);
    sViewsWithIds.put(R.id.help, 24);
    sViewsWithIds.put(R.id.yjfk_layout, 25);
    sViewsWithIds.put(R.id.zxzx_layout, 26);
    sViewsWithIds.put(R.id.zxkf, 27);
    sViewsWithIds.put(R.id.mq_unread, 28);
    sViewsWithIds.put(R.id.setting_layout, 29);
    sViewsWithIds.put(R.id.setting, 30);
  }
  @androidx.annotation.NonNull
  private final LinearLayout rootLayout;

  /**
   * Kept non-zero from construction so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public MineBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  // true while bindings are pending
  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that invalidateAll and executeBindings hold when they write the
    // flag.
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
   * The cast list follows MeBinding's parameter order; slot 3 is passed as a plain View and slot 5
   * as a ClassicsHeader, so the element at each id must be of that type or construction throws
   * ClassCastException.
   */
  private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ClassicsHeader) bindings[5]
        , (ImageView) bindings[7]
        , (FakeBoldTextView) bindings[24]
        , (RelativeLayout) bindings[23]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[14]
        , (FakeBoldTextView) bindings[15]
        , (LinearLayout) bindings[10]
        , (ImageButton) bindings[2]
        , (TextView) bindings[28]
        , (FakeBoldTextView) bindings[8]
        , (TextView) bindings[12]
        , (FakeBoldTextView) bindings[18]
        , (FakeBoldTextView) bindings[20]
        , (RelativeLayout) bindings[19]
        , (FakeBoldTextView) bindings[30]
        , (RelativeLayout) bindings[29]
        , (SmartRefreshLayout) bindings[4]
        , (FakeBoldTextView) bindings[1]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[9]
        , (View) bindings[3]
        , (FakeBoldTextView) bindings[13]
        , (RelativeLayout) bindings[25]
        , (FakeBoldTextView) bindings[22]
        , (RelativeLayout) bindings[21]
        , (LinearLayout) bindings[16]
        , (FakeBoldTextView) bindings[17]
        , (FakeBoldTextView) bindings[27]
        , (RelativeLayout) bindings[26]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
