/*
 * Exposes the views of layout a_language: four ImageView and RelativeLayout fields plus a nested
 * BaseHeadBinding. Instances come from inflating a_language or from binding a view already built
 * from it. The short factories supply DataBindingUtil's default component to the deprecated
 * variants, which pass layout id a_language to ViewDataBinding and cast the result.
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

/**
 * Abstract with a protected constructor, so the static factories are how callers obtain one.
 */
public abstract class LanguageBinding extends ViewDataBinding {
  /**
   * The four image fields and four container fields line up by ordinal in the constructor, first
   * through fourth. Which image sits inside which container is set by the layout, not by this
   * class.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final RelativeLayout firstContainer;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RelativeLayout secondContainer;

  /**
   * includedBinding is the nested BaseHeadBinding, so header-section views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final BaseHeadBinding includedBinding;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout thirdContainer;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final RelativeLayout fourthContainer;

  protected LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstImage, RelativeLayout firstContainer, ImageView secondImage,
      RelativeLayout secondContainer, BaseHeadBinding includedBinding, ImageView thirdImage,
      RelativeLayout thirdContainer, ImageView fourthImage, RelativeLayout fourthContainer) {
    // The base class is set up before the nine final fields. The constructor interleaves ImageView
    // and RelativeLayout parameters, so argument order alone keeps each view in its intended
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.firstContainer = firstContainer;
    this.secondImage = secondImage;
    this.secondContainer = secondContainer;
    this.includedBinding = includedBinding;
    this.thirdImage = thirdImage;
    this.thirdContainer = thirdContainer;
    this.fourthImage = fourthImage;
    this.fourthContainer = fourthContainer;
  }

  public static LanguageBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for views inflated from a_language, whose binding is of this type.
    return (LanguageBinding)ViewDataBinding.bind(component, view, R.layout.a_language);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are forwarded unchanged. attachToRoot true makes inflation add the
    // view to root.
    return inflateIntoWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageBinding inflateIntoWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_language, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LanguageBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached view.
    return (LanguageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_language, null, false, component);
  }
}
