/*
 * Exposes the FrameLayout, SegmentTabLayout and ViewPager of layout a_stockaccount as final fields
 * assigned once by the constructor. This class holds no included binding. The component-free
 * inflate and bind forms pass DataBindingUtil.getDefaultComponent() to the component-taking forms.
 * Those inflate or bind through ViewDataBinding and cast the result to this class.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.galdalix.R;

public abstract class StockAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Segmented tab control from the FlycoTabLayout library; this class keeps only the reference and
   * connects it to nothing.
   */
  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  /**
   * Shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager viewPager;

  protected StockAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, SegmentTabLayout segmentTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.segmentTabLayout = segmentTabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static StockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false leaves it detached while still using
    // root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static StockAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static StockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((StockAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_stockaccount, root, attachToRoot, component));
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static StockAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((StockAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_stockaccount, null, false, component));
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static StockAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view; the a_stockaccount layout id is passed along so the binding
    // for that layout is built.
    return ((StockAccountBinding)ViewDataBinding.bind(component, view, R.layout.a_stockaccount));
  }
}
