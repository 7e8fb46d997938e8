/*
 * Holds typed references to the views of the a_commission layout and offers static factories that
 * either inflate that layout or attach to a view already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.a_commission, and both bind overloads end
 * in ViewDataBinding.bind with the same id, so the layout id appears in three calls that must stay
 * in step. The class is abstract, so the instance these factories return is a subclass that maps
 * the layout's views and passes them to the protected constructor. Callers only read the public
 * final fields.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class CommissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final FrameLayout startTimeFrame;

  @NonNull
  public final ImageView startTimeIcon;

  @NonNull
  public final LinearLayout endTimeIconLayout;

  /**
   * Unlike the other fields this is a binding for an included layout, not a View, so its views are
   * reached through its own fields.
   */
  @NonNull
  public final BaseHeadBinding toolbar;

  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final EditText priceInput;

  @NonNull
  public final ImageView endTimeIconView;

  @NonNull
  public final ImageView swipeIcon;

  @NonNull
  public final ImageView listIcon;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final EditText commissionInput;

  @NonNull
  public final FakeBoldTextView titleText;

  protected CommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout filterFrame, LinearLayout endTimeLayout, TextView startTimeText,
      FrameLayout startTimeFrame, ImageView startTimeIcon, LinearLayout endTimeIconLayout,
      BaseHeadBinding toolbar, EditText quantityInput, ImageView searchIcon, ImageView deleteIcon,
      EditText priceInput, ImageView endTimeIconView, ImageView swipeIcon, ImageView listIcon,
      LinearLayout emptyLayout, EditText commissionInput, FakeBoldTextView titleText) {
    // The root view and local field count go to ViewDataBinding. Each remaining argument is stored
    // in the field of the same name, so callers must pass views in exactly this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterFrame = filterFrame;
    this.endTimeLayout = endTimeLayout;
    this.startTimeText = startTimeText;
    this.startTimeFrame = startTimeFrame;
    this.startTimeIcon = startTimeIcon;
    this.endTimeIconLayout = endTimeIconLayout;
    this.toolbar = toolbar;
    this.quantityInput = quantityInput;
    this.searchIcon = searchIcon;
    this.deleteIcon = deleteIcon;
    this.priceInput = priceInput;
    this.endTimeIconView = endTimeIconView;
    this.swipeIcon = swipeIcon;
    this.listIcon = listIcon;
    this.emptyLayout = emptyLayout;
    this.commissionInput = commissionInput;
    this.titleText = titleText;
  }

  @NonNull
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the process-wide default component, then goes through the component-taking
    // overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Under LayoutInflater rules, attachToRoot true adds the new view to root, and a null root
    // leaves the layout params of the top element unresolved against any parent.
    return ViewDataBinding.<CommissionBinding>inflateInternal(inflater, R.layout.a_commission, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is created detached and the caller must add
    // getRoot() to a hierarchy itself.
    return ViewDataBinding.<CommissionBinding>inflateInternal(inflater, R.layout.a_commission, null, false, component);
  }

  public static CommissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must come from the a_commission
    // layout.
    return (CommissionBinding)bind(component, view, R.layout.a_commission);
  }
}
