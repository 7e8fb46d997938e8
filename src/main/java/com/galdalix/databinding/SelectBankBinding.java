/*
 * Exposes the title bar binding, a RecyclerView and a SmartRefreshLayout of the a_select_bank
 * layout, and creates instances by inflating that layout or binding a view built from it.
 * Overloads without a component use DataBindingUtil's default component and forward to deprecated
 * overloads. Those give R.layout.a_select_bank to ViewDataBinding.bind or inflateInternal and cast
 * the returned binding to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class SelectBankBinding extends ViewDataBinding {

    @NonNull
    public final BaseHeadBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected SelectBankBinding(Object bindingComponent, View root, int localFieldCount, BaseHeadBinding titleBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public static SelectBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SelectBankBinding bind(@NonNull View view, @Nullable Object component) {
        return (SelectBankBinding) ViewDataBinding.bind(component, view, R.layout.a_select_bank);
    }

    @NonNull
    public static SelectBankBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and attachToParent false, which is the same
        // call that inflate(inflater, null, false) makes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (SelectBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_select_bank, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static SelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SelectBankBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_select_bank, null, false, component);
    }
}
