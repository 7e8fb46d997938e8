/*
 * Binds a form layout with an included header into WithdrawalBinding. The IncludedLayouts table
 * puts the base_head include in slot 1 as a BaseHeadBinding, and the id table fills slots 2 to 9.
 * The header binding is observed as local field 0 and registered as a contained binding, so
 * invalidation, lifecycle owner and rebinds are passed on to it. mDirtyFlags uses bit 1 for a
 * header change and bit 2 for a full invalidate, and executeBindings clears both before running
 * the header's bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class OrderFormBinding extends WithdrawalBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // 10 is the slot count: the root, the include in slot 1 and ids in slots 2 to 9.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts = includes;
        // Inside the root view (slot 0), the include tagged base_head is inflated from
        // R.layout.base_head and its binding is placed in slot 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots start at 2 because slot 1 is taken by the include.
        sparseIntArray.put(R.id.currency, 2);
        sparseIntArray.put(R.id.bank, 3);
        sparseIntArray.put(R.id.bz_tv, 4);
        sparseIntArray.put(R.id.edit_tx, 5);
        sparseIntArray.put(R.id.all, 6);
        sparseIntArray.put(R.id.tv_balance, 7);
        sparseIntArray.put(R.id.confirm, 8);
        sparseIntArray.put(R.id.tip, 9);
    }

    public OrderFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
    }

    private OrderFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, declares one observed local field: the included header, passed as
        // slot 1.
        super(bindingComponent, root, 1, (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (EditText) bindings[5], (BaseHeadBinding) bindings[1], (TextView) bindings[9], (TextView) bindings[7]);
        this.mDirtyFlags = -1;
        // Links the header binding to this one so the header follows this binding's rebinds.
        setContainedBinding(this.includedBar);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // This returns from inside the lock. The header check below runs only after the
                // lock is released, so this binding's monitor is never held while asking the
                // header.
                return true;
            }
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-invalidate bit. The header is then invalidated separately, because its
            // own flags are kept apart from these.
            this.mDirtyFlags = 2;
        }
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner, or null, to the header so both bindings observe the same
        // lifecycle.
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other id is declined.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }

    private boolean onChangeBaseHead(BaseHeadBinding includedBar, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, marks this binding
        // dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1 so a pending full invalidate is kept. For example, 2 becomes 3.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this binding's flag is cleared.
        ViewDataBinding.executeBindingsOn(this.includedBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores no value.
        return true;
    }
}
