/*
 * Holds typed references to an EditText, two ImageViews and two TextViews of the a_find_password
 * layout, and produces instances by inflating that layout or binding a view inflated from it.
 * Factory overloads without a component look up DataBindingUtil's default component and call the
 * deprecated overloads. Those pass R.layout.a_find_password to ViewDataBinding and cast what comes
 * back.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class FindPasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final ImageView inputIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final ImageView clearIcon;

    /**
     * inputIcon and clearIcon are both ImageViews, and titleText and actionText are both
     * TextViews, so a subclass that passes them in the wrong order still compiles but binds fields
     * to the wrong views.
     */
    protected FindPasswordBinding(Object bindingComponent, View root, int localFieldCount, EditText inputEdit, ImageView inputIcon, TextView titleText, TextView actionText, ImageView clearIcon) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.inputIcon = inputIcon;
        this.titleText = titleText;
        this.actionText = actionText;
        this.clearIcon = clearIcon;
    }

    public static FindPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FindPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view, and the
        // cast relies on that class extending this one.
        return (FindPasswordBinding) ViewDataBinding.bind(component, view, R.layout.a_find_password);
    }

    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_find_password, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static FindPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument overload with a null parent and attachToParent false, so
        // the returned root is not attached to any view hierarchy.
        return (FindPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_find_password, null, false, component);
    }
}
