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
 * Holds the view references for layout a_gujiatixing. Subclasses pass the views in through the
 * constructor.
 */
public abstract class ValuationReminderBinding extends ViewDataBinding {@annotations.NonNull
 public final LinearLayout container;
 @annotations.NonNull
  public final BaseHeadBinding headerInclude;
 @annotations.NonNull
 public final RecyclerView reminderList;
 @annotations.NonNull
 public final SmartRefreshLayout refreshLayout;
 @annotations.NonNull
 public final TextView emptyText;
/**
 * Subclasses pass the views by position in this order.
 */
protected ValuationReminderBinding(Object component, View view, int localFieldCount, LinearLayout container,   BaseHeadBinding headerInclude,   RecyclerView reminderList,   SmartRefreshLayout refreshLayout,   TextView emptyText) {
super(component, view, localFieldCount);
this.container = container;
this.headerInclude = headerInclude;
this.reminderList = reminderList;
this.refreshLayout = refreshLayout;
this.emptyText = emptyText;
}public static ValuationReminderBinding bind(@annotations.NonNull View view) {
return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static ValuationReminderBinding bind(@annotations.NonNull View view, @annotations.Nullable Object component) {
// The cast assumes the view was inflated from a_gujiatixing.
return (ValuationReminderBinding)ViewDataBinding.bind(component, view, R.layout.a_gujiatixing);
}

@annotations.NonNull
public static ValuationReminderBinding inflate(@annotations.NonNull LayoutInflater inflater) {
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@annotations.NonNull
public static ValuationReminderBinding inflate(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable ViewGroup root, boolean attachToRoot) {
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@annotations.NonNull
public static ValuationReminderBinding inflate(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable ViewGroup root,
    boolean attachToRoot, @annotations.Nullable Object component) {
// root may be null. attachToRoot decides whether the new view is added to root.
return (ValuationReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_gujiatixing,
root, attachToRoot, component);
}

@Deprecated
@annotations.NonNull
public static ValuationReminderBinding inflate(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable Object component) {
// Inflates with no parent and without attaching.
return (ValuationReminderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_gujiatixing,
null, false, component);
}
}
