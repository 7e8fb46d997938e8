/*
 * Collects seventeen references from the a_warrants_center layout: an EditText, a
 * SmartRefreshLayout with a ClassicsHeader, two lists (a WarrantsRv and a RecyclerView), several
 * FakeBoldTextView labels, images, layouts, a plain View and a nested BaseHeadBinding. Instances
 * come only from the static factories. bindView attaches the binding to an already inflated view,
 * and the inflate methods build the layout. Each first fetches DataBindingUtil's default component
 * and then calls the deprecated overload that names R.layout.a_warrants_center.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.WarrantsRv;

public abstract class WarrantsCenterBinding extends ViewDataBinding {
  @NonNull
  public final FakeBoldTextView titleText;

  @NonNull
  public final FakeBoldTextView subtitleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final FakeBoldTextView gain;

  /**
   * Held as a BaseHeadBinding rather than a widget, so the header's views are reached through that
   * object.
   */
  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clearImage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FakeBoldTextView emptyText;

  @NonNull
  public final FakeBoldTextView price;

  /**
   * warrantsList uses the WarrantsRv class while resultList is a plain RecyclerView; methods
   * specific to WarrantsRv are reachable only through this field.
   */
  @NonNull
  public final WarrantsRv warrantsList;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final TextView totalText;

  /**
   * Five FakeBoldTextView parameters sit in a row here (titleText, subtitleText, gain,
   * emptyText, price). Getting their order wrong compiles but assigns text to the wrong
   * view.
   */
  protected WarrantsCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FakeBoldTextView titleText, FakeBoldTextView subtitleText, EditText searchInput,
      FakeBoldTextView gain, BaseHeadBinding titleBar, ClassicsHeader refreshHeader,
      ImageView backImage, ImageView clearImage, View divider, FakeBoldTextView emptyText,
      FakeBoldTextView price, WarrantsRv warrantsList, LinearLayout bottomLayout,
      RecyclerView resultList, SmartRefreshLayout refreshLayout, RelativeLayout headerLayout,
      TextView totalText) {
    // The assignments mirror the parameter list one to one; adding a view means adding both a
    // parameter and a field in matching position.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchInput = searchInput;
    this.gain = gain;
    this.titleBar = titleBar;
    this.refreshHeader = refreshHeader;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.divider = divider;
    this.emptyText = emptyText;
    this.price = price;
    this.warrantsList = warrantsList;
    this.bottomLayout = bottomLayout;
    this.resultList = resultList;
    this.refreshLayout = refreshLayout;
    this.headerLayout = headerLayout;
    this.totalText = totalText;
  }

  public static WarrantsCenterBinding bindView(@NonNull View view) {
    return WarrantsCenterBinding.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantsCenterBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding ViewDataBinding creates for a_warrants_center is this class.
    return (WarrantsCenterBinding)bind(component, view, R.layout.a_warrants_center);
  }

  @NonNull
  public static WarrantsCenterBinding inflateView(@NonNull LayoutInflater inflater) {
    return WarrantsCenterBinding.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WarrantsCenterBinding inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root may be null; the new root is attached only when root is non-null and attachToParent is
    // true.
    return WarrantsCenterBinding.inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WarrantsCenterBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (WarrantsCenterBinding)inflateInternal(inflater, R.layout.a_warrants_center, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static WarrantsCenterBinding inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add the binding's root view to a container.
    return (WarrantsCenterBinding)inflateInternal(inflater, R.layout.a_warrants_center, null, false, component);
  }
}
