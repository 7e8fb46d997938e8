/*
 * Gives typed access to the views of the R.layout.a_extratcapital layout through the Android data
 * binding library. Callers get an instance from one of the static inflate or bind methods. Each of
 * these ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and
 * casts the result to this class. The concrete binding produced for the layout sets the four final
 * view fields once, in the constructor, so they stay fixed for the life of the binding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ExtraCapitalBinding extends ViewDataBinding {
    /**
     * Nested binding for the included header layout; its views are reached through this object
     * rather than through fields of this class.
     */
    @androidx.annotation.NonNull
    public final BaseHeadBinding includedBinding;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final SmartRefreshLayout refreshLayout;
    @androidx.annotation.NonNull
    public final TextView emptyText;

    /**
     * Whatever the parameter names suggest, the Object argument reaches ViewDataBinding as its
     * binding component and the int as its count of observed local fields. The views are then
     * stored in the order passed, so a subclass must supply them in exactly this order.
     */
    protected ExtraCapitalBinding(Object localFieldCount,
                                  View vRoot,
                                  int localFieldId,
                                  BaseHeadBinding includedBinding,
                                  RecyclerView recyclerView,
                                  SmartRefreshLayout refreshLayout,
                                  TextView emptyText
    ) {
        super(localFieldCount, vRoot, localFieldId);
        this.includedBinding = includedBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    @androidx.annotation.NonNull
    public static ExtraCapitalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Takes the default component set on DataBindingUtil and goes through the two-argument
        // overload, which inflates with a null parent. The returned root is therefore unattached
        // and gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ExtraCapitalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ExtraCapitalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup root,
                                              boolean attachToRoot,
                                              @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding the library produces for this layout
        // is not an ExtraCapitalBinding.
        return (ExtraCapitalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_extratcapital, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ExtraCapitalBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return (ExtraCapitalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_extratcapital, null, false, component);
    }

    public static ExtraCapitalBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view of this layout that is already inflated, instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExtraCapitalBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind takes the component first and the view second, the reverse of this
        // method's parameters.
        return (ExtraCapitalBinding) ViewDataBinding.bind(component, view, R.layout.a_extratcapital);
    }
}
