/*
 * Binds an inflated view tree rooted at a LinearLayout to the twelve views ZnxgFactorBinding
 * declares, including two EditTexts and a RecyclerView. The public constructor lets mapBindings
 * fill a 13-slot array from viewIds, and the private one casts each slot into the superclass. With
 * no variables or observable fields, invalidateAll sets a single flag, requestRebind schedules
 * executeBindings, and executeBindings only clears that flag.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class CustomInputDialogBinding extends ZnxgFactorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;

        // Slot numbers run from 1 to 12 and slot 0 is kept for the root, giving the array size 13
        // used below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.rv, 2);
        viewIds.put(R.id.zdy_layout, 3);
        viewIds.put(R.id.icon, 4);
        viewIds.put(R.id.zdy_edit_layout, 5);
        viewIds.put(R.id.left, 6);
        viewIds.put(R.id.right, 7);
        viewIds.put(R.id.zdy_tv_layout, 8);
        viewIds.put(R.id.qzfw, 9);
        viewIds.put(R.id.tips, 10);
        viewIds.put(R.id.quxiao, 11);
        viewIds.put(R.id.quding, 12);
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    public CustomInputDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewIds));
    }
    /**
     * Slots go in the superclass's parameter order, not slot order. For example, slot 6 (left) and
     * slot 7 (right) must both be EditText, while slot 3 (zdy_layout) and slot 8 (zdy_tv_layout)
     * must be RelativeLayout, or construction fails on the cast.
     */
    private CustomInputDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (EditText) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (EditText) bindings[7]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending with flag 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
