/*
 * Binds an inflated view tree whose root is a SmartRefreshLayout to the views WarrantsBinding
 * declares. Unlike a separately held root, the root here (slot 0) is handed to the superclass, so
 * no root field is kept and the superclass field smartRefreshLayout is used to clear the tag.
 * mapBindings fills a nine-slot array from viewIds. The dirtyFlags cycle only flags and clears,
 * since nothing is bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.WarrantsRv;

public class StockSymbolBinding extends WarrantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;

        // Slots 1 to 8 follow the root's slot 0, hence the size 9 below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.symbol_layout, 1);
        viewIds.put(R.id.tv_symbol_name, 2);
        viewIds.put(R.id.tv_latest_price2, 3);
        viewIds.put(R.id.v_gain2, 4);
        viewIds.put(R.id.tv_chg_gain2, 5);
        viewIds.put(R.id.icon_layout, 6);
        viewIds.put(R.id.rv, 7);
        viewIds.put(R.id.tips, 8);
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    public StockSymbolBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private StockSymbolBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] must be a SmartRefreshLayout; a root of any other type makes the cast fail
        // here.
        super(bindingComponent, root, 0
            , (GridLayout) bindings[6]
            , (WarrantsRv) bindings[7]
            , (SmartRefreshLayout) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (FakeBoldTextView) bindings[2]
            , (View) bindings[4]
            );
        // smartRefreshLayout was set from slot 0 by the super call, so this clears the root's tag
        // before setRootTag attaches this binding to root.
        smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
