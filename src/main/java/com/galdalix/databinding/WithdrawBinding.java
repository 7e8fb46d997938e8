/*
 * Holds the views of R.layout.a_tixian: one EditText, two ImageViews, a RelativeLayout, a nested
 * binding and nine TextViews. An instance comes from inflating that layout with
 * ViewDataBinding.inflateInternal, or from wrapping an already inflated tree through
 * ViewDataBinding.bind. Each path casts the result to this type, and DataBindingUtil's default
 * component fills in when none is given. The abstract class gets all its views once, through the
 * protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class WithdrawBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceText;

    /**
     * The only input field here; its text is read from the view, and this class keeps no copy of
     * the amount.
     */
    @NonNull
    public final EditText amountInput;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final RelativeLayout amountLayout;

    @NonNull
    public final TextView noticeText;

    /**
     * A nested binding for an included layout; its views are reached through its own fields.
     */
    @NonNull
    public final BaseHeadBinding includedPanel;

    @NonNull
    public final ImageView bankIcon;

    @NonNull
    public final TextView accountText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView allText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final TextView bankText;

    @NonNull
    public final TextView cancelText;

    /**
     * Views are assigned by position, not in field order. The nine TextView parameters map as
     * follows: textView to titleText, textView2 to bankText, textView4 to feeText, textView5 to
     * balanceText, and textView9 to allText. Swapping any two same-typed arguments compiles but
     * leaves the fields pointing at the wrong views.
     */
    protected WithdrawBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, TextView textView3, ImageView imageView2, RelativeLayout relativeLayout, TextView textView4, TextView textView5, EditText editText, BaseHeadBinding baseHeadBinding, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        super(obj, view, i);
        this.titleText = textView;
        this.bankIcon = imageView;
        this.bankText = textView2;
        this.accountText = textView3;
        this.arrowIcon = imageView2;
        this.amountLayout = relativeLayout;
        this.feeText = textView4;
        this.balanceText = textView5;
        this.amountInput = editText;
        this.includedPanel = baseHeadBinding;
        this.submitText = textView6;
        this.cancelText = textView7;
        this.noticeText = textView8;
        this.allText = textView9;
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates detached, with no parent and no layout params taken from one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A non-null viewGroup supplies layout params for the root; z set to true also adds the
        // root to that parent.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (WithdrawBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_tixian, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static WithdrawBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (WithdrawBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_tixian, null, false, obj);
    }

    public static WithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WithdrawBinding bind(@NonNull View view, @Nullable Object obj) {
        // Builds the binding over views already inflated from R.layout.a_tixian; the cast assumes
        // the binding found for that layout id is a WithdrawBinding.
        return (WithdrawBinding) ViewDataBinding.bind(obj, view, R.layout.a_tixian);
    }
}
