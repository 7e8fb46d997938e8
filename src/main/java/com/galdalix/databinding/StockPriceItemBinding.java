/*
 * Binds a LinearLayout root and six id-mapped views: a RelativeLayout, two LinearLayouts each
 * paired with an ImageView, and a RecyclerView. mapBindings fills seven slots, and the private
 * constructor casts slots 1 to 6 into the parent's fields and then invalidates. No layouts are
 * included and no variables or fields are observed. The dirty bit 0x1 therefore only marks that a
 * rebind is pending, and executeBindings just clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class StockPriceItemBinding extends MarketDownBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout6;
    /**
     * Any nonzero value makes hasPendingBindings true. It is -1L at the start, 0x1 after
     * invalidateAll and 0 after executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.zdf_layout, 2);
        viewsWithIds.put(R.id.zdf_icon, 3);
        viewsWithIds.put(R.id.zxj_layout, 4);
        viewsWithIds.put(R.id.zxj_icon, 5);
        viewsWithIds.put(R.id.rv, 6);
    }

    public StockPriceItemBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private StockPriceItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // zdf_icon sits in slot 3 and zxj_icon in slot 5. Both go to the parent as ImageViews,
        // each right before its layout slot, 2 or 4.
        super(component, root, 0
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            );
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
