/*
 * Provides typed fields for the a_search layout. The layout holds a text input, a nested
 * EmptyViewBinding, three recycler views, a scroll view, a linear layout, an image and three text
 * views. Callers use inflate to build the tree or bind to wrap one already inflated from a_search.
 * Each overload delegates downward, adding the default component where it is omitted.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class SearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;
  /**
   * A nested binding rather than a plain view; reach the included layout's views through its own
   * fields.
   */
  @NonNull
  public final EmptyViewBinding searchHeader;
  @NonNull
  public final RecyclerView recyclerViewFirst;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final RecyclerView recyclerViewSecond;
  @NonNull
  public final TextView textFirst;
  @NonNull
  public final TextView textSecond;
  @NonNull
  public final TextView textThird;
  @NonNull
  public final RecyclerView recyclerViewThird;

  /**
   * Assigns the eleven views in parameter order. The three RecyclerView parameters, and likewise
   * the three TextViews, can be swapped without a compile error, so argument order must match
   * exactly.
   */
  protected SearchBinding(Object obj, View view, int i, EditText searchInput,
      EmptyViewBinding searchHeader, RecyclerView recyclerViewFirst,
      ImageView imageView, LinearLayout linearLayout,
      ScrollView scrollView, RecyclerView recyclerViewSecond,
      TextView textFirst, TextView textSecond,
      TextView textThird, RecyclerView recyclerViewThird) {
    super(obj, view, i);
    this.searchInput = searchInput;
    this.searchHeader = searchHeader;
    this.recyclerViewFirst = recyclerViewFirst;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.recyclerViewSecond = recyclerViewSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.recyclerViewThird = recyclerViewThird;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates detached with the default component.
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent,
      @Nullable Object obj) {
    // Hands a_search, the parent and the attach flag to the library inflater.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_search, viewGroup, attachToParent, obj);
  }

  @Deprecated
  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable Object obj) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_search, null, false, obj);
  }

  public static SearchBinding bind(@NonNull View view) {
    // Binds with the default component to an existing a_search root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding bind(@NonNull View view, @Nullable Object obj) {
    // Casts the library's binding for a_search to this subclass.
    return (SearchBinding) ViewDataBinding.bind(obj, view, R.layout.a_search);
  }
}
