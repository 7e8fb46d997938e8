/*
 * Holds the views of the R.layout.a_zdph screen: an included BaseHeadBinding, back and close
 * images, a header RelativeLayout and a content RelativeLayout. Instances come from inflating
 * a_zdph or from binding an existing root. The short overloads add DataBindingUtil's default
 * component and forward to the component-taking forms, which call ViewDataBinding with the a_zdph
 * layout id.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class ZdphBinding extends ViewDataBinding {
  /**
   * Nested binding for an included layout; its own views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final BaseHeadBinding includedPanel;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Superclass first with component, root and local field count, then each argument into the final
   * field of the same name.
   */
  protected ZdphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding includedPanel, ImageView backImage, RelativeLayout headerLayout,
      ImageView closeImage, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedPanel = includedPanel;
    this.backImage = backImage;
    this.headerLayout = headerLayout;
    this.closeImage = closeImage;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static ZdphBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZdphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true adds the root to parent at once; keep it false when the container
    // attaches views itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ZdphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The component must be a DataBindingComponent or null.
    return ViewDataBinding.<ZdphBinding>inflateInternal(inflater, R.layout.a_zdph, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ZdphBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ZdphBinding>inflateInternal(inflater, R.layout.a_zdph, null, false, component);
  }

  public static ZdphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZdphBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an a_zdph layout, or no ZdphBinding can be built from it.
    return (ZdphBinding)bind(component, view, R.layout.a_zdph);
  }
}
