/*
 * Binds the f_warrants layout to a typed object that exposes a GridLayout, a WarrantsRv list, a
 * SmartRefreshLayout, three TextViews, a FakeBoldTextView, a FrameLayout and a plain View. Two of
 * the field names do not match the constructor parameters they come from. Factories either inflate
 * the layout or wrap an existing view, always passing R.layout.f_warrants to ViewDataBinding. The
 * short forms supply DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.WarrantsRv;

public abstract class WarrantsBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout iconLayout;

  @NonNull
  public final WarrantsRv warrantsRv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Despite its name, this field holds the FrameLayout passed as the constructor's frameLayout
   * argument.
   */
  @NonNull
  public final FrameLayout view;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView tvChgGain2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final FakeBoldTextView fakeBoldTextView;

  /**
   * Holds the constructor argument named view, which is typed as a plain View.
   */
  @NonNull
  public final View gainBackground;

  /**
   * Parameter names and field names differ for two entries. The frameLayout argument goes to the
   * field view, and the view argument goes to gainBackground, so edits here must follow the
   * assignments rather than the names.
   */
  protected WarrantsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout iconLayout, WarrantsRv warrantsRv, SmartRefreshLayout smartRefreshLayout,
      FrameLayout frameLayout, TextView textView1, TextView tvChgGain2, TextView textView3,
      FakeBoldTextView fakeBoldTextView, View view) {
    // _localFieldCount is forwarded to ViewDataBinding. Field assignment starts only after this
    // call.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLayout = iconLayout;
    this.warrantsRv = warrantsRv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.view = frameLayout;
    this.textView1 = textView1;
    this.tvChgGain2 = tvChgGain2;
    this.textView3 = textView3;
    this.fakeBoldTextView = fakeBoldTextView;
    this.gainBackground = view;
  }

  @NonNull
  public static WarrantsBinding inflateFrom(@NonNull LayoutInflater inflater) {
      // Inflates detached, with no parent layout params.
      return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarrantsBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
      // Forwards with the default component to the four-argument form.
      return inflateWithGroupAndObject(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantsBinding inflateWithGroupAndObject(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
    // A non-null container supplies layout params. Attachment to it happens only when
    // attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_warrants, container, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WarrantsBinding inflateWithObject(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Always null and false for container and attach flag.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_warrants, null, false, bindingComponent);
  }

  public static WarrantsBinding bindView(@NonNull View view) {
      // Wraps an existing view with the default component.
      return bindViewWith(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantsBinding bindViewWith(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast expects a view from f_warrants.
    return (WarrantsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.f_warrants);
  }
}
