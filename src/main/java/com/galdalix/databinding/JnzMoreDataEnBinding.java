/*
 * Exposes views of the jnz_moredata_en layout as final fields, four of them LinearLayout
 * containers and the rest TextViews, and creates or wraps that layout. The inflate overloads route
 * through DataBindingUtil.getDefaultComponent() when no component is given and end in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an existing view
 * through the static ViewDataBinding bind. Each path casts the result to this type, and the fields
 * are set once by the constructor of a concrete subclass.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

/**
 * Abstract, so callers obtain an instance only through inflate or bind.
 */
public abstract class JnzMoreDataEnBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentPlacementTabMptypename;

  @NonNull
  public final TextView contentPlacementTabSizename;

  @NonNull
  public final TextView dangwangBlunt;

  @NonNull
  public final TextView dangwangMoreEn;

  /**
   * Held as a LinearLayout container rather than a TextView, so it is the one to use for showing,
   * hiding or adding children of that group.
   */
  @NonNull
  public final LinearLayout dangwangTabLl;

  /**
   * Another LinearLayout container, typed as such for the same reason.
   */
  @NonNull
  public final LinearLayout fenxinTabLl;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final LinearLayout weidaTabLl;

  @NonNull
  public final TextView weidaTvEn;

  @NonNull
  public final TextView weidaTvEn1;

  @NonNull
  public final TextView weidaTvEn2;

  @NonNull
  public final TextView weidaTvEn3;

  /**
   * A LinearLayout, unlike the TextView fields around it with similar names, so TextView methods
   * are not available on it.
   */
  @NonNull
  public final LinearLayout womaiEn;

  @NonNull
  public final TextView wsBlunt;

  @NonNull
  public final TextView wsMoreEn;

  @NonNull
  public final TextView wsMoreEn1;

  @NonNull
  public final TextView wsMoreEn2;

  @NonNull
  public final TextView wsMoreEn3;

  @NonNull
  public final TextView wsMoreEn4;

  @NonNull
  public final TextView wsMoreEn5;

  @NonNull
  public final TextView wsMoreEn6;

  /**
   * A TextView, while the similarly named womaiEn is a LinearLayout.
   */
  @NonNull
  public final TextView wumaiEn;

  @NonNull
  public final TextView textView;

  /**
   * Parameter order must match the order in which a subclass passes the views; swapping two views
   * of the same type would compile but bind the wrong widget.
   */
  protected JnzMoreDataEnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentPlacementTabMptypename, TextView contentPlacementTabSizename,
      TextView dangwangBlunt, TextView dangwangMoreEn, LinearLayout dangwangTabLl,
      LinearLayout fenxinTabLl, TextView textView14, TextView textView16, TextView textView17,
      TextView textView18, TextView textView19, TextView textView2, TextView textView22,
      TextView textView23, TextView textView24, TextView textView3,
      LinearLayout weidaTabLl, TextView weidaTvEn,
      TextView weidaTvEn1, TextView weidaTvEn2, TextView weidaTvEn3, LinearLayout womaiEn,
      TextView wsBlunt, TextView wsMoreEn, TextView wsMoreEn1, TextView wsMoreEn2,
      TextView wsMoreEn3, TextView wsMoreEn4, TextView wsMoreEn5, TextView wsMoreEn6,
      TextView wumaiEn, TextView textView) {
    // The base class is initialised before any field so that its state is ready when the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentPlacementTabMptypename = contentPlacementTabMptypename;
    this.contentPlacementTabSizename = contentPlacementTabSizename;
    this.dangwangBlunt = dangwangBlunt;
    this.dangwangMoreEn = dangwangMoreEn;
    this.dangwangTabLl = dangwangTabLl;
    this.fenxinTabLl = fenxinTabLl;
    this.textView14 = textView14;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView3 = textView3;
    this.weidaTabLl = weidaTabLl;
    this.weidaTvEn = weidaTvEn;
    this.weidaTvEn1 = weidaTvEn1;
    this.weidaTvEn2 = weidaTvEn2;
    this.weidaTvEn3 = weidaTvEn3;
    this.womaiEn = womaiEn;
    this.wsBlunt = wsBlunt;
    this.wsMoreEn = wsMoreEn;
    this.wsMoreEn1 = wsMoreEn1;
    this.wsMoreEn2 = wsMoreEn2;
    this.wsMoreEn3 = wsMoreEn3;
    this.wsMoreEn4 = wsMoreEn4;
    this.wsMoreEn5 = wsMoreEn5;
    this.wsMoreEn6 = wsMoreEn6;
    this.wumaiEn = wumaiEn;
    this.textView = textView;
  }

  @NonNull
  public static JnzMoreDataEnBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload with the default component, which inflates with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JnzMoreDataEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and hands the parent and attach flag to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JnzMoreDataEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id given here decides which binding inflateInternal returns, and the cast relies
    // on it being this type.
    return (JnzMoreDataEnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jnz_moredata_en, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JnzMoreDataEnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and no attaching, so the caller adds the returned root to a hierarchy.
    return (JnzMoreDataEnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.jnz_moredata_en, null, false, component);
  }

  public static JnzMoreDataEnBinding bind(@NonNull View view) {
    // Uses the default component for wrapping an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JnzMoreDataEnBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of jnz_moredata_en for the cast to this type to succeed.
    return (JnzMoreDataEnBinding)bind(component, view, R.layout.jnz_moredata_en);
  }
}
