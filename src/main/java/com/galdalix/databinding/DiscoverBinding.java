/*
 * Gives typed access to the R.layout.f_discover views: a MagicIndicator tab strip, previous and
 * next image buttons, a divider and a NoScrollViewPager for content. Callers get an instance by
 * inflating the layout or by binding an existing root. Each inflate and bind overload forwards to
 * the one that takes a component, using DataBindingUtil's default when none is given, and that
 * overload calls the ViewDataBinding library with f_discover's layout id.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.NoScrollViewPager;

public abstract class DiscoverBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ImageButton previousButton;

  @NonNull
  public final ImageButton nextButton;

  @NonNull
  public final View dividerView;

  @NonNull
  public final NoScrollViewPager contentPager;

  /**
   * Each argument goes into the final field of the same name; the superclass constructor, given
   * the root and local field count, runs first.
   */
  protected DiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabIndicator, ImageButton previousButton, ImageButton nextButton,
      View dividerView, NoScrollViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabIndicator = tabIndicator;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.dividerView = dividerView;
    this.contentPager = contentPager;
  }

  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent immediately; pass false when the
    // container adds it, as in a fragment's onCreateView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component must be a DataBindingComponent or null.
    return ViewDataBinding.<DiscoverBinding>inflateInternal(inflater, R.layout.f_discover, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static DiscoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DiscoverBinding>inflateInternal(inflater, R.layout.f_discover, null, false, component);
  }

  public static DiscoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an f_discover layout, or no DiscoverBinding can be produced for
    // it.
    return (DiscoverBinding)bind(component, view, R.layout.f_discover);
  }
}
