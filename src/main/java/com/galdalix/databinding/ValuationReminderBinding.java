/*
 * Declares typed, final view references for the a_gujiatixing layout and the static factories that
 * produce its binding. bind wraps an inflated tree, and inflate builds one. Both go through
 * ViewDataBinding with that layout id, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views once, through the
 * protected constructor.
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

public abstract class ValuationReminderBinding extends ViewDataBinding {@androidx.annotation.NonNull
 public final LinearLayout container;
 @androidx.annotation.NonNull
  public final BaseHeadBinding headerInclude;
 @androidx.annotation.NonNull
 public final RecyclerView reminderList;
 @androidx.annotation.NonNull
 public final SmartRefreshLayout refreshLayout;
 @androidx.annotation.NonNull
 public final TextView emptyText;
/**
 * The five parameters have different types, so a call with arguments in the wrong order fails to
 * compile instead of binding the wrong view.
 */
protected ValuationReminderBinding(Object component, View view, int localFieldCount, LinearLayout container,   BaseHeadBinding headerInclude,   RecyclerView reminderList,   SmartRefreshLayout refreshLayout,   TextView emptyText) {
super(component, view, localFieldCount);
this.container = container;
this.headerInclude = headerInclude;
this.reminderList = reminderList;
this.refreshLayout = refreshLayout;
this.emptyText = emptyText;
}public static ValuationReminderBinding bind(@androidx.annotation.NonNull View view) {
// Forwards with the default component.
return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ValuationReminderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
// The cast assumes the binding created for a_gujiatixing from this view is a
// ValuationReminderBinding.
return (ValuationReminderBinding)ViewDataBinding.bind(component, view, R.layout.a_gujiatixing);
}

@androidx.annotation.NonNull
public static ValuationReminderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
// Forwards to the component overload, which inflates with no parent.
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@androidx.annotation.NonNull
public static ValuationReminderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
// root may be null. attachToRoot decides whether the new tree is added to root.
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@androidx.annotation.NonNull
public static ValuationReminderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
    boolean attachToRoot, @androidx.annotation.Nullable Object component) {
// Inflates a_gujiatixing and creates its binding together, returning the binding.
return (ValuationReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_gujiatixing,
root, attachToRoot, component);
}

@Deprecated
@androidx.annotation.NonNull
public static ValuationReminderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
// With no parent and attachToRoot false, the tree comes back detached, and its root layout
// parameters are not resolved against a parent.
return (ValuationReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_gujiatixing,
null, false, component);
}
}
