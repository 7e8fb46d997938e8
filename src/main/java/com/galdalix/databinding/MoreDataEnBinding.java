/*
 * Abstract binding for the nxz_moredata_en layout that exposes its views as public final fields:
 * 26 TextViews numbered 1 to 26 and 4 LinearLayouts numbered 1 to 4. A concrete subclass passes
 * the views to the protected constructor, which stores each one unchanged. Nothing here observes
 * data or sets text, so callers fill the views through these fields. The static inflate and bind
 * overloads route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id,
 * using the default DataBindingUtil component when the caller supplies none.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class MoreDataEnBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Layouts break up the text-view numbering: linearLayout1 and 2 follow textView4,
     * linearLayout3 follows textView16 and linearLayout4 follows textView20, in both field and
     * constructor order.
     */
    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView11;

    @NonNull
    public final TextView textView12;

    @NonNull
    public final TextView textView13;

    @NonNull
    public final TextView textView14;

    @NonNull
    public final TextView textView15;

    @NonNull
    public final TextView textView16;

    @NonNull
    public final LinearLayout linearLayout3;

    @NonNull
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

    @NonNull
    public final LinearLayout linearLayout4;

    @NonNull
    public final TextView textView21;

    @NonNull
    public final TextView textView22;

    @NonNull
    public final TextView textView23;

    @NonNull
    public final TextView textView24;

    @NonNull
    public final TextView textView25;

    @NonNull
    public final TextView textView26;

    /**
     * The order is positional and almost all TextView, so a subclass that swaps two TextView
     * arguments still compiles and wires the wrong views; keep every subclass call in step with
     * this list.
     */
    protected MoreDataEnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout1, LinearLayout linearLayout2, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, LinearLayout linearLayout3, TextView textView17, TextView textView18, TextView textView19, TextView textView20, LinearLayout linearLayout4, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26) {
        // _localFieldCount sizes the base class's table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.linearLayout3 = linearLayout3;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.linearLayout4 = linearLayout4;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
    }

    /**
     * Resolves the default component from DataBindingUtil, then delegates to the four-argument
     * overload.
     */
    @NonNull
    public static MoreDataEnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same, but with no parent and attachToRoot false, through the two-argument component
     * overload.
     */
    @NonNull
    public static MoreDataEnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MoreDataEnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; either way the binding for
        // its top view is returned.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nxz_moredata_en, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MoreDataEnBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
        // A null parent means layout parameters declared on the XML root are not applied until the
        // view is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.nxz_moredata_en, null, false, component);
    }

    /**
     * For a view already inflated from nxz_moredata_en; delegates with the default component.
     */
    public static MoreDataEnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreDataEnBinding bind(@NonNull View view,
                                         @Nullable Object component) {
        // Asks the library for this layout's binding on view and narrows the result to this type.
        return (MoreDataEnBinding) ViewDataBinding.bind(component, view, R.layout.nxz_moredata_en);
    }
}
