/*
 * Binds a LinearLayout root with an included base_head header, an NewRv list and a TextView, taken
 * from a 4-slot array. The header binding is linked as contained, so it follows this binding's
 * lifecycle owner. Its pending state counts toward hasPendingBindings, and its bindings run inside
 * executeBindings. No values of this layout are bound; the local state is a set of dirty bits, one
 * for header changes and one for full invalidation.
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
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

import views.NewRv;

public class RecyclerWithTipsBinding extends ZbzfbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds the base_head include, whose binding goes to slot 1. R.id.rv and
        // R.id.tips take slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tips, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 is header change and 0x2 is full invalidation. The field starts at -1 and is
     * replaced with 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public RecyclerWithTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecyclerWithTipsBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 is the number of locally observed objects; it matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (NewRv) bindings[2]
                , (TextView) bindings[3]
        );
        // Makes this binding the header's container, so the header's rebind requests go through
        // this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Has to follow the assignment of titleBar, which invalidateAll also invalidates.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
        // Only field id 0 of the header marks bit 0x1 and returns true; any other id is a no-op
        // returning false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header so its LiveData observation matches this binding's.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when the local flags are 0. Example: after executeBindings clears them, a
        // header with its own pending work still yields true.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 with 0x2 before invalidating the header too.
                mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Brings the header up to date in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
