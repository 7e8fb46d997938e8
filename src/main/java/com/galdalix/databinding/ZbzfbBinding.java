/*
 * Ties the views of R.layout.a_zbzfb to three final fields: an included title bar held as its own
 * binding, a NewRv and an empty-state TextView. The inflate methods build a new tree from that
 * layout and the bind methods wrap an existing one. The overloads without a component argument add
 * DataBindingUtil's default and delegate to the ones that take it.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.NewRv;

public abstract class ZbzfbBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final BaseHeadBinding titleBar;

  @androidx.annotation.NonNull
  public final NewRv rankView;

  /**
   * rankView and emptyText are separate views and nothing here toggles their visibility, so the
   * calling screen decides which one shows.
   */
  @androidx.annotation.NonNull
  public final TextView emptyText;

  /**
   * The three views differ in type, so a misordered call fails to compile instead of silently
   * swapping fields.
   */
  protected ZbzfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseHeadBinding titleBar, NewRv rankView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.rankView = rankView;
    this.emptyText = emptyText;
  }

  @androidx.annotation.NonNull
  public static ZbzfbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, giving a detached root with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ZbzfbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ZbzfbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Every inflate overload ends here, so changing the layout ID on this line changes what each
    // one builds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_zbzfb, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ZbzfbBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_zbzfb, null, false, bindingComponent);
  }

  public static ZbzfbBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ZbzfbBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // Returns the view's existing binding if it has one, otherwise creates one for a_zbzfb.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_zbzfb);
  }
}
