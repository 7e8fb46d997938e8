/*
 * Exposes the views of R.layout.a_login_trade as final fields: two text inputs, a CheckBox, icons,
 * text views and a nested binding. Instances are built by inflating that layout through
 * ViewDataBinding.inflateInternal, or by wrapping an already inflated tree through
 * ViewDataBinding.bind. Either path casts the result to this type. The abstract class receives
 * every view once, through its protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class LoginTradeBinding2 extends ViewDataBinding {

    @NonNull
    public final EditText accountInput;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final ImageView clearIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView eyeIcon;

    /**
     * Its checked state lives only in the CheckBox itself; no field of this class keeps a copy.
     */
    @NonNull
    public final CheckBox rememberCheck;

    /**
     * A nested binding for an included layout; its views are reached through its own fields.
     */
    @NonNull
    public final BaseHeadBinding includedPanel;

    @NonNull
    public final TextView forgotText;

    @NonNull
    public final RelativeLayout passwordLayout;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final EditText passwordInput;

    /**
     * Views are assigned by position in this parameter order, not the field order. Two EditText,
     * three TextView and two ImageView parameters share types, so swapping same-typed arguments
     * compiles but points fields at the wrong views, for example accountInput at the password box.
     */
    protected LoginTradeBinding2(Object obj, View view, int i, CheckBox checkBox, TextView textView, EditText editText, RelativeLayout relativeLayout, EditText editText2, BaseHeadBinding baseHeadBinding, ImageView imageView, TextView textView2, LinearLayout linearLayout, TextView textView3, ImageView imageView2) {
        super(obj, view, i);
        this.rememberCheck = checkBox;
        this.titleText = textView;
        this.accountInput = editText;
        this.passwordLayout = relativeLayout;
        this.passwordInput = editText2;
        this.includedPanel = baseHeadBinding;
        this.eyeIcon = imageView;
        this.forgotText = textView2;
        this.buttonLayout = linearLayout;
        this.submitText = textView3;
        this.clearIcon = imageView2;
    }

    @NonNull
    public static LoginTradeBinding2 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout params
        // from a parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LoginTradeBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With a parent given, its layout params apply to the root; z set to true also adds the
        // root to viewGroup.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LoginTradeBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (LoginTradeBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_login_trade, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static LoginTradeBinding2 inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (LoginTradeBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_login_trade, null, false, obj);
    }

    public static LoginTradeBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginTradeBinding2 bind(@NonNull View view, @Nullable Object obj) {
        // Wraps views already inflated from R.layout.a_login_trade; the cast assumes the binding
        // found for that layout id is this type.
        return (LoginTradeBinding2) ViewDataBinding.bind(obj, view, R.layout.a_login_trade);
    }
}
