/*
 * Holds final references to every view of R.layout.a_order: three lists, four CheckBoxes, two
 * inputs, a pull-to-refresh container, a scroll view, a nested binding, and many text views and
 * frames. A caller gets an instance in one of two ways. The inflate overloads call
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a tree inflated
 * earlier through ViewDataBinding.bind. When no component is passed, DataBindingUtil's default
 * component is used. The abstract class leaves locating the views to a subclass, which hands them
 * over once through the long protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class OrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final CheckBox checkCancel;

    /**
     * A nested binding for an included layout, not a View; its views are reached through its own
     * fields.
     */
    @NonNull
    public final BaseHeadBinding includedPanel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final FrameLayout layoutBottom;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout rootInfoLayout;

    @NonNull
    public final ProgressBar progressLoading;

    /**
     * One of four CheckBoxes: checkAll, checkBuy, checkSell and checkCancel. Nothing in this class
     * links their states, so any grouping among them is up to the caller.
     */
    @NonNull
    public final CheckBox checkAll;

    @NonNull
    public final TextView marketText;

    @NonNull
    public final TextView feeText;

    @NonNull
    public final EditText priceInput;

    /**
     * listView, recyclerViewSecond and ordersListView are three distinct RecyclerViews. Each shows
     * nothing until it has both a LayoutManager and an adapter.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final FakeBoldTextView boldTitle;

    @NonNull
    public final TextView quantityText;

    @NonNull
    public final TextView costText;

    @NonNull
    public final FrameLayout layoutList;

    /**
     * Pull-to-refresh container from the SmartRefreshLayout library. Its refresh listeners, and
     * ending a refresh, are handled outside this class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView orderNoText;

    @NonNull
    public final TextView tabText;

    /**
     * A NestedScrollView from androidx.core. This class only stores it and sets nothing on it.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final FrameLayout frameFooter;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final CheckBox checkBuy;

    @NonNull
    public final TextView codeText;

    @NonNull
    public final FrameLayout layoutMiddle;

    @NonNull
    public final RecyclerView ordersListView;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final FrameLayout filterLayoutFour;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final CheckBox checkSell;

    @NonNull
    public final FrameLayout filterLayoutTwo;

    @NonNull
    public final TextView sideText;

    @NonNull
    public final TextView dealText;

    @NonNull
    public final FrameLayout filterLayoutOne;

    @NonNull
    public final RecyclerView recyclerViewSecond;

    @NonNull
    public final FrameLayout layoutNotice;

    @NonNull
    public final FakeBoldTextView boldSubtitle;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final TextView profitText;

    @NonNull
    public final TextView dealStatusText;

    @NonNull
    public final FrameLayout frameMain;

    @NonNull
    public final FrameLayout layoutTop;

    @NonNull
    public final FrameLayout filterLayoutThree;

    @NonNull
    public final TextView statusText;

    /**
     * Every view is assigned by position, and the parameter order has little to do with the field
     * order. For example, the 20th view argument, textView, becomes tabText, textView2 becomes
     * statusText, and frameLayout10 becomes frameMain. Many parameters share a type (nineteen
     * TextViews, eleven FrameLayouts), so swapping two same-typed arguments still compiles but
     * silently points fields at the wrong views. The int goes to ViewDataBinding as its count of
     * observed local fields.
     */
    protected OrderBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, ProgressBar progressBar2, RecyclerView recyclerView, FrameLayout frameLayout5, RecyclerView recyclerView2, CheckBox checkBox, CheckBox checkBox2, CheckBox checkBox3, CheckBox checkBox4, FrameLayout frameLayout6, FrameLayout frameLayout7, FrameLayout frameLayout8, FrameLayout frameLayout9, EditText editText, EditText editText2, BaseHeadBinding baseHeadBinding, TextView textView, Button button, TextView textView2, FrameLayout frameLayout10, FrameLayout frameLayout11, NestedScrollView nestedScrollView, ProgressBar progressBar3, RecyclerView recyclerView3, SmartRefreshLayout smartRefreshLayout, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, FakeBoldTextView fakeBoldTextView, FakeBoldTextView fakeBoldTextView2, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, LinearLayout linearLayout) {
        super(obj, view, i);
        this.layoutTop = frameLayout;
        this.layoutMiddle = frameLayout2;
        this.layoutBottom = frameLayout3;
        this.layoutNotice = frameLayout4;
        this.progressBar = progressBar2;
        this.listView = recyclerView;
        this.layoutList = frameLayout5;
        this.recyclerViewSecond = recyclerView2;
        this.checkAll = checkBox;
        this.checkBuy = checkBox2;
        this.checkSell = checkBox3;
        this.checkCancel = checkBox4;
        this.filterLayoutOne = frameLayout6;
        this.filterLayoutTwo = frameLayout7;
        this.filterLayoutThree = frameLayout8;
        this.filterLayoutFour = frameLayout9;
        this.searchInput = editText;
        this.priceInput = editText2;
        this.includedPanel = baseHeadBinding;
        this.tabText = textView;
        this.confirmButton = button;
        this.statusText = textView2;
        this.frameMain = frameLayout10;
        this.frameFooter = frameLayout11;
        this.scrollView = nestedScrollView;
        this.progressLoading = progressBar3;
        this.ordersListView = recyclerView3;
        this.refreshLayout = smartRefreshLayout;
        this.timeText = textView3;
        this.dateText = textView4;
        this.codeText = textView5;
        this.nameText = textView6;
        this.typeText = textView7;
        this.boldTitle = fakeBoldTextView;
        this.boldSubtitle = fakeBoldTextView2;
        this.quantityText = textView8;
        this.priceText = textView9;
        this.amountText = textView10;
        this.feeText = textView11;
        this.totalText = textView12;
        this.profitText = textView13;
        this.costText = textView14;
        this.marketText = textView15;
        this.sideText = textView16;
        this.orderNoText = textView17;
        this.dealText = textView18;
        this.dealStatusText = textView19;
        this.rootInfoLayout = linearLayout;
    }

    @NonNull
    public static OrderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Forwards with the default component; the root is returned without a parent or
        // attachment.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // A non-null viewGroup lets the root take layout params meant for that parent; z set to
        // true also adds the root to it at once.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast relies on R.layout.a_order producing an OrderBinding.
        return (OrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_order, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static OrderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (OrderBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_order, null, false, obj);
    }

    public static OrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderBinding bind(@NonNull View view, @Nullable Object obj) {
        // Builds the binding over an existing view tree without inflating anything; the view must
        // come from R.layout.a_order.
        return (OrderBinding) ViewDataBinding.bind(obj, view, R.layout.a_order);
    }
}
