/*
 * Gives typed access to the views of the a_comment layout, including a nested title-bar binding.
 * The static bind and inflate methods pass that layout id to ViewDataBinding, which builds the
 * concrete binding and fills the final fields through the protected constructor. Each short form
 * fetches DataBindingUtil's default component and hands off to its component-taking form.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class CommentBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final BaseHeadBinding titleBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final EditText commentInput;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observer tracking from it; the
   * view arguments must come from the inflated layout.
   */
  protected CommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, BaseHeadBinding titleBar, Button submitButton,
      RecyclerView commentList, EditText commentInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleBar = titleBar;
    this.submitButton = submitButton;
    this.commentList = commentList;
    this.commentInput = commentInput;
  }

  public static CommentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a tree inflated from a_comment, because the binding is looked
    // up by that layout id.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_comment);
  }


  @NonNull
  public static CommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attach false, the root's XML layout params are not resolved, and the
    // caller must add getRoot() to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_comment, null, false, bindingComponent);
  }

  @NonNull
  public static CommentBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // If attachToParent is false, parent only supplies layout params; if true, the root is added
    // to parent, which must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_comment, parent, attachToParent, bindingComponent);
  }
}
