/*
 * Gives direct, typed access to the views of the a_maipan layout, including two RecyclerViews, two
 * LinearLayouts and an embedded BaseHeadBinding, and supplies the static factories that produce
 * the binding. The non-deprecated entry points resolve DataBindingUtil's default component and
 * hand off to the deprecated overloads, which pass R.layout.a_maipan to ViewDataBinding's bind or
 * inflateInternal. Fields are final, so the references stay fixed for the life of the binding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public abstract class MaipanBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Typed as BaseHeadBinding rather than a widget class, so the header's own views are reached
   * through this object's members.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final TextView marketTv;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView gridView;

  /**
   * listView and gridView are both RecyclerViews, and emptyView and contentLayout are both
   * LinearLayouts. Swapping their parameter positions compiles cleanly but points each field at
   * the other view.
   */
  protected MaipanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, LinearLayout emptyView, BaseHeadBinding titleBar,
      TextView marketTv, RelativeLayout toolbarLayout, TextView actionText,
      LinearLayout contentLayout, RecyclerView gridView) {
    // Java requires this call first; it hands the root view and local field count to
    // ViewDataBinding before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.emptyView = emptyView;
    this.titleBar = titleBar;
    this.marketTv = marketTv;
    this.toolbarLayout = toolbarLayout;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.gridView = gridView;
  }

  public static MaipanBinding bindView(@NonNull View view) {
    return MaipanBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaipanBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // A null component is accepted and passed on unchanged; bindView supplies whatever default
    // component DataBindingUtil currently holds.
    return (MaipanBinding)bind(component, view, R.layout.a_maipan);
  }

  @NonNull
  public static MaipanBinding inflateView(@NonNull LayoutInflater inflater) {
    return MaipanBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MaipanBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return MaipanBinding.inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MaipanBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // root and attachToParent go to inflateInternal as given, so LayoutInflater's rule applies:
    // the new root is attached only when root is non-null and attachToParent is true.
    return (MaipanBinding)inflateInternal(inflater, R.layout.a_maipan, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MaipanBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MaipanBinding)inflateInternal(inflater, R.layout.a_maipan, null, false, component);
  }
}
