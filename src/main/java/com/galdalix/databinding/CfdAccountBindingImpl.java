/*
 * Binds the f_cfd_account layout, which has 18 id views under a LinearLayout root: an
 * AppBarLayout, a CheckBox, two FrameLayouts, two RecyclerViews, a SmartRefreshLayout with a
 * ClassicsHeader, a CommonTabLayout, a run of TextViews and a plain View. mapBindings fills a
 * 19-slot array from the ids, and the private constructor casts slots 1 to 18 in order into
 * CfdAccountBinding before requesting a rebind. The layout binds no data, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.f_cfd_account: the root in slot 0, 18 views found by id after it.
 */
public class CfdAccountBindingImpl extends CfdAccountBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the array slot for that id. Slots run from 1 to 18 with no gaps, and the
        // cast at the same index below must match the view's class; for example, slot 7 must hold
        // a ClassicsHeader and slot 11 a CommonTabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.frame_layout, 3);
        sViewsWithIds.put(R.id.second_frame_layout, 4);
        sViewsWithIds.put(R.id.linear_layout, 5);
        sViewsWithIds.put(R.id.text_view, 6);
        sViewsWithIds.put(R.id.classics_header, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.second_recycler_view, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.common_tab_layout, 11);
        sViewsWithIds.put(R.id.second_text_view, 12);
        sViewsWithIds.put(R.id.fake_bold_text_view, 13);
        sViewsWithIds.put(R.id.third_text_view, 14);
        sViewsWithIds.put(R.id.fourth_text_view, 15);
        sViewsWithIds.put(R.id.fifth_text_view, 16);
        sViewsWithIds.put(R.id.sixth_text_view, 17);
        // R.id.view takes the last slot, 18, and is cast to plain View, so any widget type is
        // accepted there.
        sViewsWithIds.put(R.id.view, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public CfdAccountBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 is the root slot 0 plus 18 ids; adding a view id means raising this count and adding
        // a matching cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CfdAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.scwang.smart.refresh.header.ClassicsHeader) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.flyco.tablayout.CommonTabLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (views.FakeBoldTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            );
        // The root is held here rather than in CfdAccountBinding, which only receives slots 1 to
        // 18.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit; both are nonzero, so
                // hasPendingBindings treats either as pending.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, the superclass has nothing to route here, and returning false
        // means no rebind is requested.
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
