/*
 * Binds a layout whose root LinearLayout holds one included base_head header and fourteen views
 * reached by id, and passes them all to the parent binding's constructor; no variables or
 * expressions are bound. The public constructor has mapBindings fill a 16-slot array. The private
 * one casts those slots into the parent's fields and makes this binding the header's container.
 * Dirty state sits in mDirtyFlags: invalidateAll and header changes set bits, hasPendingBindings
 * reads them along with the header's own state, and executeBindings clears them and only forwards
 * the rebind to the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class NewsDetailBindingImpl extends PlateDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;

    // bit 0: included header changed, bit 1: rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Capacity 16 is the bindings array length: slot 0 is the root, slot 1 the include, and
        // slots 2 to 15 the fourteen ids put below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The three arrays are parallel, one entry per include: the view in slot 0 includes
        // base_head, whose binding lands in slot 1 and is inflated from the base_head layout.
        sIncludes.setIncludes(0, 
            new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.swipe, 2);
        sViewsWithIds.put(com.galdalix.R.id.appbar, 3);
        sViewsWithIds.put(com.galdalix.R.id.desc_layout, 4);
        sViewsWithIds.put(com.galdalix.R.id.tv_title, 5);
        sViewsWithIds.put(com.galdalix.R.id.tv_source, 6);
        sViewsWithIds.put(com.galdalix.R.id.tv_content, 7);
        sViewsWithIds.put(com.galdalix.R.id.zxj_layout, 8);
        sViewsWithIds.put(com.galdalix.R.id.zxj_icon, 9);
        sViewsWithIds.put(com.galdalix.R.id.zdf_layout, 10);
        sViewsWithIds.put(com.galdalix.R.id.zdf_icon, 11);
        sViewsWithIds.put(com.galdalix.R.id.rv, 12);
        sViewsWithIds.put(com.galdalix.R.id.empty_layout, 13);
        sViewsWithIds.put(com.galdalix.R.id.tv, 14);
        sViewsWithIds.put(com.galdalix.R.id.tips, 15);
    }

    public NewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count given to mapBindings must be one more than the highest slot, here 15 + 1 = 16,
        // or a slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private NewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for the header. Arguments follow the
        // parent constructor's order, not slot order, so moving a line makes a cast fail or puts a
        // view in the wrong field.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Makes this binding the header's container, so rebinds the header requests are scheduled
        // through this binding.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags start at all ones and are replaced with 0x2 here, so a rebind is pending from
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.galdalix.databinding.BaseHeadBinding BaseHead, int fieldId) {
        // field id 0 stands for any property of the included header
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before forwarding means a header change that arrives during the call sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayout);
    }
}
