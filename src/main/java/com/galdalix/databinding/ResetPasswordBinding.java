/*
 * Maps a LinearLayout root with an included base_head header, two EditTexts, two CheckBoxes and a
 * Button onto the SetPasswordBinding fields. Nothing is bound by expression, so the dirty flags
 * only follow the header. They hold 0x1 for a header field 0 change, 0x2 after invalidateAll, and
 * 0 once executeBindings has flushed the header. Lifecycle owner, invalidation and pending checks
 * are forwarded to the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class ResetPasswordBinding extends SetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the header include and 2 to 6 the id views. mapBindings
        // gets the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"base_head"},
                new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_password, 2);
        sViewsWithIds.put(R.id.cb_show1, 3);
        sViewsWithIds.put(R.id.new_password1, 4);
        sViewsWithIds.put(R.id.cb_show2, 5);
        sViewsWithIds.put(R.id.find_password_btn, 6);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public ResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the CheckBoxes from slots 3 and 5 come
        // first. A slot holding another view type would throw ClassCastException.
        super(bindingComponent, root, 1
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[5]
            , (Button) bindings[6]
            , (BaseHeadBinding) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            );
        // Makes the header a child binding so its rebind requests pass through this one.
        this.setContainedBinding(includedBinding);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
        // Sets the flags from the initial -1 to 0x2 and schedules the first rebind.
        invalidateAll();
    }

    private boolean onChangeBaseHead(BaseHeadBinding includedBinding_1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // The OR leaves any pending 0x2 in place.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header then observes with the same lifecycle owner.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Marks the header for a full rebind too, so both rebind in the next pass.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
