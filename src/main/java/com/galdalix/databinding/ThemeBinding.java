/*
 * Gives typed access to the views of R.layout.a_theme: an included title bar held as a binding,
 * four ImageViews, a RelativeLayout, a LinearLayout and two TextViews. New trees come from the
 * inflate overloads and existing trees are wrapped by the bind overloads. Each short overload adds
 * DataBindingUtil's default component and delegates onward until a single ViewDataBinding call
 * takes the layout ID.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class ThemeBinding extends ViewDataBinding {
  /**
   * Unlike the other fields this is a binding object rather than a View, so its root view comes
   * from titleBar.getRoot().
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding titleBar;

  @androidx.annotation.NonNull
  public final ImageView firstImage;

  @androidx.annotation.NonNull
  public final ImageView secondImage;

  @androidx.annotation.NonNull
  public final RelativeLayout headerLayout;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final ImageView leftImage;

  @androidx.annotation.NonNull
  public final ImageView rightImage;

  @androidx.annotation.NonNull
  public final LinearLayout bottomLayout;

  @androidx.annotation.NonNull
  public final TextView hintText;

  /**
   * The four ImageViews are assigned in argument order, firstImage, secondImage, leftImage, then
   * rightImage, with headerLayout and titleText in between; a reordered call still compiles
   * because the types match.
   */
  protected ThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar, ImageView firstImage, ImageView secondImage,
      RelativeLayout headerLayout, TextView titleText, ImageView leftImage, ImageView rightImage,
      LinearLayout bottomLayout, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.bottomLayout = bottomLayout;
    this.hintText = hintText;
  }

  @androidx.annotation.NonNull
  public static ThemeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The default component is added here and the call goes to the deprecated two-argument
    // overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ThemeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the intended parent with attachToRoot false lets the root take that parent's layout
    // params while the caller decides when to attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ThemeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_theme, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ThemeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_theme, null, false, bindingComponent);
  }

  public static ThemeBinding bind(@androidx.annotation.NonNull View view) {
    // Wraps a tree already inflated from a_theme using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThemeBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_theme);
  }
}
