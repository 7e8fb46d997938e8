/*
 * Exposes ten views of the f_user layout as public final fields set once by the constructor, among
 * them a RecyclerView, a GridLayout, a SmartRefreshLayout, a FrameLayout and a FakeBoldTextView.
 * Every inflate and bind overload targets f_user. The ones without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward, so each path ends in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class UserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final GridLayout iconLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * A FrameLayout container; nothing here adds children to it.
     */
    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final TextView textFirst;

    @NonNull
    public final TextView textSecond;

    @NonNull
    public final FakeBoldTextView boldText;

    /**
     * Held as a plain View, so a caller needing a narrower type must cast it.
     */
    @NonNull
    public final View gainBadge;

    /**
     * Order matters: textFirst and textSecond are both TextView, so swapping them in the subclass
     * call compiles but wires the wrong views.
     */
    protected UserBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backImage, LinearLayout emptyView, RecyclerView recyclerView,
            GridLayout iconLayout, SmartRefreshLayout refreshLayout, FrameLayout frameContainer,
            TextView textFirst, TextView textSecond, FakeBoldTextView boldText, View gainBadge) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.iconLayout = iconLayout;
        this.refreshLayout = refreshLayout;
        this.frameContainer = frameContainer;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.boldText = boldText;
        this.gainBadge = gainBadge;
    }

    @NonNull
    public static UserBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is unattached and carries no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserBinding bind(@NonNull View view,
            @Nullable Object _bindingComponent) {
        // Builds a binding over an existing f_user view; the cast fails if the view yields another
        // binding class.
        return (UserBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.f_user);
    }

    @NonNull
    public static UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean b) {
        return inflate(inflater, root, b, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        // Passes root and attachToRoot straight through; root may be null.
        return inflateInternal(inflater, R.layout.f_user, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static UserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        // Same call as above with a null parent and false.
        return inflateInternal(inflater, R.layout.f_user, null, false, _bindingComponent);
    }
}
