/*
 * Connects a layout whose root is a SmartRefreshLayout to eight id-tagged views, including a
 * progress indicator, a GridLayout and a WebView, collected into a nine-slot array. No separate
 * root field is kept: the root at slot 0 is passed to the parent as its SmartRefreshLayout
 * argument. One dirty bit records whether a rebind pass is pending, and a pass only clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CoolIndicator;
import views.FakeBoldTextView;

public class StockDetailBinding2 extends FinanceBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, and the eight ids fill slots 1 to 8, hence the array length 9 below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.progressbar, 1);
        sViewsWithIds.put(R.id.symbol_layout, 2);
        sViewsWithIds.put(R.id.tv_symbol_name, 3);
        sViewsWithIds.put(R.id.tv_latest_price2, 4);
        sViewsWithIds.put(R.id.v_gain2, 5);
        sViewsWithIds.put(R.id.tv_chg_gain2, 6);
        sViewsWithIds.put(R.id.icon_layout, 7);
        sViewsWithIds.put(R.id.web_view, 8);
    }

    public StockDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StockDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is the third argument, cast to SmartRefreshLayout. The other
        // slots follow the parent's order; for example, progressbar at slot 1 is cast to
        // CoolIndicator.
        super(bindingComponent, root, 0
                , (GridLayout) bindings[7]
                , (CoolIndicator) bindings[1]
                , (SmartRefreshLayout) bindings[0]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (FakeBoldTextView) bindings[3]
                , (View) bindings[5]
                , (WebView) bindings[8]
        );
        // Clears the tag that mapBindings used, reached through the parent's field because this
        // class keeps no view fields of its own.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any dirty flag is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit used, since this binding has no observable fields.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so every id falls to the default and no change is reported.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Reports any variable id as set but stores nothing; executeBindings reads no variables.
        return true;
    }

    /**
     * Clears the dirty flags; this layout has no expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
}
