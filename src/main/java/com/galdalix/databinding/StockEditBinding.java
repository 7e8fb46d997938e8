/*
 * Binds an edit layout with an included header into AddWarnBinding. The include table places the
 * base_head binding in slot 1, and the id table gives slots 2 to 12 to a text, edit and button
 * set. The private constructor casts each slot and passes them up in superclass order. The header
 * is observed as local field 0 and registered as a contained binding. mDirtyFlags keeps bit 1 for
 * a header change and bit 2 for a full invalidate. invalidateAll, setLifecycleOwner and
 * executeBindings each pass their work on to the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class StockEditBinding extends AddWarnBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // 13 is the slot count: the root, the header in slot 1 and eleven ids in slots 2 to 12.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = includes;
        // The include tagged base_head inside the root (slot 0) is inflated from
        // R.layout.base_head, and its binding goes to slot 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Id slots begin at 2 because slot 1 belongs to the include.
        sparseIntArray.put(R.id.name_layout, 2);
        sparseIntArray.put(R.id.stocktype, 3);
        sparseIntArray.put(R.id.name, 4);
        sparseIntArray.put(R.id.new_price, 5);
        sparseIntArray.put(R.id.chg, 6);
        sparseIntArray.put(R.id.optional, 7);
        sparseIntArray.put(R.id.edit_up, 8);
        sparseIntArray.put(R.id.edit_down, 9);
        sparseIntArray.put(R.id.edit_up_day, 10);
        sparseIntArray.put(R.id.edit_down_day, 11);
        sparseIntArray.put(R.id.save, 12);
    }

    public StockEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewsWithIds));
    }

    private StockEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, declares the header as the single observed local field. The casts
        // follow superclass order; for example, slot 6 (chg) comes first and slot 3 (stocktype)
        // last.
        super(bindingComponent, root, 1, (TextView) bindings[6], (EditText) bindings[9], (EditText) bindings[11], (EditText) bindings[8], (EditText) bindings[10], (BaseHeadBinding) bindings[1], (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[7], (Button) bindings[12], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        // Makes the header a child of this binding so the header is rebound when this binding is
        // rebound.
        setContainedBinding(this.includedBar);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's tag after mapBindings has read it; the binding is then stored on root.
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                // The own flag is checked under the lock. The header is checked after the lock is
                // released, so the header's lock is never taken while this one is held.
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
            // Bit 2 means everything is dirty. The header is invalidated next because its state is
            // tracked on its own.
            this.mDirtyFlags = 2;
        }
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }

    private boolean onChangeBaseHead(BaseHeadBinding includedBar, int fieldId) {
        // fieldId 0 is the library's whole-object change id; other field ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is ORed in so other set bits survive. For example, 2 becomes 3 until
            // executeBindings resets it to 0.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs any pending header bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id, although nothing is kept.
        return true;
    }
}
