/*
 * Exposes the three images, two text views and close image of the f_guide1 layout as final fields
 * and provides static ways to obtain the binding. bindView wraps a view that is already inflated,
 * while inflateView and inflateViewWithParent create the layout. All three look up
 * DataBindingUtil's default component first and then delegate to an overload that names
 * R.layout.f_guide1 explicitly.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class GuideBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView closeImage;

  /**
   * Four of the six view parameters are ImageViews and two are TextViews, so argument order must
   * match the field order; a swap still compiles and points a field at the wrong widget.
   */
  protected GuideBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, ImageView secondImage, ImageView thirdImage, TextView titleText,
      TextView descriptionText, ImageView closeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.closeImage = closeImage;
  }

  public static GuideBinding2 bindView(@NonNull View view) {
    return GuideBinding2.bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBinding2 bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind works on the given view rather than creating one, so the view must come from f_guide1
    // for the fields to refer to the right widgets.
    return (GuideBinding2)bind(component, view, R.layout.f_guide1);
  }

  @NonNull
  public static GuideBinding2 inflateView(@NonNull LayoutInflater inflater) {
    return GuideBinding2.inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding2 inflateViewWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // root may be null; only when root is non-null and attachToParent is true does LayoutInflater
    // add the new root to that parent.
    return GuideBinding2.inflateViewWithComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBinding2 inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return (GuideBinding2)inflateInternal(inflater, R.layout.f_guide1, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static GuideBinding2 inflateDetached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root has no layout parameters resolved against a container until
    // the caller adds it somewhere.
    return (GuideBinding2)inflateInternal(inflater, R.layout.f_guide1, null, false, component);
  }
}
