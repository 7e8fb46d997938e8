/*
 * Gives typed access to a RelativeLayout and three TextViews of the base_marketcn layout, and
 * builds instances by inflating that layout or by attaching to a view already inflated from it.
 * Each overload that takes no component fetches DataBindingUtil's default component and forwards
 * to a deprecated overload. That overload passes R.layout.base_marketcn to ViewDataBinding.bind or
 * inflateInternal and casts the result to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class BaseMarketCnBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;

    protected BaseMarketCnBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout, TextView textOne, TextView textTwo, TextView textThree) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * The default component is null unless one was registered through
     * DataBindingUtil.setDefaultComponent, and that null is passed on as is.
     */
    public static BaseMarketCnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseMarketCnBinding bind(@NonNull View view, @Nullable Object component) {
        return (BaseMarketCnBinding) ViewDataBinding.bind(component, view, R.layout.base_marketcn);
    }

    @NonNull
    public static BaseMarketCnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseMarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BaseMarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The cast succeeds only when the binding produced for base_marketcn is a subclass of this
        // type; otherwise it throws ClassCastException.
        return (BaseMarketCnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_marketcn, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static BaseMarketCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BaseMarketCnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_marketcn, null, false, component);
    }
}
