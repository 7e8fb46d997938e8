/*
 * Binds a layout whose root is a LinearLayout and fills the two TextView slots of its parent type
 * from the cancel and confirm ids. The public constructor collects the views with mapBindings into
 * a three-slot array: slot 0 is the root, and slots 1 and 2 come from viewIdMap. dirtyFlags starts
 * at -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings resets it to 0
 * without writing to any view.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class DialogButtonsBinding extends PopLoginOutConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    // Maps view ids to their index in the bindings array.
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Every bit is set at start, so hasPendingBindings reports true until the first
     * executeBindings runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Index 0 is not listed because the private constructor reads bindings[0] as the root
        // LinearLayout.
        viewIdMap.put(R.id.cancel, 1);
        viewIdMap.put(R.id.confirm, 2);
    }

    public DialogButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private DialogButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the tag that mapBindings used to find the root before setRootTag stores this
        // binding on the root view.
        linearLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
