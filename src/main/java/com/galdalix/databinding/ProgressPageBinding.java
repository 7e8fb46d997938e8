/*
 * Binds a page made of an included base_head header, a FrameLayout content area and a
 * CoolIndicator progress view. The header's binding, includedTitleBar, is registered as a child.
 * The constructor fills 4 slots, links the child, tags the RelativeLayout root and invalidates
 * both bindings. Bit 0x1 marks a header change and bit 0x2 marks a full invalidation. Lifecycle
 * owner, pending checks, invalidation and execution are all passed on to the header, so its state
 * follows this binding's.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class ProgressPageBinding extends PdfViewBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        // The include with tag base_head under the root (slot 0) lands in slot 1 and is inflated
        // from the base_head layout.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.galdalix.R.layout.base_head});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the include.
        VIEWS_WITH_IDS.put(R.id.content, 2);
        VIEWS_WITH_IDS.put(R.id.progressbar, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;

    /**
     * Every bit set until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;
    public ProgressPageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 slots: root, include, content and progressbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    private ProgressPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (views.CoolIndicator) bindings[3]
            );
        // Registers this binding as the header's container, so the header's rebind requests go
        // through here.
        this.setContainedBinding(includedTitleBar);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 belongs to header changes, so full invalidation uses 0x2.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header too, so a full refresh covers both bindings.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner as this binding.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty header alone is enough to report pending work.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No variable is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding; all other ids return false.
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        // 0 is the catch-all property id. Any other fieldId is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR preserves a pending 0x2 bit; 0x2 | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the header runs, so changes that arrive mid-pass are kept for
            // the next bind.
            mDirtyFlags = 0;
        }
        // The header's bindings execute in this same pass.
        executeBindingsOn(includedTitleBar);
    }
}
