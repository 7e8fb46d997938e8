/*
 * Binds a layout whose LinearLayout root holds an included base_head header and ten views found by
 * id, and hands them to the superclass as typed fields. Construction maps the inflated tree into a
 * 12-slot array, links the header binding, tags the root and marks everything dirty so a first
 * rebind is requested. No values are written into views. executeBindings only clears the local
 * flags and forwards to the header binding. Pending state counts both this object's flags and the
 * header's.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class BankCardDetailBinding extends BankCardDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains one include: base_head, whose binding lands in slot 1 of the
        // 12-slot array. The id views take slots 2 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.eye, 4);
        sViewsWithIds.put(R.id.unbind, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.yhzhcyr, 7);
        sViewsWithIds.put(R.id.yhszd, 8);
        sViewsWithIds.put(R.id.swift_code_layout, 9);
        sViewsWithIds.put(R.id.swift_code, 10);
        sViewsWithIds.put(R.id.address, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a header field change and 0x2 a full invalidation. The field starts at -1 (all
     * bits set), and the constructor's invalidateAll replaces that with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BankCardDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 12 slots: index 0 is the root, 1 is the header binding
        // and the rest follow sViewsWithIds. Example: R.id.swift_code goes to slot 10 and is
        // passed as the TextView after the header's.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private BankCardDetailBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 is the number of locally observed objects, matching the single case 0 in
        // onFieldChange. Each cast must match the view's type in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 1
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (ImageView) bindings[4]
                , (BaseHeadBinding) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
        );
        // Makes this binding the header's container, so a rebind the header requests is scheduled
        // through this binding.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Must come after titleBar is set, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is not stored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the header binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
        // Only field id 0 sets bit 0x1. Other field ids leave the flags alone and return false.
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
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so this returns true without
            // asking the header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. Either value
                // is nonzero, so a rebind stays pending.
                mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before delegating, so a header change that arrives during the
            // header's own pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now instead of leaving them to a separate pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
