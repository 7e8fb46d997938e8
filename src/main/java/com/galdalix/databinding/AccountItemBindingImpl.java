/*
 * Gives typed access to 24 views found by id in a layout that has no variables and no includes.
 * The constructor maps the tree into a 25-slot array, passes slots 1 to 24 to the parent in the
 * order of the id table, keeps slot 0 as the root LinearLayout, then marks itself dirty. There is
 * nothing to bind, so execution only clears the dirty flags.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.f_account_item: the root in slot 0, 24 views found by id after it.
 */
public class AccountItemBindingImpl extends AccountItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the mapBindings array. Slot 0 is kept for the root, so
        // the numbers run from 1 to 24 with no gaps. The cast for each slot in the private
        // constructor must match the view type declared for that id in the layout, or construction
        // fails with ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.header_frame, 3);
        sViewsWithIds.put(R.id.footer_frame, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.classics_header, 7);
        sViewsWithIds.put(R.id.custom_indicator, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.second_recycler_view, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.text_one, 14);
        sViewsWithIds.put(R.id.text_two, 15);
        sViewsWithIds.put(R.id.text_three, 16);
        sViewsWithIds.put(R.id.text_four, 17);
        sViewsWithIds.put(R.id.text_five, 18);
        sViewsWithIds.put(R.id.text_six, 19);
        sViewsWithIds.put(R.id.bold_text_two, 20);
        sViewsWithIds.put(R.id.text_seven, 21);
        sViewsWithIds.put(R.id.text_eight, 22);
        sViewsWithIds.put(R.id.divider, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public AccountItemBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 25 is the 24 id slots plus the root slot. The count must be at least one more than the
        // highest slot number in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, since there is no included binding and no
        // bound variable.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (views.mzbanner.CustomIndicator) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (com.flyco.tablayout.CommonTabLayout) bindings[12]
            , (views.FakeBoldTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (views.FakeBoldTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[23]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending right after construction; with nothing to bind, running it only
        // resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used: with no local fields, this binding's own flag takes the
                // lowest bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and its value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can arrive, so none is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
