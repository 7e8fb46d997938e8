/*
 * Exposes the title bar binding, an OtpView from the com.mukesh library and two TextViews of the
 * a_xgjypassword layout. It builds instances by inflating that layout or binding a view made from
 * it. Overloads lacking a component fetch DataBindingUtil's default component and delegate to
 * deprecated overloads. Those pass R.layout.a_xgjypassword to ViewDataBinding and cast the binding
 * it returns.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;
import com.mukesh.OtpView;

public abstract class XgjyPasswordBinding extends ViewDataBinding {

    @NonNull
    public final BaseHeadBinding titleBar;
    /**
     * otpView is only stored here; reading or clearing its entered value is left to callers.
     */
    @NonNull
    public final OtpView otpView;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;

    protected XgjyPasswordBinding(Object bindingComponent, View root, int localFieldCount, BaseHeadBinding titleBar, OtpView otpView, TextView textOne, TextView textTwo) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.otpView = otpView;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    public static XgjyPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XgjyPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only if the binding ViewDataBinding creates for a_xgjypassword extends
        // this type; otherwise a ClassCastException is thrown.
        return (XgjyPasswordBinding) ViewDataBinding.bind(component, view, R.layout.a_xgjypassword);
    }

    @NonNull
    public static XgjyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XgjyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static XgjyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (XgjyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_xgjypassword, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static XgjyPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToParent false, so the returned root belongs to no
        // hierarchy.
        return (XgjyPasswordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_xgjypassword, null, false, component);
    }
}
