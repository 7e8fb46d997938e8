/*
 * Holds typed references to the views of the a_exchangerecord layout and provides the static entry
 * points that create them. Each inflate and bind overload passes the layout resource and a binding
 * component to the ViewDataBinding helpers, then casts the result back to this type. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to their
 * component-taking twins. A concrete subclass supplies the views through the protected
 * constructor, which stores each one in a final field.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public abstract class ExchangeRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final ImageView arrowIcon;

    /**
     * The nested header layout is exposed as its own binding object rather than as a plain view,
     * so its views are reached through that object.
     */
    @NonNull
    public final BaseHeadBinding headerBinding;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RelativeLayout firstLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout secondLayout;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations, and the mapping is
     * positional: linearLayout becomes rootLayout, textView becomes titleText, imageView becomes
     * iconView, and so on down to textView3 as statusText. Swapping two arguments of the same type
     * still compiles but points the fields at the wrong views.
     */
    protected ExchangeRecordBinding(
            Object _bindingComponent,
            View _root,
            int i,
            LinearLayout linearLayout,
            TextView textView,
            ImageView imageView,
            BaseHeadBinding baseHeadBinding,
            RecyclerView recyclerView,
            TextView textView2,
            ImageView imageView2,
            RelativeLayout relativeLayout,
            ImageView imageView3,
            RelativeLayout relativeLayout2,
            TextView textView3) {
        // The int i is handed unchanged to ViewDataBinding as the number of locally observed
        // fields.
        super(_bindingComponent, _root, i);
        this.rootLayout = linearLayout;
        this.titleText = textView;
        this.iconView = imageView;
        this.headerBinding = baseHeadBinding;
        this.recyclerView = recyclerView;
        this.subtitleText = textView2;
        this.arrowIcon = imageView2;
        this.firstLayout = relativeLayout;
        this.actionIcon = imageView3;
        this.secondLayout = relativeLayout2;
        this.statusText = textView3;
    }

    @NonNull
    public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to container; with false, container
        // only supplies layout parameters for the root.
        return inflate(inflater, container, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding, which is narrowed here for the
        // a_exchangerecord layout.
        return (ExchangeRecordBinding) inflateInternal(
                inflater, R.layout.a_exchangerecord, container, attachToRoot, component);
    }

    @NonNull
    public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is not attached and gets no layout parameters from
        // a container.
        return (ExchangeRecordBinding) inflateInternal(inflater, R.layout.a_exchangerecord, null, false,
                component);
    }

    /**
     * Binds views that already exist in a hierarchy instead of inflating new ones.
     */
    public static ExchangeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ExchangeRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExchangeRecordBinding) bind(component, view, R.layout.a_exchangerecord);
    }
}
