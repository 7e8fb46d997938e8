/*
 * Declares the typed view fields for the a_feedbacklist layout, including a nested BaseHeadBinding
 * for its title bar, and the static entry points that produce a binding for that layout. Every
 * inflate and bind overload ends in a ViewDataBinding library call with R.layout.a_feedbacklist
 * and casts the result to this type; overloads without a component argument use DataBindingUtil's
 * default component. The five fields are final and assigned once by the constructor that
 * subclasses call.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FeedbackListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final LinearLayout listLayout;

  @androidx.annotation.NonNull
  public final BaseHeadBinding titleBar;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView messageView;

  protected FeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, BaseHeadBinding titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.messageView = messageView;
  }

  @androidx.annotation.NonNull
  public static FeedbackListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component, which inflates
    // a_feedbacklist with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FeedbackListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent) {
    // Same as the four-argument form with the default component; when attachToParent is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeedbackListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The cast assumes the binding created for a_feedbacklist is a FeedbackListBinding; any other
    // result throws ClassCastException.
    return (FeedbackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_feedbacklist, root, attachToParent, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static FeedbackListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return (FeedbackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_feedbacklist, null, false, component);
  }

  public static FeedbackListBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps an already-inflated view rather than inflating, passing the a_feedbacklist layout id
    // and the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackListBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (FeedbackListBinding)ViewDataBinding.bind(component, view, R.layout.a_feedbacklist);
  }
}
