/*
 * Gives typed access to the views of the a_messageremind layout, among them a RecyclerView, a
 * SmartRefreshLayout and an included toolbar binding. It offers static factories that inflate the
 * layout or bind an already inflated view. The short inflate and bind forms fill in
 * DataBindingUtil's default component and delegate to the component-taking forms. Those end in
 * inflateInternal or ViewDataBinding.bind with R.layout.a_messageremind.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MessageRemindBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout remindLayout;

  /**
   * A nested binding for an included layout; its views are reached through its own fields.
   */
  @NonNull
  public final BaseHeadBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  protected MessageRemindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout remindLayout, BaseHeadBinding toolbar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView emptyText) {
    // Each view argument is stored in the field of the same name, so the constructor's caller must
    // keep this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.remindLayout = remindLayout;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. With a null root nothing is attached.
    return ViewDataBinding.<MessageRemindBinding>inflateInternal(inflater, R.layout.a_messageremind, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MessageRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must place getRoot() in a hierarchy.
    return ViewDataBinding.<MessageRemindBinding>inflateInternal(inflater, R.layout.a_messageremind, null, false, component);
  }

  public static MessageRemindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MessageRemindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from a_messageremind.
    return (MessageRemindBinding)bind(component, view, R.layout.a_messageremind);
  }
}
