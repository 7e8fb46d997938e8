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

/**
 * Abstract binding for the a_feedbacklist layout. Each field is set once in the constructor.
 * titleBar is a nested binding rather than a view.
 */
public abstract class FeedbackListBinding extends ViewDataBinding {
  @annotations.NonNull
  public final LinearLayout listLayout;

  @annotations.NonNull
  public final BaseHeadBinding titleBar;

  @annotations.NonNull
  public final RecyclerView recyclerView;

  @annotations.NonNull
  public final SmartRefreshLayout refreshLayout;

  @annotations.NonNull
  public final TextView messageView;

  protected FeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listLayout, BaseHeadBinding titleBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView messageView) {
    // The superclass is built first, then the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.messageView = messageView;
  }

  @annotations.NonNull
  public static FeedbackListBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    // Uses the default component and no parent; the layout stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @annotations.NonNull
  public static FeedbackListBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToParent) {
    // With attachToParent true, the inflated layout is added to root. A null root leaves it
    // detached.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @annotations.NonNull
  public static FeedbackListBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 ViewGroup root, boolean attachToParent,
      @annotations.Nullable2 Object component) {
    // The result must be a FeedbackListBinding, or the cast throws ClassCastException.
    return (FeedbackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_feedbacklist, root, attachToParent, component);
  }

  @Deprecated
  @annotations.NonNull
  public static FeedbackListBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @annotations.Nullable2 Object component) {
    // Always inflated without a parent and not attached.
    return (FeedbackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_feedbacklist, null, false, component);
  }

  public static FeedbackListBinding bind(@annotations.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackListBinding bind(@annotations.NonNull View view,
      @annotations.Nullable2 Object component) {
    // The view must be the root of an a_feedbacklist layout.
    return (FeedbackListBinding)ViewDataBinding.bind(component, view, R.layout.a_feedbacklist);
  }
}
