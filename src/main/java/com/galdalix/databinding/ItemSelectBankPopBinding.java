/*
 * Holds typed references to the two text views and the image view of the item_selectbankpop
 * layout, and creates instances either by binding an already inflated view or by inflating the
 * layout. Every factory ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal with that
 * same layout id. The overloads without a component pass DataBindingUtil's default component on to
 * the deprecated ones that take it.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Abstract, so callers obtain instances only through the static factories below, which cast what
 * ViewDataBinding returns to this type.
 */
public abstract class ItemSelectBankPopBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final ImageView iconImage;

    protected ItemSelectBankPopBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView nameText,TextView valueText,ImageView iconImage) {
        // _localFieldCount goes to ViewDataBinding, which sizes its tracking of observed fields by
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.valueText = valueText;
        this.iconImage = iconImage;
    }

    public static ItemSelectBankPopBinding bind(@androidx.annotation.NonNull View view) {
        // Same as bindWithComponent with the default component, which may itself be null.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSelectBankPopBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The view must be the root of an inflated item_selectbankpop layout for this cast to
        // hold.
        return (ItemSelectBankPopBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_selectbankpop);
    }

    @androidx.annotation.NonNull
    public static ItemSelectBankPopBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any container.
        return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static ItemSelectBankPopBinding inflateWithGroup(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies the layout params; attachToRoot true also adds the inflated
        // view to root.
        return inflateWithGroupComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemSelectBankPopBinding inflateWithGroupComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        return (ItemSelectBankPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_selectbankpop,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ItemSelectBankPopBinding inflateComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Null with false matches inflate(inflater); the caller must add the returned root view to
        // a parent itself.
        return (ItemSelectBankPopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_selectbankpop,
                null, false, bindingComponent);
    }
}
