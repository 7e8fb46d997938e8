/*
 * Wraps the banner_head layout and exposes its banner view, two FakeBoldTextView labels, an
 * ImageView and a RecyclerView as final fields. Its static bind and inflate entry points all
 * resolve to R.layout.banner_head. The overloads without a component fetch DataBindingUtil's
 * default component and pass it to the deprecated overloads, which make the ViewDataBinding call.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.FakeBoldTextView;
import views.mzbanner.MZBannerView;

public abstract class BannerHeadBinding extends ViewDataBinding {
  /**
   * MZBannerView comes from the project's views.mzbanner package. Holding it by its own type lets
   * callers use its API without casting.
   */
  @NonNull
  public final MZBannerView banner;

  @NonNull
  public final FakeBoldTextView titleText;

  /**
   * This field has the same type as titleText, so the two labels are told apart only by field name
   * and constructor position.
   */
  @NonNull
  public final FakeBoldTextView subtitleText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  protected BannerHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MZBannerView banner, FakeBoldTextView titleText, FakeBoldTextView subtitleText,
      ImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public static BannerHeadBinding bind(@NonNull View view) {
    // getDefaultComponent returns null unless a component was set, and the @Nullable parameter of
    // the next overload allows that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHeadBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerHeadBinding)ViewDataBinding.bind(component, view, R.layout.banner_head);
  }

  @NonNull
  public static BannerHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BannerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, it stays detached
    // but is sized with root's layout parameters.
    return (BannerHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_head, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BannerHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BannerHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_head, null, false, component);
  }
}
