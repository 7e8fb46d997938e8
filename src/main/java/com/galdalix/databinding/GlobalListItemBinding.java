/*
 * Abstract binding for the item_globallist layout, holding five views (an image, a relative
 * layout, a separator view, a nested RecyclerView and a text view) that a concrete subclass
 * assigns once through the constructor. The static inflate and bind overloads all end at the
 * library's inflateInternal or bind for that layout. When the caller gives no component, they fill
 * in the default one from DataBindingUtil.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public abstract class GlobalListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final View separatorView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    /**
     * Views must be passed in this parameter order; _localFieldCount tells the base class how many
     * observable fields the subclass tracks.
     */
    protected GlobalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, RelativeLayout relativeLayout, View separatorView, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.separatorView = separatorView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }

    @NonNull
    public static GlobalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, then delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GlobalListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so layout parameters on the item root
        // are not resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GlobalListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_globallist and returns the binding the library maps to it,
        // typed by the caller.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_globallist, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GlobalListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_globallist, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout using the default component.
     */
    public static GlobalListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GlobalListItemBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // Looks up the binding for this layout id on the given view; the cast narrows the
        // library's general return type.
        return (GlobalListItemBinding) ViewDataBinding.bind(component, view, R.layout.item_globallist);
    }
}
