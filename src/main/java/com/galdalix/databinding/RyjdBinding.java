/*
 * Gives typed access to the a_ryjd layout: a header area with a back image and title, a nested
 * title-bar binding, a RecyclerView list, a footer with text and icon, and a bottom bar with text.
 * The protected constructor sets every field once. The inflate overloads create the tree from
 * R.layout.a_ryjd, and bind wraps an existing one. All of them pass through ViewDataBinding and
 * cast the result, and the short forms supply the default component.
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

public abstract class RyjdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView headerTitle;

  /**
   * Binding object of the included header layout, not a view, so its inner views are read through
   * it.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  /**
   * Only the list view is held here; adapter and layout manager must be set by the caller before
   * items appear.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final TextView bottomText;

  /**
   * Several parameters share a type, three ImageViews, three TextViews and three RelativeLayouts,
   * so callers must keep this order or fields will point at the wrong views.
   */
  protected RyjdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, RelativeLayout header, TextView headerTitle, BaseHeadBinding titleBar,
      RecyclerView list, ImageView rightIcon, RelativeLayout footer, TextView footerText,
      ImageView footerIcon, RelativeLayout bottomBar, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.header = header;
    this.headerTitle = headerTitle;
    this.titleBar = titleBar;
    this.list = list;
    this.rightIcon = rightIcon;
    this.footer = footer;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.bottomBar = bottomBar;
    this.bottomText = bottomText;
  }

  @NonNull
  public static RyjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RyjdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RyjdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (RyjdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_ryjd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RyjdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree that the caller adds itself.
    return (RyjdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_ryjd, null, false, component);
  }

  public static RyjdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RyjdBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view from a_ryjd and casts it to this type.
    return (RyjdBinding)ViewDataBinding.bind(component, view, R.layout.a_ryjd);
  }
}
