/*
 * Gives typed access to the cancel and confirm text views of the pop_login_out_confirm layout, and
 * creates instances by binding an existing view or by inflating that layout. Each factory,
 * deprecated or not, reaches ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same
 * layout id, and the overloads without a component pass DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Abstract; instances come from the static factories, which cast the result of ViewDataBinding to
 * this type.
 */
public abstract class PopLoginOutConfirmBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView cancelText;
    @androidx.annotation.NonNull
    public final TextView confirmText;

    protected PopLoginOutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView cancelText,TextView confirmText) {
        // ViewDataBinding uses _localFieldCount to size its set of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public static PopLoginOutConfirmBinding bind(@androidx.annotation.NonNull View view) {
        // Uses the default component, which may be null.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopLoginOutConfirmBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The cast holds only when the view is the root of an inflated pop_login_out_confirm
        // layout.
        return (PopLoginOutConfirmBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pop_login_out_confirm);
    }

    @androidx.annotation.NonNull
    public static PopLoginOutConfirmBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Neither parent nor attachment, so the root's layout params stay unresolved until the
        // caller adds it somewhere.
        return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static PopLoginOutConfirmBinding inflateWithGroup(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies the layout params; with attachToRoot true the inflated view is
        // also added to it.
        return inflateWithGroupComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PopLoginOutConfirmBinding inflateWithGroupComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (PopLoginOutConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_login_out_confirm,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static PopLoginOutConfirmBinding inflateComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Same as inflate(inflater) apart from the component: null parent and false mean the
        // caller must attach the root.
        return (PopLoginOutConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_login_out_confirm,
                null, false, bindingComponent);
    }
}
