/*
 * Holds references to the a_main layout's background view, content frame, tab bar and five TabView
 * tabs, each set once through the protected constructor. Instances come either from the static
 * inflate overloads, which inflate R.layout.a_main, or from bind, which wraps a view already
 * inflated from it. Both routes use the default component unless one is passed, and both cast the
 * library's result to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galdalix.R;

import views.TabView;

public abstract class MainBinding extends ViewDataBinding {
  @NonNull
  public final TabView tabFour;

  @NonNull
  public final TabView tabOne;

  @NonNull
  public final TabView tabThree;

  @NonNull
  public final TabView tabTwo;

  /**
   * Container view for the screen content placed beside the tab bar; this class itself never
   * touches its children.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TabView tabFive;

  @NonNull
  public final View backgroundView;

  /**
   * Parent layout of the tab views; the tabs are also exposed one by one, so callers need not
   * search this layout for them.
   */
  @NonNull
  public final LinearLayout tabBar;

  /**
   * Callers must pass views in this order: background, frame, tabs one to five, then the bar.
   * Since all five tabs share a type, a swapped pair would still compile.
   */
  protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, FrameLayout contentFrame, TabView tabOne, TabView tabTwo,
      TabView tabThree, TabView tabFour, TabView tabFive, LinearLayout tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentFrame = contentFrame;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.tabThree = tabThree;
    this.tabFour = tabFour;
    this.tabFive = tabFive;
    this.tabBar = tabBar;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree comes back detached because the parent is null and attachToRoot is false.
    return (MainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_main, null, false, component);
  }

  public static MainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches or creates the binding for a view inflated from a_main.
    return (MainBinding)ViewDataBinding.bind(component, view, R.layout.a_main);
  }
}
