/*
 * Maps a LinearLayout root with an included base_head header, two EditTexts, two TextViews, an
 * ImageView and a Button onto the NewPhoneBinding fields. Nothing is bound by expression, so the
 * dirty flags only record header state. They hold 0x1 when the header reports field 0 changed, 0x2
 * after invalidateAll, and 0 once executeBindings has flushed the header. Lifecycle owner,
 * invalidation and pending checks also reach the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class BindPhoneBinding extends NewPhoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the header include, and 2 to 7 the id views. The count
        // passed to mapBindings must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"base_head"},
                new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.quhao, 2);
        sViewsWithIds.put(R.id.xiala, 3);
        sViewsWithIds.put(R.id.new_phone, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.getcode, 6);
        sViewsWithIds.put(R.id.btn, 7);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public BindPhoneBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BindPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order, so bindings[7] (the
        // Button) comes first. Reordering these casts would hand the wrong views to the parent.
        super(bindingComponent, root, 1
            , (Button) bindings[7]
            , (EditText) bindings[5]
            , (TextView) bindings[6]
            , (BaseHeadBinding) bindings[1]
            , (EditText) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            );
        this.setContainedBinding(includedBinding);
        this.mRootView = (LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root.
        this.mRootView.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    private boolean onChangeBaseHead(BaseHeadBinding includedBinding_1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        // The header then observes under the same lifecycle owner as this binding.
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
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header, reserved by the 1 passed in the constructor.
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header's bindings run within this binding's pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
