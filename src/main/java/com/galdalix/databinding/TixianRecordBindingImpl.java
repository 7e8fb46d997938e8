/*
 * Binds R.layout.f_tixianrecord to typed view fields. The public constructor has
 * ViewDataBinding.mapBindings fill 14 slots: the root in slot 0 and the 13 id-mapped views in
 * slots 1 to 13. The private constructor then casts each slot into the parent's fields. The layout
 * holds no variables, so the dirty-flag cycle only sets bit 0x1 in invalidateAll(), reports it in
 * hasPendingBindings() and clears it in executeBindings(), without touching any view.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

/**
 * Binding for R.layout.f_tixianrecord: the root in slot 0, 13 views found by id after it.
 */
public class TixianRecordBindingImpl extends TixianRecordBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array, and the slot must match the
        // index cast in the private constructor; for example, arrow_image goes to slot 1 and is
        // read as an ImageView.
        sViewsWithIds.put(R.id.arrow_image, 1);
        sViewsWithIds.put(R.id.amount_text, 2);
        sViewsWithIds.put(R.id.currency_layout, 3);
        sViewsWithIds.put(R.id.fee_text, 4);
        sViewsWithIds.put(R.id.footer_text, 5);
        sViewsWithIds.put(R.id.filter_layout, 6);
        sViewsWithIds.put(R.id.record_list, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.status_text, 9);
        sViewsWithIds.put(R.id.time_text, 10);
        sViewsWithIds.put(R.id.icon_image, 11);
        sViewsWithIds.put(R.id.xuanze_layout, 12);
        sViewsWithIds.put(R.id.type_text, 13);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mRootLayout;

    public TixianRecordBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 14 is the array size: slot 0 plus the thirteen ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TixianRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for mapBindings, which has already used it, before
        // setRootTag() puts this binding on the root view.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so executeBindings() runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, because the rebind may run on another
        // thread and a plain long write is not guaranteed to be atomic.
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; hasPendingBindings() then reports false
            // until invalidateAll() sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
