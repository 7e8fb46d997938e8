/*
 * Abstract binding for the f_ycdorderlist layout, exposing a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout as public final fields set once by the constructor. The static factories
 * inflate or bind that layout through ViewDataBinding and return the binding the library maps to
 * it. When the caller passes no component, they use the default one from DataBindingUtil.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class OrderListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed by the scwang refresh library, so that library must be present for this class to load.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Subclasses pass the three views in this order; the base class keeps _localFieldCount slots
     * for observed fields.
     */
    protected OrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the inflated tree is
     * added to root.
     */
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                           boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates f_ycdorderlist and returns its binding typed as this class.
        return ViewDataBinding.inflateInternal(inflater, R.layout.f_ycdorderlist, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static OrderListBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.f_ycdorderlist, null, false, component);
    }

    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static OrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderListBinding bind(@NonNull View view,
                                        @Nullable Object component) {
        // Looks up the binding for f_ycdorderlist on view and narrows its type.
        return (OrderListBinding) ViewDataBinding.bind(component, view, R.layout.f_ycdorderlist);
    }
}
