/*
 * Turns a LinearLayout root with forty-two id'd children into typed fields on the parent binding.
 * Most children are TextViews, grouped under RelativeLayout and LinearLayout containers.
 * mapBindings walks the inflated tree and fills a 43-slot array, and the private constructor casts
 * each slot in order and passes it to the parent. The root is then retagged to point at this
 * binding. No variables, includes or observed fields exist, so after construction only the dirty
 * flag changes, set by invalidateAll and cleared by executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.stock_moredata: the root in slot 0, 42 views found by id after it.
 */
public class StockMoreDataBindingImpl extends StockMoreDataBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include, so every slot after the root holds a view rather
        // than a nested binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array slot for that id. The constructor reads bindings[1] through
        // bindings[42] by these numbers, so an id's slot and its cast must change together.
        sViewsWithIds.put(R.id.price_text, 1);
        sViewsWithIds.put(R.id.change_text, 2);
        sViewsWithIds.put(R.id.high_text, 3);
        sViewsWithIds.put(R.id.low_text, 4);
        // Slots 5 and 6 hold RelativeLayout containers, and the constructor casts them as
        // RelativeLayout rather than TextView; a different view type at these ids would fail the
        // cast.
        sViewsWithIds.put(R.id.range_layout, 5);
        sViewsWithIds.put(R.id.volume_layout, 6);
        sViewsWithIds.put(R.id.open_text, 7);
        sViewsWithIds.put(R.id.close_text, 8);
        sViewsWithIds.put(R.id.turnover_text, 9);
        sViewsWithIds.put(R.id.amount_text, 10);
        sViewsWithIds.put(R.id.ratio_text, 11);
        sViewsWithIds.put(R.id.ratio_label, 12);
        // Slot 13 is cast to LinearLayout, the only LinearLayout among the id'd views.
        sViewsWithIds.put(R.id.sell_one_layout, 13);
        sViewsWithIds.put(R.id.sell_one_text, 14);
        sViewsWithIds.put(R.id.sell_one_value, 15);
        sViewsWithIds.put(R.id.sell_two_text, 16);
        sViewsWithIds.put(R.id.sell_two_value, 17);
        sViewsWithIds.put(R.id.buy_one_text, 18);
        sViewsWithIds.put(R.id.buy_one_value, 19);
        sViewsWithIds.put(R.id.buy_two_text, 20);
        sViewsWithIds.put(R.id.buy_two_value, 21);
        sViewsWithIds.put(R.id.extra_text, 22);
        sViewsWithIds.put(R.id.extra_value, 23);
        sViewsWithIds.put(R.id.footer_text, 24);
        sViewsWithIds.put(R.id.footer_value, 25);
        sViewsWithIds.put(R.id.detail_text1, 26);
        sViewsWithIds.put(R.id.detail_text2, 27);
        sViewsWithIds.put(R.id.detail_text3, 28);
        sViewsWithIds.put(R.id.detail_text4, 29);
        // Slot 30 sits between detail texts 4 and 5 and is cast to RelativeLayout. The detail
        // texts therefore run over slots 26–29 and 31–42, not one unbroken range.
        sViewsWithIds.put(R.id.detail_layout, 30);
        sViewsWithIds.put(R.id.detail_text5, 31);
        sViewsWithIds.put(R.id.detail_text6, 32);
        sViewsWithIds.put(R.id.detail_text7, 33);
        sViewsWithIds.put(R.id.detail_text8, 34);
        sViewsWithIds.put(R.id.detail_text9, 35);
        sViewsWithIds.put(R.id.detail_text10, 36);
        sViewsWithIds.put(R.id.detail_text11, 37);
        sViewsWithIds.put(R.id.detail_text12, 38);
        sViewsWithIds.put(R.id.detail_text13, 39);
        sViewsWithIds.put(R.id.detail_text14, 40);
        sViewsWithIds.put(R.id.detail_text15, 41);
        sViewsWithIds.put(R.id.detail_text16, 42);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public StockMoreDataBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 43 slots: slot 0 for the root and slots 1 to 42 from sViewsWithIds. Removing an id
        // without shrinking this leaves a null slot that the constructor would still pass on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private StockMoreDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle. The 42 casts follow
        // slot order, and each must match the real view class at that id or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag so that setRootTag, on the next line, is the only link from
        // the root back to this binding.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called after every field is set, so any rebind it triggers sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than OR-ing, because 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Asks the framework to run executeBindings later instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The flag starts at all ones, so this returns true from construction until the
                // first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id while ignoring the value; there is no variable it could store.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero observed fields given to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, since no view depends on a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
