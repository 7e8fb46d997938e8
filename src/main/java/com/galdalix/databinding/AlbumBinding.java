/*
 * Abstract data-binding type for the a_album layout. It holds final references to five of the
 * layout's views: a relative layout, a linear layout, a recycler view and two text views. Static
 * factories either bind an already inflated view or inflate the layout anew. Each overload without
 * a component argument fills in DataBindingUtil's default component and forwards to the overload
 * that takes one. That overload calls ViewDataBinding.bind or inflateInternal with
 * R.layout.a_album and casts the result to this type, while a concrete subclass supplies the view
 * references.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public abstract class AlbumBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout relativeLayout;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView leftTextView;

  @androidx.annotation.NonNull
  public final TextView rightTextView;

  /**
   * The concrete subclass calls this after locating the views. _localFieldCount goes to
   * ViewDataBinding, which sizes its per-field change observers from it.
   */
  protected AlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout relativeLayout, LinearLayout linearLayout, RecyclerView recyclerView,
      TextView leftTextView, TextView rightTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout = relativeLayout;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
  }

  /**
   * The default component is whatever was last set with DataBindingUtil.setDefaultComponent, so it
   * may be null.
   */
  public static AlbumBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlbumBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The layout id ties the view to a_album; the cast assumes the binding created for that layout
    // is this type.
    return (AlbumBinding)ViewDataBinding.bind(component, view, R.layout.a_album);
  }

  @androidx.annotation.NonNull
  public static AlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static AlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters for the new view and does
    // not become its parent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return (AlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_album, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static AlbumBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned view is detached and has no
    // parent layout parameters.
    return (AlbumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_album, null, false, component);
  }
}
