/*
 * Gives typed, final access to the views of R.layout.a_deposit_type, either by inflating that
 * layout or by wrapping a view tree already inflated from it. Every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result
 * is cast to this type. When no component is passed, DataBindingUtil.getDefaultComponent() is
 * used. The class is abstract, so a subclass supplies the views once through the protected
 * constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

import views.FakeBoldTextView;

public abstract class DepositTypeBinding extends ViewDataBinding {

    /**
     * A nested binding for an included layout rather than a plain View, so the included views are
     * reached through its own fields.
     */
    @NonNull
    public final BaseHeadBinding includedPanel;

    @NonNull
    public final FrameLayout leftFrame;

    @NonNull
    public final FrameLayout rightFrame;

    @NonNull
    public final FakeBoldTextView boldText;

    @NonNull
    public final FrameLayout emptyFrame;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView typeList;

    /**
     * The int goes to ViewDataBinding as its count of observed local fields. Views are assigned by
     * position, and the parameter order differs from the field order, so a subclass must pass them
     * exactly as listed here.
     */
    protected DepositTypeBinding(Object obj, View view, int i, TextView textView, FrameLayout frameLayout, FrameLayout frameLayout2, BaseHeadBinding baseHeadBinding, RecyclerView recyclerView, FakeBoldTextView fakeBoldTextView, FrameLayout frameLayout3) {
        super(obj, view, i);
        this.titleText = textView;
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
        this.includedPanel = baseHeadBinding;
        this.typeList = recyclerView;
        this.boldText = fakeBoldTextView;
        this.emptyFrame = frameLayout3;
    }

    @NonNull
    public static DepositTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attaching, so the root comes back detached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DepositTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With a non-null viewGroup, the root's layout params are built for that parent; passing
        // true for z also adds the root to it.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DepositTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (DepositTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_deposit_type, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static DepositTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (DepositTypeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_deposit_type, null, false, obj);
    }

    public static DepositTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DepositTypeBinding bind(@NonNull View view, @Nullable Object obj) {
        // Wraps an existing view tree from this layout without inflating anything; the cast
        // assumes the binding found for this layout id is a DepositTypeBinding.
        return (DepositTypeBinding) ViewDataBinding.bind(obj, view, R.layout.a_deposit_type);
    }
}
