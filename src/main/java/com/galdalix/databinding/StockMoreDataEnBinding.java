/*
 * Abstract binding for the stock_moredata_en layout that exposes its views as public final fields:
 * 38 TextViews numbered 1 to 38 and 4 LinearLayouts numbered 1 to 4. A concrete subclass supplies
 * them positionally to the protected constructor, which stores each one unchanged. The class binds
 * no data itself, so screen code sets text through these fields. Its inflate and bind overloads
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with stock_moredata_en, using
 * the default DataBindingUtil component when none is passed.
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

public abstract class StockMoreDataEnBinding extends ViewDataBinding {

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
     * linearLayout3 follows textView10 and linearLayout4 follows textView26, in both field and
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
    public final LinearLayout linearLayout3;

    /**
     * Numbering resumes after linearLayout3; textView11 through textView26 form the longest
     * unbroken run, sixteen views.
     */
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
    public final TextView textView17;

    @NonNull
    public final TextView textView18;

    @NonNull
    public final TextView textView19;

    @NonNull
    public final TextView textView20;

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

    @NonNull
    public final LinearLayout linearLayout4;

    /**
     * The last run, textView27 through textView38, twelve views, follows linearLayout4.
     */
    @NonNull
    public final TextView textView27;

    @NonNull
    public final TextView textView28;

    @NonNull
    public final TextView textView29;

    @NonNull
    public final TextView textView30;

    @NonNull
    public final TextView textView31;

    @NonNull
    public final TextView textView32;

    @NonNull
    public final TextView textView33;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final TextView textView35;

    @NonNull
    public final TextView textView36;

    @NonNull
    public final TextView textView37;

    @NonNull
    public final TextView textView38;

    /**
     * The order is positional and mostly TextView, so a subclass that swaps two TextView arguments
     * still compiles and wires the wrong views; keep every subclass call in step with this list.
     */
    protected StockMoreDataEnBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textView1, TextView textView2, TextView textView3, TextView textView4, LinearLayout linearLayout1, LinearLayout linearLayout2, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, LinearLayout linearLayout3, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextView textView20, TextView textView21, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, LinearLayout linearLayout4, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38) {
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
        this.linearLayout3 = linearLayout3;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.linearLayout4 = linearLayout4;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView29 = textView29;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
    }

    /**
     * Fetches the default component and delegates to the four-argument overload.
     */
    @NonNull
    public static StockMoreDataEnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false through the two-argument overload.
     */
    @NonNull
    public static StockMoreDataEnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StockMoreDataEnBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object component) {
        // With attachToRoot true the inflated views join root; the binding for the inflated top
        // view is returned either way.
        return ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata_en, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static StockMoreDataEnBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Without a parent, layout parameters declared on the XML root are not applied until the
        // view is added to a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.stock_moredata_en, null, false, component);
    }

    /**
     * Binds a view already inflated from stock_moredata_en using the default component.
     */
    public static StockMoreDataEnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockMoreDataEnBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        // Looks up this layout's binding on view and narrows the library's general return type.
        return (StockMoreDataEnBinding) ViewDataBinding.bind(component, view, R.layout.stock_moredata_en);
    }
}
