/*
 * Maps the login screen's views onto the fields declared by LoginBinding2, with no variables and
 * no included layouts. mapBindings scans the root into a 19-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 18 are the views with ids. The private constructor casts each slot
 * to its widget type in the superclass's argument order. A single dirty bit, set by invalidateAll
 * and cleared by executeBindings, is all the binding state hasPendingBindings checks.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.smartloadview.SmartLoadingView;
import com.galdalix.R;

public class LoginBinding3 extends LoginBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide the casts in the constructor. For example, R.id.login is slot 15,
    // which is cast to SmartLoadingView, and R.id.cb_show is slot 14, a CheckBox.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.ima, 2);
    sViewsWithIds.put(R.id.tv, 3);
    sViewsWithIds.put(R.id.phone_layout, 4);
    sViewsWithIds.put(R.id.quhao, 5);
    sViewsWithIds.put(R.id.xiala, 6);
    sViewsWithIds.put(R.id.edit_phone, 7);
    sViewsWithIds.put(R.id.clean, 8);
    sViewsWithIds.put(R.id.yzmlayout, 9);
    sViewsWithIds.put(R.id.edit_yzm, 10);
    sViewsWithIds.put(R.id.hqyzm, 11);
    sViewsWithIds.put(R.id.mmlayout, 12);
    sViewsWithIds.put(R.id.edit_mm, 13);
    sViewsWithIds.put(R.id.cb_show, 14);
    sViewsWithIds.put(R.id.login, 15);
    sViewsWithIds.put(R.id.qiehuan, 16);
    sViewsWithIds.put(R.id.wjmm, 17);
    sViewsWithIds.put(R.id.regis, 18);
  }

  // views
  @NonNull
  private final LinearLayout layoutRoot;

  public LoginBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 19 is one more than the highest slot, 18, so slot 0 can hold the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private LoginBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: the second argument is slot 14 and
    // the third is slot 8. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CheckBox) bindings[14]
        , (ImageView) bindings[8]
        , (EditText) bindings[13]
        , (EditText) bindings[7]
        , (EditText) bindings[10]
        , (TextView) bindings[17]
        , (ImageView) bindings[2]
        , (SmartLoadingView) bindings[15]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (LinearLayout) bindings[18]
        , (TextView) bindings[16]
        , (TextView) bindings[5]
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[4]
        );
    // initialize views
    this.layoutRoot = (LinearLayout) bindings[0];
    // Removes the layout's tag from the root before setRootTag ties this binding to that view.
    this.layoutRoot.setTag(null);
    this.setRootTag(root);
    // rebind targets
    this.invalidateAll();
  }

  /**
   * Begins with all bits set; the constructor's invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;
  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to run, so executing only clears the pending bit.
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use, and it stays set until executeBindings runs.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id without storing the value.
    boolean variableSet = true;
    return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
