/*
 * Holds direct references to the six text columns and the RelativeLayout root of the
 * item_allastockzjjlxlist layout, and sends every factory call to that one layout id. The short
 * inflate and bind overloads add DataBindingUtil's default component and forward to the deprecated
 * ones, which call inflateInternal or ViewDataBinding.bind. A concrete subclass supplies the views
 * through the constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class ItemAllStockZjjlxListBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView textCol1;

    @NonNull
    public final TextView textCol2;

    @NonNull
    public final TextView textCol3;

    @NonNull
    public final TextView textCol4;

    @NonNull
    public final TextView textCol5;

    @NonNull
    public final TextView textCol6;

    /**
     * All seven references are set once here. textCol1 to textCol6 share one type, so swapping two
     * arguments still compiles and silently binds the wrong columns.
     */
    protected ItemAllStockZjjlxListBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout rootLayout, TextView textCol1, TextView textCol2,
            TextView textCol3, TextView textCol4, TextView textCol5, TextView textCol6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textCol1 = textCol1;
        this.textCol2 = textCol2;
        this.textCol3 = textCol3;
        this.textCol4 = textCol4;
        this.textCol5 = textCol5;
        this.textCol6 = textCol6;
    }

    @NonNull
    public static ItemAllStockZjjlxListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned tree is detached and its root gets no layout params
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemAllStockZjjlxListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAllStockZjjlxListBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // The cast throws ClassCastException if the binding built for the view is of another
        // class.
        return (ItemAllStockZjjlxListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_allastockzjjlxlist);
    }

    @NonNull
    public static ItemAllStockZjjlxListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean b) {
        // A non-null root with b false gives the inflated root layout params from root without
        // adding it as a child.
        return inflate(inflater, root, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAllStockZjjlxListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return inflateInternal(inflater, R.layout.item_allastockzjjlxlist, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemAllStockZjjlxListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return inflateInternal(inflater, R.layout.item_allastockzjjlxlist, null, false, _bindingComponent);
    }
}
