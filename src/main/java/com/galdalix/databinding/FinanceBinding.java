/*
 * Binds the views of the f_finance layout, among them a WebView, a GridLayout and a refresh
 * container, to public final fields. The inflate overloads create the tree from R.layout.f_finance
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * The short overloads only add DataBindingUtil.getDefaultComponent() and forward to the longer
 * ones. Instances come from a subclass through the protected constructor, which sets each field
 * once.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CoolIndicator;
import views.FakeBoldTextView;

public abstract class FinanceBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final GridLayout gridLayout;

  @androidx.annotation.NonNull
  public final CoolIndicator coolIndicator;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout;

  @androidx.annotation.NonNull
  public final TextView tvChgGain2;

  @androidx.annotation.NonNull
  public final TextView tvLatestPrice2;

  @androidx.annotation.NonNull
  public final FakeBoldTextView boldText;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @androidx.annotation.NonNull
  public final View viewPlaceholder;

  @androidx.annotation.NonNull
  public final WebView webView;

  /**
   * Parameter order must match the subclass call exactly. tvChgGain2 and tvLatestPrice2 share a type,
   * and FakeBoldTextView is a TextView subclass, so misordering compiles but binds the wrong
   * views.
   */
  protected FinanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridLayout, CoolIndicator coolIndicator, SmartRefreshLayout refreshLayout,
      FrameLayout frameLayout, TextView tvChgGain2, TextView tvLatestPrice2, FakeBoldTextView boldText,
      View viewPlaceholder, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridLayout = gridLayout;
    this.coolIndicator = coolIndicator;
    this.refreshLayout = refreshLayout;
    this.frameLayout = frameLayout;
    this.tvChgGain2 = tvChgGain2;
    this.tvLatestPrice2 = tvLatestPrice2;
    this.boldText = boldText;
    this.viewPlaceholder = viewPlaceholder;
    this.webView = webView;
  }

  /**
   * Forwards with the default component, and the chain ends with a null root and attachToRoot
   * false, so the returned tree has no parent and no layout params from one.
   */
  @androidx.annotation.NonNull
  public static FinanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FinanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FinanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_finance, null, false, bindingComponent);
  }

  /**
   * Passing a root with attachToRoot false lets root's layout params apply to the new view while
   * leaving it detached for the caller to add.
   */
  @androidx.annotation.NonNull
  public static FinanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FinanceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FinanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.f_finance, root, attachToRoot, bindingComponent);
  }

  /**
   * Meant for a view whose tree came from f_finance; the id given to ViewDataBinding.bind names
   * the layout that view is expected to come from.
   */
  public static FinanceBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (FinanceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.f_finance);
  }
}
