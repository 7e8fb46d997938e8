/*
 * Exposes the views of the f_allastock layout (two images, two linear layouts, a relative layout,
 * a text view and a recycler view) as final fields. Callers create an instance with inflate, or
 * attach one to an existing tree with bind. Every overload funnels into inflateInternal or
 * ViewDataBinding.bind with the same layout id, so this binding always describes that one layout.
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
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class AllAStockBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final LinearLayout linearLayoutFirst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final LinearLayout linearLayoutSecond;

  /**
   * Assigns each view to the field of the same name. imageFirst and imageSecond share a type, as
   * do the two linear layouts, so the compiler cannot catch a swapped argument pair.
   */
  protected AllAStockBinding(Object obj, View view, int i,
      ImageView imageFirst,
      LinearLayout linearLayoutFirst, RecyclerView recyclerView,
      TextView textView, RelativeLayout relativeLayout,
      ImageView imageSecond, LinearLayout linearLayoutSecond) {
    super(obj, view, i);
    this.imageFirst = imageFirst;
    this.linearLayoutFirst = linearLayoutFirst;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.relativeLayout = relativeLayout;
    this.imageSecond = imageSecond;
    this.linearLayoutSecond = linearLayoutSecond;
  }

  @NonNull
  public static AllAStockBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Uses the default component and no parent, so the result is a detached tree the caller must
    // add to the screen itself.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AllAStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AllAStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
    // Inflates f_allastock. If attachToParent is true and viewGroup is non-null, the new root is
    // added to viewGroup; otherwise viewGroup only supplies layout params.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.f_allastock, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static AllAStockBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.f_allastock, null, false, obj);
  }

  public static AllAStockBinding bind(@NonNull View view) {
    // Binds with the default component to a view that must already be the root of an f_allastock
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AllAStockBinding bind(@NonNull View view, @Nullable Object obj) {
    // Casts the library's return value down to this type; the layout id chooses which binding the
    // library produces.
    return (AllAStockBinding) ViewDataBinding.bind(obj, view, R.layout.f_allastock);
  }
}
