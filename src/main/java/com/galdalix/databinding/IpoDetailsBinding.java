/*
 * Exposes the views of the R.layout.a_ipodetails layout as public final fields on an abstract data
 * binding. The library creates a concrete subclass whose constructor passes every view, plus a
 * nested header binding, to the protected constructor here, which stores them by position. Callers
 * reach an instance only through the static inflate and bind methods. Each of these ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class IpoDetailsBinding extends ViewDataBinding {
    /**
     * Fields are filled by position, and many parameter names differ from the field they fill. The
     * constructor's order, not the names, decides which view each field holds.
     */
    @androidx.annotation.NonNull
    public final RelativeLayout priceLayout;
    /**
     * Filled from the constructor parameter named confirm.
     */
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final RelativeLayout secondLayout;
    @androidx.annotation.NonNull
    public final RelativeLayout thirdLayout;
    @androidx.annotation.NonNull
    public final LinearLayout fourthLayout;
    @androidx.annotation.NonNull
    public final LinearLayout fifthLayout;
    /**
     * Filled from the parameter named percentageTextView; it is a separate field from valueText1
     * to valueText3 further down.
     */
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final LinearLayout sixthLayout;
    /**
     * Nested binding for the included header layout, filled from the parameter named baseLayout.
     * Its own views are reached through it, not through fields here.
     */
    @androidx.annotation.NonNull
    public final BaseHeadBinding includedBinding;
    /**
     * Filled from the parameter named spacerTextView.
     */
    @androidx.annotation.NonNull
    public final TextView labelText;
    /**
     * divider1 through divider16 are typed as plain View, so only View methods such as
     * setVisibility apply without a cast. divider1 is filled from the parameter named line1.
     */
    @androidx.annotation.NonNull
    public final View divider1;
    @androidx.annotation.NonNull
    public final View divider2;
    @androidx.annotation.NonNull
    public final View divider3;
    @androidx.annotation.NonNull
    public final View divider4;
    @androidx.annotation.NonNull
    public final View divider5;
    @androidx.annotation.NonNull
    public final View divider6;
    @androidx.annotation.NonNull
    public final View divider7;
    /**
     * detailText1 to detailText3 take, in order, the parameters portfolioTextView, marketTextView
     * and valueTextView.
     */
    @androidx.annotation.NonNull
    public final TextView detailText1;
    @androidx.annotation.NonNull
    public final TextView detailText2;
    @androidx.annotation.NonNull
    public final TextView detailText3;
    /**
     * Filled from the parameter named botSectionLayout.
     */
    @androidx.annotation.NonNull
    public final LinearLayout seventhLayout;
    @androidx.annotation.NonNull
    public final View divider8;
    @androidx.annotation.NonNull
    public final View divider9;
    @androidx.annotation.NonNull
    public final View divider10;
    @androidx.annotation.NonNull
    public final View divider11;
    @androidx.annotation.NonNull
    public final View divider12;
    @androidx.annotation.NonNull
    public final View divider13;
    @androidx.annotation.NonNull
    public final View divider14;
    @androidx.annotation.NonNull
    public final View divider15;
    @androidx.annotation.NonNull
    public final View divider16;
    /**
     * valueText1 to valueText3 take, in order, assetValueTextView, interestTextView and
     * otherTextView.
     */
    @androidx.annotation.NonNull
    public final TextView valueText1;
    @androidx.annotation.NonNull
    public final TextView valueText2;
    @androidx.annotation.NonNull
    public final TextView valueText3;
    /**
     * The only ScrollView passed in.
     */
    @androidx.annotation.NonNull
    public final ScrollView scrollView;
    /**
     * infoText1 to infoText8 take, in order, shareHolderTextView, netsIncomeTextView,
     * shareEquityTextView, nonNetsIncomeTextView, handCashTextView, assetTextView,
     * totalAssetTextView and debtAssetTextView.
     */
    @androidx.annotation.NonNull
    public final TextView infoText1;
    @androidx.annotation.NonNull
    public final TextView infoText2;
    @androidx.annotation.NonNull
    public final TextView infoText3;
    @androidx.annotation.NonNull
    public final TextView infoText4;
    @androidx.annotation.NonNull
    public final TextView infoText5;
    @androidx.annotation.NonNull
    public final TextView infoText6;
    @androidx.annotation.NonNull
    public final TextView infoText7;
    @androidx.annotation.NonNull
    public final TextView infoText8;

    /**
     * The Object argument becomes ViewDataBinding's binding component and the int its count of
     * observed local fields. The views that follow are assigned strictly by position. Moving,
     * adding or removing a parameter shifts every later view into a different field unless the
     * subclass's call changes to match.
     */
    protected IpoDetailsBinding(Object localFieldCount,
                                View vRoot,
                                int localFieldId,
                                RelativeLayout topSectionLayout,
                                TextView confirm,
                                TextView subtitleTextView,
                                RelativeLayout secondSectionLayout,
                                RelativeLayout thirdSectionLayout,
                                LinearLayout fourthSectionLayout,
                                LinearLayout fifthSectionLayout,
                                TextView percentageTextView,
                                LinearLayout sixthSectionLayout,
                                BaseHeadBinding baseLayout,
                                TextView spacerTextView,
                                View line1,
                                View dividerView2,
                                View dividerView3,
                                View dividerView4,
                                View dividerView5,
                                View dividerView6,
                                View dividerView7,
                                TextView portfolioTextView,
                                TextView marketTextView,
                                TextView valueTextView,
                                LinearLayout botSectionLayout,
                                View dividerView8,
                                View dividerView9,
                                View dividerView10,
                                View dividerView11,
                                View dividerView12,
                                View dividerView13,
                                View dividerView14,
                                View dividerView15,
                                View dividerView16,
                                TextView assetValueTextView,
                                TextView interestTextView,
                                TextView otherTextView,
                                ScrollView scrollView,
                                TextView shareHolderTextView,
                                TextView netsIncomeTextView,
                                TextView shareEquityTextView,
                                TextView nonNetsIncomeTextView,
                                TextView handCashTextView,
                                TextView assetTextView,
                                TextView totalAssetTextView,
                                TextView debtAssetTextView
    ) {
        super(localFieldCount, vRoot, localFieldId);
        // Assignments run in parameter order; a field left out would stay null despite its NonNull
        // annotation.
        this.priceLayout = topSectionLayout;
        this.titleText = confirm;
        this.subtitleText = subtitleTextView;
        this.secondLayout = secondSectionLayout;
        this.thirdLayout = thirdSectionLayout;
        this.fourthLayout = fourthSectionLayout;
        this.fifthLayout = fifthSectionLayout;
        this.valueText = percentageTextView;
        this.sixthLayout = sixthSectionLayout;
        this.includedBinding = baseLayout;
        this.labelText = spacerTextView;
        this.divider1 = line1;
        this.divider2 = dividerView2;
        this.divider3 = dividerView3;
        this.divider4 = dividerView4;
        this.divider5 = dividerView5;
        this.divider6 = dividerView6;
        this.divider7 = dividerView7;
        this.detailText1 = portfolioTextView;
        this.detailText2 = marketTextView;
        this.detailText3 = valueTextView;
        this.seventhLayout = botSectionLayout;
        this.divider8 = dividerView8;
        this.divider9 = dividerView9;
        this.divider10 = dividerView10;
        this.divider11 = dividerView11;
        this.divider12 = dividerView12;
        this.divider13 = dividerView13;
        this.divider14 = dividerView14;
        this.divider15 = dividerView15;
        this.divider16 = dividerView16;
        this.valueText1 = assetValueTextView;
        this.valueText2 = interestTextView;
        this.valueText3 = otherTextView;
        this.scrollView = scrollView;
        this.infoText1 = shareHolderTextView;
        this.infoText2 = netsIncomeTextView;
        this.infoText3 = shareEquityTextView;
        this.infoText4 = nonNetsIncomeTextView;
        this.infoText5 = handCashTextView;
        this.infoText6 = assetTextView;
        this.infoText7 = totalAssetTextView;
        this.infoText8 = debtAssetTextView;
    }

    @androidx.annotation.NonNull
    public static IpoDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload with the default component from DataBindingUtil.
        // The view is inflated with a null parent and returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static IpoDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Same inflation as the four-argument form, with the default component filled in. Pass
        // attachToRoot true only with a non-null root to add the view to it.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IpoDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                            @androidx.annotation.Nullable ViewGroup root,
                                            boolean attachToRoot,
                                            @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding produced for this layout is not an
        // IpoDetailsBinding.
        return (IpoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_ipodetails, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static IpoDetailsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent and false for attach mean no layout params are generated for the root. The
        // caller adds the view to a container itself.
        return (IpoDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_ipodetails, null, false, component);
    }

    public static IpoDetailsBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view of this layout that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IpoDetailsBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind expects the component before the view; the cast fails if that
        // view's binding is of another type.
        return (IpoDetailsBinding) ViewDataBinding.bind(component, view, R.layout.a_ipodetails);
    }
}
