/*
 * Holds the four views of the f_hq layout (a back ImageView, a MagicIndicator, a header
 * LinearLayout and a NoScrollViewPager) as final fields set once by the protected constructor.
 * bind wraps an existing f_hq view tree and inflate creates one. All paths reach ViewDataBinding's
 * bind or inflateInternal, and the short overloads fill in DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.NoScrollViewPager;

public abstract class HqBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  /**
   * Only stored here; any coupling between the indicator and pager is made by the code that uses
   * this binding.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * Keeps the NoScrollViewPager type so its own methods are reachable without a cast.
   */
  @NonNull
  public final NoScrollViewPager pager;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, then assigns the
   * four final fields in parameter order.
   */
  protected HqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, MagicIndicator indicator, LinearLayout headerLayout,
      NoScrollViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.indicator = indicator;
    this.headerLayout = headerLayout;
    this.pager = pager;
  }

  public static HqBinding bind(@NonNull View view) {
    // Uses the component last stored with DataBindingUtil.setDefaultComponent; the view must be an
    // f_hq root.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HqBinding bindWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (HqBinding)bind(_bindingComponent, view, R.layout.f_hq);
  }

  @NonNull
  public static HqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HqBinding inflateWithGroup(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, the inflated root takes its LayoutParams from it, and it is also
    // attached when attachToRoot is true.
    return inflateWithGroupAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HqBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (HqBinding)inflateInternal(inflater, R.layout.f_hq, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static HqBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Same as the grouped variant with no parent and no attaching.
    return (HqBinding)inflateInternal(inflater, R.layout.f_hq, null, false, _bindingComponent);
  }
}
