/*
 * Maps the find-password screen's views onto the fields declared by PwdBinding. The layout has no
 * variables and no included layouts. The public constructor scans the root once through
 * mapBindings into an 8-slot array, and the private constructor casts each slot into the
 * superclass. A single dirty bit is the only binding state: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class FindPasswordBinding2 extends PwdBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is given its slot in the bindings array, and the constructor's casts rely on these
    // numbers. For example, R.id.cb_show1 is slot 4, which is cast to CheckBox; renumbering an id
    // means changing the matching cast.
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.new_password, 3);
    sViewsWithIds.put(R.id.cb_show1, 4);
    sViewsWithIds.put(R.id.new_password1, 5);
    sViewsWithIds.put(R.id.cb_show2, 6);
    sViewsWithIds.put(R.id.find_password_btn, 7);
  }

  // views
  @NonNull
  private final LinearLayout layoutRoot;

  public FindPasswordBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 covers slot 0, which is the root LinearLayout, and slots 1 to 7 from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FindPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observed local fields, which is why onFieldChange has nothing to route.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CheckBox) bindings[4]
        , (CheckBox) bindings[6]
        , (Button) bindings[7]
        , (EditText) bindings[3]
        , (EditText) bindings[5]
        , (TextView) bindings[2]
        );
    // initialize views
    this.layoutRoot = (LinearLayout) bindings[0];
    // Removes the layout's own tag from the root before setRootTag attaches this binding to that
    // view.
    this.layoutRoot.setTag(null);
    this.setRootTag(root);
    // rebind targets
    this.invalidateAll();
  }

  /**
   * Starts with all bits set, but invalidateAll in the constructor replaces it with 0x1.
   */
  private long mDirtyFlags = -1L;
  @Override
  protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions are bound, so running bindings only clears the pending bit.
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
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and ignores the value, because nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
