/*
 * Binds a three-view row layout (an icon and two text views) into ItemSelectBankPopBinding and
 * keeps a pending-rebind flag. mapBindings fills a four-slot array: slot 0 is the RelativeLayout
 * root and slots 1 to 3 come from the id table. The root is kept in rootLayout, and the other
 * views are passed up in superclass order. invalidateAll sets the flag, executeBindings clears it,
 * and no variables or fields are bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class BankCardBinding extends ItemSelectBankPopBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * R.id.icon goes to slot 1, bank_name to slot 2 and bank_num to slot 3. These slots must stay
     * below the 4 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Set by invalidateAll and cleared by executeBindings, always under this object's monitor.
     */
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.bank_name, 2);
        viewsWithIds.put(R.id.bank_num, 3);
    }

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }

    private BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bank_name (slot 2) and bank_num (slot 3) come before icon (slot 1) because this is the
        // superclass parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[1]);
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the root's tag after mapBindings has already read the tags; the binding is then
        // stored on root by setRootTag.
        relativeLayout.setTag(null);
        setRootTag(root);
        // The constructor leaves mDirtyFlags at 1, so hasPendingBindings is true until the first
        // executeBindings.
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
        // Accepts every variable id and ignores the value.
        return true;
    }
}
