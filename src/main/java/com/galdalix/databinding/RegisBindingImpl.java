/*
 * Binds a form layout: a LinearLayout root with an included base_head header and fifteen id-tagged
 * views, among them five EditTexts, two CheckBoxes, text views, images and a nested LinearLayout.
 * The constructors map the tree into a 17-slot array, cast each slot into the superclass fields
 * and register the header as a child binding. mDirtyFlags keeps 0x1 for a header change and 0x2
 * for a full invalidation. Every lifecycle and rebind call is forwarded to the header as well.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class RegisBindingImpl extends RegisBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots: the root at 0, the header binding at 1, and the fifteen ids below at 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"base_head"},
            new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quhao, 2);
        sViewsWithIds.put(R.id.xiala, 3);
        sViewsWithIds.put(R.id.edit_phone, 4);
        sViewsWithIds.put(R.id.edit_yzm, 5);
        sViewsWithIds.put(R.id.hqyzm, 6);
        sViewsWithIds.put(R.id.edit_password, 7);
        sViewsWithIds.put(R.id.cb_show1, 8);
        sViewsWithIds.put(R.id.edit_password1, 9);
        sViewsWithIds.put(R.id.cb_show2, 10);
        sViewsWithIds.put(R.id.edit_yqm, 11);
        sViewsWithIds.put(R.id.login_reg, 12);
        sViewsWithIds.put(R.id.icon, 13);
        sViewsWithIds.put(R.id.zcxy, 14);
        sViewsWithIds.put(R.id.ysxy, 15);
        sViewsWithIds.put(R.id.confirm, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RegisBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RegisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's field order, not slot order, so each index must be
        // matched to its id above. For example, the first CheckBox is slot 8 (R.id.cb_show1) and
        // the third argument is slot 16 (R.id.confirm).
        super(bindingComponent, root, 1
            , (CheckBox) bindings[8]
            , (CheckBox) bindings[10]
            , (TextView) bindings[16]
            , (EditText) bindings[7]
            , (EditText) bindings[9]
            , (EditText) bindings[4]
            , (EditText) bindings[11]
            , (EditText) bindings[5]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            );
        // Registers the header so its rebind requests go through this binding. includedLayout is
        // assigned by the superclass constructor, so this call must follow super.
        this.setContainedBinding(this.includedLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, kept apart from the 0x1 bit that a header change
            // ORs in.
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the header, so both bindings follow one lifecycle.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the header, is observed; any other id returns false and
                // marks nothing.
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseHeadChanged(BaseHeadBinding BaseHead, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                    // A header change only ORs in 0x1 and keeps the bits already set; for example,
                    // 0x2 becomes 0x3.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared, so any id is accepted and the value is dropped.
        return true;
    }
}
