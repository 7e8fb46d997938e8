/*
 * Binds a tab screen with a tab strip of five TabViews, a line view and a FrameLayout container,
 * all under a RelativeLayout root. It has no includes and no observed fields. mapBindings fills a
 * nine-slot array from the id table, and the constructor passes those slots to the superclass. The
 * dirty flag only records that a first or full rebind was requested. Executing clears that flag
 * and updates nothing.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.TabView;

public class TabLayoutBinding extends MainBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, so ids start at 1. For example, R.id.tab3 maps to 4, so bindings[4]
    // becomes the third TabView argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tablayout, 1);
    sViewsWithIds.put(R.id.tab1, 2);
    sViewsWithIds.put(R.id.tab2, 3);
    sViewsWithIds.put(R.id.tab3, 4);
    sViewsWithIds.put(R.id.tab4, 5);
    sViewsWithIds.put(R.id.tab5, 6);
    sViewsWithIds.put(R.id.line, 7);
    sViewsWithIds.put(R.id.main_container, 8);
  }

  // bit 0: full rebind requested
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final RelativeLayout mRoot;

  public TabLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 covers the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private TabLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange is never routed to a
    // field. The slots follow the superclass parameter order: line is bindings[7] and
    // main_container is bindings[8].
    super(bindingComponent, root, 0
        , (View) bindings[7]
        , (FrameLayout) bindings[8]
        , (TabView) bindings[2]
        , (TabView) bindings[3]
        , (TabView) bindings[4]
        , (TabView) bindings[5]
        , (TabView) bindings[6]
        , (LinearLayout) bindings[1]
        );
    this.mRoot = (RelativeLayout) bindings[0];
    this.mRoot.setTag(null);
    setRootTag(root);
    // Sets bit 0 and schedules one pass, after which hasPendingBindings returns false until the
    // next invalidateAll.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any id and keeps nothing; this class has no variable fields.
      return true;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object _variableBinding, int _i) {
    // With no observed fields, every change report is declined.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass, since no expressions or child bindings exist here.
      mDirtyFlags = 0;
    }
  }
}
