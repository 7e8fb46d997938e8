/*
 * Gives typed access to twelve text views and one LinearLayout in the stock_moredata_top_en
 * layout, and creates instances by binding an existing view or by inflating that layout. The
 * constructor only stores the thirteen views in final fields. The static factories lead to
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with the same layout id, and the
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Abstract; callers get instances through the factories, which cast ViewDataBinding's result to
 * this type.
 */
public abstract class StockMoredataTopEnBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView firstLabel;
    @androidx.annotation.NonNull
    public final TextView secondLabel;
    @androidx.annotation.NonNull
    public final TextView thirdLabel;
    @androidx.annotation.NonNull
    public final TextView fourthLabel;
    /**
     * The one container among the fields; every other field is a TextView.
     */
    @androidx.annotation.NonNull
    public final LinearLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView fifthLabel;
    @androidx.annotation.NonNull
    public final TextView sixthLabel;
    @androidx.annotation.NonNull
    public final TextView seventhLabel;
    @androidx.annotation.NonNull
    public final TextView eighthLabel;
    @androidx.annotation.NonNull
    public final TextView ninthLabel;
    @androidx.annotation.NonNull
    public final TextView priceLabel;
    @androidx.annotation.NonNull
    public final TextView changeLabel;
    @androidx.annotation.NonNull
    public final TextView volumeLabel;

    /**
     * The parameter order is fixed: contentLayout comes fifth, between fourthLabel and fifthLabel,
     * so anyone calling this must place the LinearLayout there.
     */
    protected StockMoredataTopEnBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView firstLabel,TextView secondLabel,TextView thirdLabel,TextView fourthLabel,LinearLayout contentLayout,TextView fifthLabel,TextView sixthLabel,TextView seventhLabel,TextView eighthLabel,TextView ninthLabel,TextView priceLabel,TextView changeLabel,TextView volumeLabel) {
        // ViewDataBinding sizes its set of observed fields from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        // Stored in parameter order, so contentLayout sits between the fourth and fifth labels
        // here as well.
        this.contentLayout = contentLayout;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.priceLabel = priceLabel;
        this.changeLabel = changeLabel;
        this.volumeLabel = volumeLabel;
    }

    public static StockMoredataTopEnBinding bind(@androidx.annotation.NonNull View view) {
        // Supplies the default component, which may be null.
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StockMoredataTopEnBinding bindWithComponent(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The view must be the root of an inflated stock_moredata_top_en layout for the cast to
        // hold.
        return (StockMoredataTopEnBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.stock_moredata_top_en);
    }

    @androidx.annotation.NonNull
    public static StockMoredataTopEnBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root's layout params are left for the
        // caller's container to resolve.
        return inflateComponent(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @androidx.annotation.NonNull
    public static StockMoredataTopEnBinding inflateWithGroup(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root provides the layout params, and attachToRoot true also adds the inflated
        // view to it.
        return inflateWithGroupComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static StockMoredataTopEnBinding inflateWithGroupComponent(
            @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The root and attachToRoot arguments reach inflateInternal unchanged.
        return (StockMoredataTopEnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata_top_en,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static StockMoredataTopEnBinding inflateComponent(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Null with false gives the same result as inflate(inflater) with this component; the
        // returned root is not attached anywhere.
        return (StockMoredataTopEnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata_top_en,
                null, false, bindingComponent);
    }
}
