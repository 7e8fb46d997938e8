/*
 * Binds a LinearLayout-rooted layout with an included base_head header, a TextView and an OtpView,
 * and passes them to the SetPayPasswordBinding parent. The order is the header, then the OtpView
 * from slot 3, then the TextView from slot 2. mapBindings fills a 4-slot array once. No variables
 * are bound, so executeBindings clears dirtyFlags and runs the header's pending bindings; bit 0x1
 * records a header change reported through onFieldChange and 0x2 a full invalidation.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.mukesh.OtpView;

public class OtpViewBinding extends SetPayPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Four slots: 0 is the root, 1 the header, 2 R.id.tv and 3 R.id.pinView.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.tv, 2);
        viewIdsMap.put(R.id.pinView, 3);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public OtpViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewIdsMap));
    }

    private OtpViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the header, which matches case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (OtpView) bindings[3]
                , (TextView) bindings[2]
                );
        this.dirtyFlags = -1L;
        // Must follow super, because includedPanel is only available once the parent constructor
        // has run.
        setContainedBinding(this.includedPanel);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Marks the header dirty too, so one rebind refreshes both bindings.
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other local field id returns false, and no rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * For example, flags of 0x2 become 0x3 when fieldId is 0; any other fieldId leaves them
     * unchanged and returns false.
     */
    private boolean onChangeBaseHead(BaseHeadBinding includedPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Makes the header bind in the same pass as this binding.
        ViewDataBinding.executeBindingsOn(includedPanel);
    }
    /* flag mapping
        flag 0 (0x1L): includedPanel
        flag 1 (0x2L): null
        flag mapping end*/
}
