/*
 * Binds a layout with one base_head include and sixteen id-mapped views onto
 * WarrantsCenterBinding's fields, and keeps that include in step with its own rebind state.
 * mapBindings fills an 18-slot array, and the private constructor casts it, registers the include
 * and starts a full rebind. dirtyFlags bit 0 records a change reported by the include, and
 * invalidateAll sets the value 2. executeBindings resets the mask and evaluates the include.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;
import views.WarrantsRv;

public class StockSearchBinding extends WarrantsCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Eighteen slots: 0 is the root RelativeLayout, 1 receives the base_head binding, and 2 to
        // 17 are the ids below. The mapBindings count must stay equal to this size.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.galdalix.R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.galdalix.R.id.search_layout, 2);
        viewIdMap.put(com.galdalix.R.id.icon, 3);
        viewIdMap.put(com.galdalix.R.id.edit, 4);
        viewIdMap.put(com.galdalix.R.id.line, 5);
        viewIdMap.put(com.galdalix.R.id.swipe, 6);
        viewIdMap.put(com.galdalix.R.id.header, 7);
        viewIdMap.put(com.galdalix.R.id.tips, 8);
        viewIdMap.put(com.galdalix.R.id.symbol_layout, 9);
        viewIdMap.put(com.galdalix.R.id.name, 10);
        viewIdMap.put(com.galdalix.R.id.code, 11);
        viewIdMap.put(com.galdalix.R.id.price, 12);
        viewIdMap.put(com.galdalix.R.id.icon_price, 13);
        viewIdMap.put(com.galdalix.R.id.chg, 14);
        viewIdMap.put(com.galdalix.R.id.gain, 15);
        viewIdMap.put(com.galdalix.R.id.rv, 16);
        viewIdMap.put(com.galdalix.R.id.search_rv, 17);
    }

    public StockSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    private StockSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The 1 matches the single local field handled in onFieldChange. Several slots are cast to
        // FakeBoldTextView, so the layout must use that class at those ids or the cast throws.
        super(bindingComponent, root, 1
                , (FakeBoldTextView) bindings[14]
                , (FakeBoldTextView) bindings[11]
                , (EditText) bindings[4]
                , (FakeBoldTextView) bindings[15]
                , (BaseHeadBinding) bindings[1]
                , (ClassicsHeader) bindings[7]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (View) bindings[5]
                , (FakeBoldTextView) bindings[10]
                , (FakeBoldTextView) bindings[12]
                , (WarrantsRv) bindings[16]
                , (LinearLayout) bindings[2]
                , (RecyclerView) bindings[17]
                , (SmartRefreshLayout) bindings[6]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[8]
        );
        // Registers the include as contained, so its rebind requests pass through this binding.
        this.setContainedBinding(titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, then the include outside it. Either one being
        // non-zero makes the answer true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 clears a pending include bit 0 and sets a bit that onChangeBaseHead does
            // not use. For example, a mask of 1 becomes 2.
            this.dirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The include, local field 0, is the only observed field, and other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
        // Only fieldId 0 marks the include as changed; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The mask is reset before the include runs, so a change the include reports during
            // that run sets a bit that stays pending.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
}
