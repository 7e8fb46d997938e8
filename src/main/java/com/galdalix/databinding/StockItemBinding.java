/*
 * Binds a list-row layout into BaseMarketBinding. mapBindings fills a seven-slot array. Slot 0, a
 * RelativeLayout, becomes the superclass's headerLayout, and slots 1 to 6 are cast to a
 * LinearLayout, an ImageView, a TextView and three FakeBoldTextViews. A single dirty flag tracks a
 * pending rebind: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it. No variables or observed fields are bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.FakeBoldTextView;

public class StockItemBinding extends BaseMarketBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * name_layout takes slot 1, oval 2, name 3, price 4, chg 5 and gain 6, all below the 7 passed
     * to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Accessed only under this object's monitor.
     */
    private long mDirtyFlags;

    static {
        viewsWithIds.put(R.id.name_layout, 1);
        viewsWithIds.put(R.id.oval, 2);
        viewsWithIds.put(R.id.name, 3);
        viewsWithIds.put(R.id.price, 4);
        viewsWithIds.put(R.id.chg, 5);
        viewsWithIds.put(R.id.gain, 6);
    }

    public StockItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private StockItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as a RelativeLayout, and slots 5 and 6 lead. The order
        // follows the superclass parameters, and the third argument, 0, means no observed fields.
        super(bindingComponent, root, 0, (FakeBoldTextView) bindings[5], (FakeBoldTextView) bindings[6], (RelativeLayout) bindings[0], (TextView) bindings[3], (LinearLayout) bindings[1], (ImageView) bindings[2], (FakeBoldTextView) bindings[4]);
        this.mDirtyFlags = -1;
        // headerLayout is read after super returns. Its tag is cleared once mapBindings has read
        // the tags.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so the first rebind is pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every field change because none is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
