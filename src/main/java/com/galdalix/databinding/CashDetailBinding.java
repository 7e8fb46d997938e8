/*
 * Binds a layout holding one base_head include and eighteen id-mapped views onto
 * CapitalRecordDetailsBinding's fields, and forwards every rebind, lifecycle and pending-work
 * query to that include. Its own state is a dirtyFlags mask. Bit 0 records a change reported by
 * the include, and invalidateAll sets the value 2. executeBindings resets the mask and then
 * evaluates the include, because this binding binds no expressions itself.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import views.imagewatcher.MessagePicturesLayout;

public class CashDetailBinding extends CapitalRecordDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    static {
        // Twenty slots: 0 is the root LinearLayout, 1 receives the base_head binding, and 2 to 19
        // are the ids put below. All three numbers must stay in step with the mapBindings count.
        includedLayouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.galdalix.R.layout.base_head});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.galdalix.R.id.tzje, 2);
        viewIdMap.put(com.galdalix.R.id.tzje_tv, 3);
        viewIdMap.put(com.galdalix.R.id.status, 4);
        viewIdMap.put(com.galdalix.R.id.tzrq_tv, 5);
        viewIdMap.put(com.galdalix.R.id.time, 6);
        viewIdMap.put(com.galdalix.R.id.crzh_tv, 7);
        viewIdMap.put(com.galdalix.R.id.crzh, 8);
        viewIdMap.put(com.galdalix.R.id.draw_account_layout, 9);
        viewIdMap.put(com.galdalix.R.id.skzh, 10);
        viewIdMap.put(com.galdalix.R.id.dzje_tv, 11);
        viewIdMap.put(com.galdalix.R.id.dzje, 12);
        viewIdMap.put(com.galdalix.R.id.fee_layout, 13);
        viewIdMap.put(com.galdalix.R.id.fee_tv, 14);
        viewIdMap.put(com.galdalix.R.id.fee, 15);
        viewIdMap.put(com.galdalix.R.id.image_layout, 16);
        viewIdMap.put(com.galdalix.R.id.nine_grid, 17);
        viewIdMap.put(com.galdalix.R.id.sbyy_layout, 18);
        viewIdMap.put(com.galdalix.R.id.sbyy, 19);
    }

    public CashDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, includedLayouts, viewIdMap));
    }

    private CashDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 matches the one case in onFieldChange. The views go to the parent in the order its
        // constructor declares, not in slot order, so a cast that disagrees with the layout's view
        // class throws here.
        super(bindingComponent, root, 1
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (TextView) bindings[15]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[14]
                , (BaseHeadBinding) bindings[1]
                , (RelativeLayout) bindings[16]
                , (MessagePicturesLayout) bindings[17]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        // Registers the included head binding as contained, so its rebind requests reach this
        // binding instead of being scheduled separately.
        this.setContainedBinding(includedItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads its own mask under the lock first. The include is only consulted when the mask is
        // zero, and that call is made outside the lock.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedItem.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is a bit that onChangeBaseHead does not set, so a full invalidation stays
            // distinct from a change reported by the include.
            this.dirtyFlags = 2L;
        }
        this.includedItem.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; the value is ignored and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the include, is the only observed field, and other ids return false.
        switch (localFieldId) {
            case 0: {
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
            }
        }

        return false;
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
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
        // Gives the include the same owner, so both respond to one lifecycle.
        this.includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass after the mask has been reset.
        ViewDataBinding.executeBindingsOn(includedItem);
    }
}
