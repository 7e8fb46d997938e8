/*
 * Gives typed access to the R.layout.a_market_refresh layout: four entries, each an ImageView in
 * its own RelativeLayout, plus an included header binding. A concrete subclass passes the views to
 * the protected constructor, which stores them by position in final fields. Instances come only
 * from the static inflate and bind methods. These resolve the default component from
 * DataBindingUtil when none is given, then call ViewDataBinding.inflateInternal or bind and cast
 * the result.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class MarketRefreshBinding extends ViewDataBinding {
    /**
     * img1 with item1Layout, img2 with item2Layout, and so on up to 4, are stored as separate
     * fields. Code that treats the entries alike has to handle each pair by name, since there is
     * no array.
     */
    @androidx.annotation.NonNull
    public final ImageView img1;
    @androidx.annotation.NonNull
    public final RelativeLayout item1Layout;
    /**
     * Nested binding for the included header; its views are reached through it rather than through
     * fields of this class.
     */
    @androidx.annotation.NonNull
    public final BaseHeadBinding includedHeader;
    @androidx.annotation.NonNull
    public final ImageView img2;
    @androidx.annotation.NonNull
    public final RelativeLayout item2Layout;
    @androidx.annotation.NonNull
    public final ImageView img3;
    @androidx.annotation.NonNull
    public final RelativeLayout item3Layout;
    @androidx.annotation.NonNull
    public final ImageView img4;
    @androidx.annotation.NonNull
    public final RelativeLayout item4Layout;

    /**
     * The Object argument reaches ViewDataBinding as the binding component and the int as its
     * local field count. Each view is then assigned by position. The header binding comes third,
     * between the first pair and the second, so a subclass must keep that order.
     */
    protected MarketRefreshBinding(Object localFieldCount,
                                   View vRoot,
                                   int localFieldId,
                                   ImageView imageView1,
                                   RelativeLayout layout1,
                                   BaseHeadBinding includedHeader,
                                   ImageView imageView2,
                                   RelativeLayout layout2,
                                   ImageView imageView3,
                                   RelativeLayout layout3,
                                   ImageView imageView4,
                                   RelativeLayout layout4
    ) {
        super(localFieldCount, vRoot, localFieldId);
        // The parameters imageView1 to imageView4 and layout1 to layout4 map onto img1 to img4 and
        // item1Layout to item4Layout.
        this.img1 = imageView1;
        this.item1Layout = layout1;
        this.includedHeader = includedHeader;
        this.img2 = imageView2;
        this.item2Layout = layout2;
        this.img3 = imageView3;
        this.item3Layout = layout3;
        this.img4 = imageView4;
        this.item4Layout = layout4;
    }

    @androidx.annotation.NonNull
    public static MarketRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Resolves the default component and goes through the two-argument overload, which
        // inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static MarketRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root,
                                               boolean attachToRoot) {
        // Adds the default component and goes through the four-argument form. A null root with
        // attachToRoot false returns a detached view.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MarketRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup root,
                                               boolean attachToRoot,
                                               @androidx.annotation.Nullable Object component) {
        // The cast fails with ClassCastException if the library's binding for this layout is not a
        // MarketRefreshBinding.
        return (MarketRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_market_refresh, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static MarketRefreshBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given, so no layout params are generated for the root and the caller
        // attaches it.
        return (MarketRefreshBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_market_refresh, null, false, component);
    }

    public static MarketRefreshBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps an already inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketRefreshBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The component goes first and the view second in ViewDataBinding.bind.
        return (MarketRefreshBinding) ViewDataBinding.bind(component, view, R.layout.a_market_refresh);
    }
}
