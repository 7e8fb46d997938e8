/*
 * Gives typed access to seven views of the a_editoptional layout, among them a nested
 * BaseHeadBinding for the title bar and a RecyclerView list. An instance comes either from one of
 * four inflate overloads or from bind on a view already inflated from that layout. Every path ends
 * in a ViewDataBinding call keyed by R.layout.a_editoptional, and the result is cast to this type.
 * The protected constructor sets each field once, so the references never change afterwards.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galdalix.R;

public abstract class EditOptionalBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final RelativeLayout footer;

  /**
   * Holds the binding object of an included header layout rather than a plain view, so its own
   * views are reached through it.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  /**
   * Parameters arrive in a different order from the field declarations; each is matched to its
   * field by name in the body.
   */
  protected EditOptionalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layout, TextView firstText, BaseHeadBinding titleBar, TextView secondText,
      ImageView icon, RecyclerView list, RelativeLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.firstText = firstText;
    this.titleBar = titleBar;
    this.secondText = secondText;
    this.icon = icon;
    this.list = list;
    this.footer = footer;
  }

  @NonNull
  public static EditOptionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the library's default component, which makes this the same as calling the
    // four-argument form with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EditOptionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EditOptionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (EditOptionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_editoptional, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EditOptionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot return the inflated tree detached, without layout
    // parameters from any parent.
    return (EditOptionalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_editoptional, null, false, component);
  }

  public static EditOptionalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditOptionalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast then
    // narrows the result to this type.
    return (EditOptionalBinding)ViewDataBinding.bind(component, view, R.layout.a_editoptional);
  }
}
