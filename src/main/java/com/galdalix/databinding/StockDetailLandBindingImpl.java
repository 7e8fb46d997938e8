/*
 * Collects the views of a LinearLayout root into typed fields. These are an ImageView, plain and
 * AppCompat text views, two RelativeLayouts, a SlidingTabLayout, a views.NoScrollViewPager and
 * three views.FakeBoldTextView instances. mapBindings fills an 18-slot array that the private
 * constructor casts and hands to the parent. Because there are no variables, no includes and no
 * observed fields, the dirty flag is the only moving part: it is set on invalidation and cleared
 * by executeBindings without touching any view.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.a_stock_detail_land: the root in slot 0, 17 views found by id after it.
 */
public class StockDetailLandBindingImpl extends StockDetailLandBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include here, so mapBindings has no nested bindings to create and every non-root slot
        // is a plain view.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text_one, 2);
        sViewsWithIds.put(R.id.text_two, 3);
        sViewsWithIds.put(R.id.text_three, 4);
        sViewsWithIds.put(R.id.text_four, 5);
        sViewsWithIds.put(R.id.layout_one, 6);
        sViewsWithIds.put(R.id.layout_two, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.bold_text_one, 9);
        sViewsWithIds.put(R.id.text_five, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
        sViewsWithIds.put(R.id.compat_text, 12);
        sViewsWithIds.put(R.id.bold_text_two, 13);
        sViewsWithIds.put(R.id.bold_text_three, 14);
        sViewsWithIds.put(R.id.text_six, 15);
        sViewsWithIds.put(R.id.text_seven, 16);
        sViewsWithIds.put(R.id.text_eight, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public StockDetailLandBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 18 slots are the root plus the 17 id'd views, numbered 1 to 17 in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StockDetailLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. The views
        // are passed in slot order 1 through 17, so reordering sViewsWithIds without this list
        // would mis-cast them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (views.FakeBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (views.NoScrollViewPager) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (views.FakeBoldTextView) bindings[13]
            , (views.FakeBoldTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the root's plain tag before setRootTag records this binding on the root.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Kept last so the rebind request goes out only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used, since nothing else can dirty this binding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so a new binding reports pending work until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flag is the whole rebind, since no view gets a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
