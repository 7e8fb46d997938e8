/*
 * Exposes the views of R.layout.f_tixianrecord: a SmartRefreshLayout, a RecyclerView, two
 * RelativeLayouts, a LinearLayout, two ImageViews and six TextViews. Static inflate overloads
 * build the layout, and bind overloads adopt a view already inflated from it. Both converge on
 * ViewDataBinding helpers with that one layout id, and the subclass they create fills the fields
 * through the protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class TixianRecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final RelativeLayout footerLayout;

  /**
   * Parameter order is neither alphabetical nor the field order: arrowImage comes first and
   * typeText last. The six TextViews and the two ImageViews share types, so a misplaced argument
   * compiles and lands in the wrong field.
   */
  protected TixianRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView amountText, RelativeLayout headerLayout, TextView feeText,
      TextView footerText, LinearLayout filterLayout, RecyclerView recordList,
      SmartRefreshLayout refreshLayout, TextView statusText, TextView timeText,
      ImageView iconImage, RelativeLayout footerLayout, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.arrowImage = arrowImage;
    this.feeText = feeText;
    this.filterLayout = filterLayout;
    this.footerText = footerText;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.statusText = statusText;
    this.timeText = timeText;
    this.typeText = typeText;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static TixianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless a default was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TixianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result type is inferred from the declared return type. If this layout id were changed,
    // the helper would produce another binding class and the implicit cast would fail.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_tixianrecord, root, attachToRoot, component);
  }

  @NonNull
  public static TixianRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TixianRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.f_tixianrecord, null, false, component);
  }

  public static TixianRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TixianRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails unless view comes from f_tixianrecord, since the binding is looked up by that id.
    return (TixianRecordBinding)bind(component, view, R.layout.f_tixianrecord);
  }
}
