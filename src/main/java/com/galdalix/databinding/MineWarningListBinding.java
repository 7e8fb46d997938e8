/*
 * Abstract binding for the f_minewarninglist layout. It exposes four views: a linear layout, a
 * recycler view, a SmartRefreshLayout and a text view named emptyView. A concrete subclass
 * supplies these through the protected constructor. The static bind and inflate methods route
 * through ViewDataBinding with R.layout.f_minewarninglist. Overloads that omit the component
 * forward DataBindingUtil's default component to the fuller overload.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineWarningListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView emptyView;

  /**
   * The subclass passes the views in this order, and _localFieldCount is forwarded untouched to
   * the base class.
   */
  protected MineWarningListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
  }

  public static MineWarningListBinding bind(@androidx.annotation.NonNull View view) {
    // Delegates with DataBindingUtil's default component, which is null unless one has been set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineWarningListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Binds an already inflated f_minewarninglist root and casts the returned binding to this
    // type.
    return (MineWarningListBinding)ViewDataBinding.bind(component, view, R.layout.f_minewarninglist);
  }

  @androidx.annotation.NonNull
  public static MineWarningListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MineWarningListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new views become children of root; otherwise root only shapes
    // their layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineWarningListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (MineWarningListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_minewarninglist, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static MineWarningListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Equivalent to a null root with attachToRoot false, so the result is an unattached view tree.
    return (MineWarningListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_minewarninglist, null, false, component);
  }
}
