/*
 * Holds typed references to a search EditText, the title bar binding, a RecyclerView, a SideBar
 * from the picker package and a TextView of the a_pick layout. It creates instances by inflating
 * that layout or binding an existing view from it. The component-free overloads fetch
 * DataBindingUtil's default component and route to deprecated overloads. Those pass
 * R.layout.a_pick to ViewDataBinding and cast the result.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

import picker.SideBar;

public abstract class PickBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final BaseHeadBinding titleBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SideBar sideBar;
    @NonNull
    public final TextView letterText;

    /**
     * titleBar arrives as a binding object rather than a view, so this parameter list mixes the
     * two kinds; the title bar's own views are reached through that object.
     */
    protected PickBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEdit, BaseHeadBinding titleBar, RecyclerView recyclerView, SideBar sideBar, TextView letterText) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.letterText = letterText;
    }

    public static PickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PickBinding bind(@NonNull View view, @Nullable Object component) {
        // A component passed here replaces the default one for this call; null is accepted, as the
        // annotation allows.
        return (PickBinding) ViewDataBinding.bind(component, view, R.layout.a_pick);
    }

    @NonNull
    public static PickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (PickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pick, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PickBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_pick, null, false, component);
    }
}
