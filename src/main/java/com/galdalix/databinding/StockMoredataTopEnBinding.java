package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for the stock_moredata_top_en layout: thirteen views with no variables. All factories
 * resolve that single layout id.
 */
public abstract class StockMoredataTopEnBinding extends ViewDataBinding {
    @annotations.NonNull
    public final TextView firstLabel;
    @annotations.NonNull
    public final TextView secondLabel;
    @annotations.NonNull
    public final TextView thirdLabel;
    @annotations.NonNull
    public final TextView fourthLabel;
    @annotations.NonNull
    public final LinearLayout contentLayout;
    @annotations.NonNull
    public final TextView fifthLabel;
    @annotations.NonNull
    public final TextView sixthLabel;
    @annotations.NonNull
    public final TextView seventhLabel;
    @annotations.NonNull
    public final TextView eighthLabel;
    @annotations.NonNull
    public final TextView ninthLabel;
    @annotations.NonNull
    public final TextView priceLabel;
    @annotations.NonNull
    public final TextView changeLabel;
    @annotations.NonNull
    public final TextView volumeLabel;

    /**
     * Parameters are not in a simple visual order. contentLayout sits between fourthLabel and
     * fifthLabel, and priceLabel, changeLabel and volumeLabel come last. Twelve of the thirteen
     * are TextView, so a subclass that swaps two positional arguments still compiles and wires the
     * wrong labels. Nothing here checks for null.
     */
    protected StockMoredataTopEnBinding(Object _bindingComponent, View _root, int _localFieldCount,TextView firstLabel,TextView secondLabel,TextView thirdLabel,TextView fourthLabel,LinearLayout contentLayout,TextView fifthLabel,TextView sixthLabel,TextView seventhLabel,TextView eighthLabel,TextView ninthLabel,TextView priceLabel,TextView changeLabel,TextView volumeLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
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

    public static StockMoredataTopEnBinding bind(@annotations.NonNull View view) {
        return bindWithComponent(view, androidx.databinding.DataBindingUtil.i());
    }
    @Deprecated
    public static StockMoredataTopEnBinding bindWithComponent(@annotations.NonNull View view,
            @annotations.Nullable2 Object bindingComponent) {
        // Fails the cast for any view not inflated from stock_moredata_top_en.
        return (StockMoredataTopEnBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.stock_moredata_top_en);
    }

    @annotations.NonNull
    public static StockMoredataTopEnBinding inflate(
            @annotations.NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored.
        return inflateComponent(inflater, androidx.databinding.DataBindingUtil.i());
    }
    @annotations.NonNull
    public static StockMoredataTopEnBinding inflateWithGroup(
            @annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup root, boolean attachToRoot) {
        // The view is attached only when attachToRoot is true and root is non-null.
        return inflateWithGroupComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.i());
    }
    @Deprecated
    @annotations.NonNull
    public static StockMoredataTopEnBinding inflateWithGroupComponent(
            @annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup root, boolean attachToRoot,
            @annotations.Nullable2 Object bindingComponent) {
        return (StockMoredataTopEnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata_top_en,
                root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @annotations.NonNull
    public static StockMoredataTopEnBinding inflateComponent(
            @annotations.NonNull LayoutInflater inflater,
            @annotations.Nullable2 Object bindingComponent) {
        return (StockMoredataTopEnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata_top_en,
                null, false, bindingComponent);
    }
}
