/*
 * Gives typed, non-null access to the views of layout a_allastockde: an included BaseHeadBinding,
 * an ImageView, a SlidingTabLayout, a plain View and a ViewPager. Callers get an instance from the
 * static factories. The short overloads fetch DataBindingUtil's default component and forward to
 * the component-taking forms. Those forms ask ViewDataBinding to inflate or bind the layout and
 * cast the result to this class. Fields are assigned once in the constructor, so they keep
 * pointing at the same views for the life of the binding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public abstract class AllAStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final BaseHeadBinding includedLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SlidingTabLayout slidingTabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager viewPager;

  protected AllAStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedLayout, ImageView imageView, SlidingTabLayout slidingTabLayout,
      View view, ViewPager viewPager) {
    // The binding component, root view and local field count pass unchanged to ViewDataBinding
    // before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.imageView = imageView;
    this.slidingTabLayout = slidingTabLayout;
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AllAStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllAStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated detached, so the caller must add the root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AllAStockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AllAStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((AllAStockDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_allastockde, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static AllAStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((AllAStockDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_allastockde, null, false, component));
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static AllAStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return ((AllAStockDetailBinding)ViewDataBinding.bind(component, view, R.layout.a_allastockde));
  }
}
