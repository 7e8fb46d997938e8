/*
 * Gives typed access to the six views of the a_mine_message layout, including a RecyclerView, a
 * SmartRefreshLayout, and an image and a text named for an empty state. Instances are created by
 * inflating that layout or by binding a view already built from it. Overloads without a component
 * fetch DataBindingUtil's default component and delegate to deprecated overloads. Those pass
 * R.layout.a_mine_message to ViewDataBinding.bind or inflateInternal and cast the returned
 * binding.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class MineMessageBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * emptyImage and emptyText are plain references; nothing in this class toggles their
     * visibility against the RecyclerView's contents.
     */
    @NonNull
    public final ImageView emptyImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Arguments are stored in parameter order with no checks; frameLayout and linearLayout are
     * distinct container types, but the two ImageView and TextView positions depend on the
     * caller's ordering.
     */
    protected MineMessageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView, ImageView emptyImage, SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.emptyImage = emptyImage;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public static MineMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (MineMessageBinding) ViewDataBinding.bind(component, view, R.layout.a_mine_message);
    }

    @NonNull
    public static MineMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, the returned binding's root is already a child of parent; with
     * false, parent only shapes the root's layout parameters.
     */
    @NonNull
    public static MineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (MineMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_mine_message, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static MineMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and no attachment, so the caller must add the root to a hierarchy
        // itself.
        return (MineMessageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_mine_message, null, false, component);
    }
}
