/*
 * Holds the two views of the d_znxg_select_bottom layout, a TextView and a MaxHeightRecyclerView,
 * in final fields. It creates that holder by inflating the layout or by binding a view already
 * inflated from it, using DataBindingUtil's default component wherever the caller supplies none.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.MaxHeightRecyclerView;

public abstract class ZnxgSelectBottomBinding extends ViewDataBinding {
  @NonNull
  public final MaxHeightRecyclerView recycler;

  @NonNull
  public final TextView titl;

  /**
   * titl comes first here although recycler is declared first, and each field is assigned by name,
   * so only this parameter order matters to callers. The two types differ, so a swap fails to
   * compile unless one type extends the other.
   */
  protected ZnxgSelectBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titl, MaxHeightRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.titl = titl;
  }

  @NonNull
  public static ZnxgSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Picks the Object-component overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static ZnxgSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ZnxgSelectBottomBinding>inflateInternal(inflater, R.layout.d_znxg_select_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ZnxgSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  @NonNull
  public static ZnxgSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ZnxgSelectBottomBinding>inflateInternal(inflater, R.layout.d_znxg_select_bottom, null, false, component);
  }

  public static ZnxgSelectBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the binding component as type Object.
   */
  @Deprecated
  public static ZnxgSelectBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument bind with the layout id rather than one of these
    // overloads, then casts the result to ZnxgSelectBottomBinding.
    return (ZnxgSelectBottomBinding)bind(component, view, R.layout.d_znxg_select_bottom);
  }
}
