/*
 * Holds the views of the view_queue layout as final fields: two RecyclerViews (buyJjRv and
 * sellJjRv), two LinearLayouts, an ImageView and two TextViews, set once by a subclass
 * constructor. All bind and inflate overloads go through ViewDataBinding with this layout id,
 * using DataBindingUtil.getDefaultComponent where no component is passed.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class ViewQueueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView buyJjRv;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView sellJjRv;

  /**
   * The two RecyclerViews share a type, so their order must follow the declaration, because a swap
   * still compiles.
   */
  protected ViewQueueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView buyJjRv, LinearLayout headerLayout, ImageView emptyIcon, TextView emptyText,
      TextView countText, LinearLayout footerLayout, RecyclerView sellJjRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyJjRv = buyJjRv;
    this.headerLayout = headerLayout;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.countText = countText;
    this.footerLayout = footerLayout;
    this.sellJjRv = sellJjRv;
  }

  /**
   * Binds an already inflated view_queue view with the default component.
   */
  public static ViewQueueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQueueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewQueueBinding)bind(component, view, R.layout.view_queue);
  }

  @NonNull
  public static ViewQueueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewQueueBinding)inflateInternal(inflater, R.layout.view_queue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout_ attributes on the layout's root are ignored.
    return (ViewQueueBinding)inflateInternal(inflater, R.layout.view_queue, null, false, component);
  }
}
