package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for the pop_login_out_confirm layout. All factories resolve that single layout id.
 */
public abstract class PopLoginOutConfirmBinding extends ViewDataBinding {
    @annotations.NonNull
    public final TextView cancelText;
    @annotations.NonNull
    public final TextView confirmText;

    /**
     * Both views are stored without null checks, so their NonNull marks depend on the subclass
     * passing the views from the layout.
     */
    protected PopLoginOutConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView cancelText,TextView confirmText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

    public static PopLoginOutConfirmBinding bind(@annotations.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.i());
    }
    @Deprecated
    public static PopLoginOutConfirmBinding bindWithComponent(@annotations.NonNull View view,
            @annotations.Nullable2 Object bindingComponent) {
        // The cast succeeds only for a view inflated from pop_login_out_confirm.
        return (PopLoginOutConfirmBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.pop_login_out_confirm);
    }

    @annotations.NonNull
    public static PopLoginOutConfirmBinding inflate(
            @annotations.NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout_ attributes are dropped. Pass a
        // ViewGroup through inflateWithGroup to keep them.
        return inflateComponent(inflater, androidx.databinding.DataBindingUtil.i());
    }
    @annotations.NonNull
    public static PopLoginOutConfirmBinding inflateWithGroup(
            @annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup root, boolean attachToRoot) {
        // attachToRoot has effect only when root is non-null.
        return inflateWithGroupComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.i());
    }
    @Deprecated
    @annotations.NonNull
    public static PopLoginOutConfirmBinding inflateWithGroupComponent(
            @annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup root, boolean attachToRoot,
            @annotations.Nullable2 Object bindingComponent) {
        return (PopLoginOutConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_login_out_confirm,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @annotations.NonNull
    public static PopLoginOutConfirmBinding inflateComponent(
            @annotations.NonNull LayoutInflater inflater,
            @annotations.Nullable2 Object bindingComponent) {
        return (PopLoginOutConfirmBinding)ViewDataBinding.inflateInternal(inflater, R.layout.pop_login_out_confirm,
                null, false, bindingComponent);
    }
}
