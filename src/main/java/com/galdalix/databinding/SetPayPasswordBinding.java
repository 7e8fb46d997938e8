/*
 * Exposes the views of R.layout.a_setjypassword: a nested binding, an OtpView and a TextView. The
 * inflate overloads create the tree through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing one through ViewDataBinding.bind. In both cases the result is cast to
 * this type. Omitted components default to DataBindingUtil.getDefaultComponent().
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

public abstract class SetPayPasswordBinding extends ViewDataBinding {

    @NonNull
    public final BaseHeadBinding includedPanel;

    @NonNull
    public final TextView hintText;

    /**
     * An OtpView from the com.mukesh library. This class only stores it; any input listener is set
     * by the caller.
     */
    @NonNull
    public final OtpView passwordView;

    /**
     * The parameter order differs from the field order: baseHeadBinding, then otpView, then
     * textView. A subclass must pass the views in exactly this order.
     */
    protected SetPayPasswordBinding(Object obj, View view, int i, BaseHeadBinding baseHeadBinding, OtpView otpView, TextView textView) {
        super(obj, view, i);
        this.includedPanel = baseHeadBinding;
        this.passwordView = otpView;
        this.hintText = textView;
    }

    @NonNull
    public static SetPayPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SetPayPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Adds the default component. A non-null viewGroup supplies layout params, and z set to
        // true attaches the root to it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SetPayPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SetPayPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_setjypassword, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static SetPayPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (SetPayPasswordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_setjypassword, null, false, obj);
    }

    public static SetPayPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SetPayPasswordBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps views already inflated from R.layout.a_setjypassword and performs no inflation.
        return (SetPayPasswordBinding) ViewDataBinding.bind(obj, view, R.layout.a_setjypassword);
    }
}
