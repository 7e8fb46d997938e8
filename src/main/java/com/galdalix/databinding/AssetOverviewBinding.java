/*
 * Maps a data-bound layout's 63 id'd views, plus its root LinearLayout, into typed view references
 * and runs a binding cycle that evaluates nothing. The public constructor resolves all views once
 * with ViewDataBinding.mapBindings, using the id-to-slot table built in the static block. The
 * private constructor then hands the views to the superclass and keeps only the root.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock.
 * The flag moves from -1 at creation, to 1 when a rebind is requested, to 0 after executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Declares no binding variables and observes no fields, so its binding cycle only tracks whether a
 * rebind is pending.
 */
public class AssetOverviewBinding extends TradeingBinding {@androidx.annotation.Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps each view resource id to its slot in the array from mapBindings. Each slot must be unique
 * and below the count of 64 passed there.
 */
@androidx.annotation.Nullable
private static final SparseIntArray sViewsWithIds = new SparseIntArray();

static {;
        // Slot 0 is reserved for the root, so numbering starts at 1 and runs without gaps.
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.qh, 3);
        sViewsWithIds.put(R.id.swipe, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.tv, 7);
        sViewsWithIds.put(R.id.currency, 8);
        sViewsWithIds.put(R.id.select_currency, 9);
        sViewsWithIds.put(R.id.eye, 10);
        sViewsWithIds.put(R.id.total_assets, 11);
        sViewsWithIds.put(R.id.chg, 12);
        sViewsWithIds.put(R.id.gain, 13);
        sViewsWithIds.put(R.id.view, 14);
        sViewsWithIds.put(R.id.securities_account_layout, 15);
        sViewsWithIds.put(R.id.foreign_exchange_layout, 16);
        sViewsWithIds.put(R.id.currency_exchange_layout, 17);
        sViewsWithIds.put(R.id.deposit_layout, 18);
        sViewsWithIds.put(R.id.out_capital_layout, 19);
        sViewsWithIds.put(R.id.capital_flow_layout, 20);
        sViewsWithIds.put(R.id.monthly_statement_layout, 21);
        sViewsWithIds.put(R.id.charge_plan_layout, 22);
        sViewsWithIds.put(R.id.ipo_layout, 23);
        sViewsWithIds.put(R.id.banner_layout, 24);
        sViewsWithIds.put(R.id.banner_image, 25);
        sViewsWithIds.put(R.id.close_banner, 26);
        sViewsWithIds.put(R.id.tv1, 27);
        sViewsWithIds.put(R.id.hk_click, 28);
        sViewsWithIds.put(R.id.image_hk, 29);
        sViewsWithIds.put(R.id.ggzh, 30);
        sViewsWithIds.put(R.id.hk_accountid, 31);
        sViewsWithIds.put(R.id.hk_arrow, 32);
        sViewsWithIds.put(R.id.hk_layout, 33);
        sViewsWithIds.put(R.id.hk_assets, 34);
        sViewsWithIds.put(R.id.hk_gain, 35);
        sViewsWithIds.put(R.id.hk_chg, 36);
        sViewsWithIds.put(R.id.hk_line, 37);
        sViewsWithIds.put(R.id.hk_rv_layout, 38);
        sViewsWithIds.put(R.id.hk_rv, 39);
        sViewsWithIds.put(R.id.us_click, 40);
        sViewsWithIds.put(R.id.image_us, 41);
        sViewsWithIds.put(R.id.mgzh, 42);
        sViewsWithIds.put(R.id.us_accountid, 43);
        sViewsWithIds.put(R.id.us_arrow, 44);
        sViewsWithIds.put(R.id.us_layout, 45);
        sViewsWithIds.put(R.id.us_assets, 46);
        sViewsWithIds.put(R.id.us_gain, 47);
        sViewsWithIds.put(R.id.us_chg, 48);
        sViewsWithIds.put(R.id.us_line, 49);
        sViewsWithIds.put(R.id.us_rv_layout, 50);
        sViewsWithIds.put(R.id.us_rv, 51);
        sViewsWithIds.put(R.id.cn_click, 52);
        sViewsWithIds.put(R.id.image_cn, 53);
        sViewsWithIds.put(R.id.agtzh, 54);
        sViewsWithIds.put(R.id.cn_accountid, 55);
        sViewsWithIds.put(R.id.cn_arrow, 56);
        sViewsWithIds.put(R.id.cn_layout, 57);
        sViewsWithIds.put(R.id.cn_assets, 58);
        sViewsWithIds.put(R.id.cn_gain, 59);
        sViewsWithIds.put(R.id.cn_chg, 60);
        sViewsWithIds.put(R.id.cn_line, 61);
        sViewsWithIds.put(R.id.cn_rv_layout, 62);
        // cn_rv takes slot 63, the highest, which is why the binding array is sized 64.
        sViewsWithIds.put(R.id.cn_rv, 63);
}

/**
 * -1L has every bit set, so hasPendingBindings reports true even before the constructor's
 * invalidateAll runs. Only comparison with 0 matters in this class.
 */
private long mDirtyFlags = -1L;
/**
 * The root is held here rather than passed to the superclass with the other views.
 */
@androidx.annotation.NonNull
private final LinearLayout rootLayout;

/**
 * Resolves every view in one pass over the tree, then delegates to the private constructor with
 * the filled array.
 */
public AssetOverviewBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent component, @androidx.annotation.NonNull View view) {
// The count must be one more than the highest slot in sViewsWithIds. For example, adding a view at
// slot 64 needs a count of 65.
this(component, view, ViewDataBinding.mapBindings(component, view, 64, sIncludes, sViewsWithIds));
}private AssetOverviewBinding(androidx.databinding.DataBindingComponent component, View view,     Object[] bindings) {
// The superclass takes views in its own parameter order, not slot order. The first argument is
// bindings[54] (agtzh, a TextView), the next is bindings[25] (banner_image, an ImageView), and so
// on. Each cast must match the view class declared in the layout, or construction fails with
// ClassCastException. A localFieldCount of 0 matches onFieldChange never being used.
super(component, view, 0, (android.widget.TextView) bindings[54], (android.widget.ImageView) bindings[25], (android.widget.RelativeLayout) bindings[24], (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[22], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[26], (android.widget.TextView) bindings[55], (android.widget.ImageView) bindings[56], (android.widget.TextView) bindings[58], (android.widget.TextView) bindings[60], (android.widget.RelativeLayout) bindings[52], (android.widget.TextView) bindings[59], (android.widget.RelativeLayout) bindings[57], (android.view.View) bindings[61], (androidx.recyclerview.widget.RecyclerView) bindings[63], (android.widget.LinearLayout) bindings[62], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[18], (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[16], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[30], (com.scwang.smart.refresh.header.ClassicsHeader) bindings[5], (android.widget.TextView) bindings[31], (android.widget.ImageView) bindings[32], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[36], (android.widget.RelativeLayout) bindings[28], (android.widget.TextView) bindings[35], (android.widget.RelativeLayout) bindings[33], (android.view.View) bindings[37], (androidx.recyclerview.widget.RecyclerView) bindings[39], (android.widget.LinearLayout) bindings[38], (android.widget.ImageView) bindings[53], (android.widget.ImageView) bindings[29], (android.widget.ImageView) bindings[41], (android.widget.LinearLayout) bindings[23], (android.widget.TextView) bindings[42], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[19], (android.widget.ImageView) bindings[3], (android.widget.RelativeLayout) bindings[1], (android.widget.LinearLayout) bindings[15], (android.widget.ImageView) bindings[9], (android.widget.ScrollView) bindings[6], (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4], (views.FakeBoldTextView) bindings[2], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[7], (views.FakeBoldTextView) bindings[27], (android.widget.TextView) bindings[43], (android.widget.ImageView) bindings[44], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[48], (android.widget.RelativeLayout) bindings[40], (android.widget.TextView) bindings[47], (android.widget.RelativeLayout) bindings[45], (android.view.View) bindings[49], (androidx.recyclerview.widget.RecyclerView) bindings[51], (android.widget.LinearLayout) bindings[50], (android.view.View) bindings[14]);
this.rootLayout = (android.widget.LinearLayout) bindings[0];
// Clears the root's tag now that mapBindings has used it to find the view.
this.rootLayout.setTag(null);
// Stores this binding as the view's tag so that DataBindingUtil.getBinding can later return it
// from the root view.
setRootTag(view);

// Runs last, after all fields are assigned, so the first scheduled executeBindings sees a fully
// built binding.
invalidateAll();
}

@Override
public boolean hasPendingBindings() {
// Reads the flags under the same lock that invalidateAll and executeBindings use to write them.
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
return false;
}

@Override
public void invalidateAll() {
synchronized(this) {
// Overwrites any earlier value (-1 or 0) with 1. requestRebind is called outside the lock.
mDirtyFlags = 1;
}
requestRebind();
}

@Override
protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
return false;
}

@Override
public boolean setVariable(int variableId, @androidx.annotation.Nullable Object value) {
// Reports any variable id as set without storing the value, because this layout declares no
// variables.
boolean variableSet = true;
return variableSet;
}

@Override
protected void executeBindings() {
synchronized(this) {
// Clearing the flags is the whole cycle here. For example: construction gives -1, invalidateAll
// sets 1, then executeBindings sets 0 and hasPendingBindings returns false.
mDirtyFlags = 0;
}
}
}
