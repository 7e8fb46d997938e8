/*
 * Connects a layout to DepositCapitalBinding. The layout holds an included header, a
 * SmartRefreshLayout, two RecyclerViews and a TextView. mapBindings fills 6 slots once (root 0,
 * head 1, refresh layout 2, the two lists 3 and 4, text 5), and the constructor passes them in the
 * superclass's parameter order. The binding evaluates no expressions. Its flags and overrides only
 * decide when the included head's pending bindings run, and they keep the head's lifecycle owner
 * and invalidation in step with this binding.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WithdrawListBindingImpl extends DepositCapitalBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe, 2);
        sViewsWithIds.put(R.id.rv_hk, 3);
        sViewsWithIds.put(R.id.rv_other, 4);
        sViewsWithIds.put(R.id.wxts, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public WithdrawListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WithdrawListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RecyclerViews are slots 3 and 4, in that order. Swapping their ids in
        // sViewsWithIds would also swap which list the superclass receives for each parameter.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 here, together with the head's own invalidateAll, makes both bindings
            // report pending work until executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The head is asked only when this binding's own flags are 0.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // Guards the flag word with the same lock that invalidateAll, hasPendingBindings
                // and executeBindings use.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the head's pending bindings after the flags are cleared. This layout has nothing
        // else to bind.
        executeBindingsOn(this.includedLayout);
    }
}
