/*
 * Exposes the title text, the icon image, the RelativeLayout root and four text columns of
 * item_znxg_result_list as public final fields. It also offers inflate and bind factories that all
 * resolve to that layout id. Each short overload fills in DataBindingUtil.getDefaultComponent()
 * and forwards to a deprecated overload, which reaches inflateInternal or ViewDataBinding.bind.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public abstract class ItemZnxgResultListBinding extends ViewDataBinding {
    @NonNull
    public final TextView textTitle;

    @NonNull
    public final ImageView imageIcon;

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

    /**
     * A concrete subclass passes the views in this order. textTitle and the four columns are all
     * TextView, so a reordered call compiles and misroutes text.
     */
    protected ItemZnxgResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textTitle, ImageView imageIcon, RelativeLayout rootLayout, TextView textCol1,
            TextView textCol2, TextView textCol3, TextView textCol4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.rootLayout = rootLayout;
        this.textCol1 = textCol1;
        this.textCol2 = textCol2;
        this.textCol3 = textCol3;
        this.textCol4 = textCol4;
    }

    @NonNull
    public static ItemZnxgResultListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemZnxgResultListBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemZnxgResultListBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // layoutId tells the mapper which binding class to build, and the cast then narrows the
        // result to this type.
        return (ItemZnxgResultListBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_znxg_result_list);
    }

    @NonNull
    public static ItemZnxgResultListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean b) {
        return inflate(inflater, root, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemZnxgResultListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding made
        // for its root; attachToRoot true also adds that root to root.
        return inflateInternal(inflater, R.layout.item_znxg_result_list, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemZnxgResultListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Equivalent to the four-argument form with a null parent and false, so the tree stays
        // unattached.
        return inflateInternal(inflater, R.layout.item_znxg_result_list, null, false, _bindingComponent);
    }
}
