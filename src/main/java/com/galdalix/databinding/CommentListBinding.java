/*
 * Declares the typed view fields for the a_comment_list layout, including a nested BaseHeadBinding
 * for its title bar, and the static entry points that produce a binding for that layout. Every
 * inflate and bind overload ends in a ViewDataBinding library call with R.layout.a_comment_list,
 * then casts the result to this type; the overloads without a component argument supply
 * DataBindingUtil's default component. The fields are final and set once by the constructor that
 * concrete subclasses call.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CommentListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final BaseHeadBinding titleBar;

  @androidx.annotation.NonNull
  public final ImageView iconView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final LinearLayout listLayout;

  @androidx.annotation.NonNull
  public final TextView messageView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  protected CommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, BaseHeadBinding titleBar, ImageView iconView,
      RecyclerView recyclerView, LinearLayout listLayout, TextView messageView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.titleBar = titleBar;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.listLayout = listLayout;
    this.messageView = messageView;
    this.refreshLayout = refreshLayout;
  }

  @androidx.annotation.NonNull
  public static CommentListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates without a parent: delegates to the component overload, which passes a null root and
    // attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static CommentListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    // Same as the four-argument form with the default component; when attachToParent is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommentListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding created for a_comment_list is a CommentListBinding; any other
    // result throws ClassCastException.
    return (CommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_comment_list, root, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static CommentListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (CommentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_comment_list, null, false, component);
  }

  public static CommentListBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already-inflated view rather than inflating, looking it up against the
    // a_comment_list layout id with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (CommentListBinding)ViewDataBinding.bind(component, view, R.layout.a_comment_list);
  }
}
