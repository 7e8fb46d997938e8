/*
 * Declares typed, final view references for the a_loginregis layout and the static factories that
 * produce its binding. bind wraps an existing view tree, and inflate builds one. Both pass the
 * layout id to ViewDataBinding, and the overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the views through the
 * protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.CustomVideoView;

public abstract class LoginRegisterBinding extends ViewDataBinding {@androidx.annotation.NonNull
 public final ImageView leftIcon;
 @androidx.annotation.NonNull
 public final ImageView rightIcon;
 @androidx.annotation.NonNull
 public final TextView loginTab;
 @androidx.annotation.NonNull
 public final TextView registerTab;
 @androidx.annotation.NonNull
 public final FrameLayout videoContainer;
 /**
  * Typed as the custom CustomVideoView from the views package, so the layout view must be of that
  * class.
  */
 @androidx.annotation.NonNull
 public final CustomVideoView backgroundVideo;
/**
 * leftIcon and rightIcon are both ImageViews, and loginTab and registerTab are both TextViews.
 * Swapping either pair in a subclass call compiles but binds the wrong views.
 */
protected LoginRegisterBinding(Object component, View view, int localFieldCount, ImageView leftIcon,   ImageView rightIcon,   TextView loginTab,   TextView registerTab,   FrameLayout videoContainer,  
    CustomVideoView backgroundVideo) {
super(component, view, localFieldCount);
this.leftIcon = leftIcon;
this.rightIcon = rightIcon;
this.loginTab = loginTab;
this.registerTab = registerTab;
this.videoContainer = videoContainer;
this.backgroundVideo = backgroundVideo;
}public static LoginRegisterBinding bind(@androidx.annotation.NonNull View view) {
// Forwards with the default component.
return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static LoginRegisterBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
// The cast assumes the binding built for a_loginregis from this view is a LoginRegisterBinding.
return (LoginRegisterBinding)ViewDataBinding.bind(component, view, R.layout.a_loginregis);
}

@androidx.annotation.NonNull
public static LoginRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
// Forwards to the component overload, which inflates with no parent.
return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

@androidx.annotation.NonNull
public static LoginRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
// root may be null. attachToRoot decides whether the tree is added to it.
return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@Deprecated
@androidx.annotation.NonNull
public static LoginRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
    boolean attachToRoot, @androidx.annotation.Nullable Object component) {
return (LoginRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_loginregis,
root, attachToRoot, component);
}

@Deprecated
@androidx.annotation.NonNull
public static LoginRegisterBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
// Inflates detached: no parent is given, so the root's layout parameters are not resolved against
// one.
return (LoginRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.a_loginregis,
null, false, component);
}
}
