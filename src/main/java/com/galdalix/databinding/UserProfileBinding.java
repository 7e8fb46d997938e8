/*
 * Binds a fifteen-slot LinearLayout profile screen for PersonDataBinding: an included base_head
 * header, seven RelativeLayout rows, five TextViews and one ImageView. mapBindings places each
 * view by the static tables, and the private constructor passes the slots to the superclass in
 * that class's parameter order. The header binding is the only observed field. Its changes and any
 * invalidateAll call set bits in dirtyFlags, and executeBindings clears them before executing the
 * header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class UserProfileBinding extends PersonDataBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Fifteen slots; the root in slot 0 includes base_head, which lands in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        // Ids fill slots 2 to 14; each index must stay below the 15 given to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.headicon_layout, 2);
        viewsWithIds.put(R.id.headicon, 3);
        viewsWithIds.put(R.id.account_layout, 4);
        viewsWithIds.put(R.id.account, 5);
        viewsWithIds.put(R.id.sex_layout, 6);
        viewsWithIds.put(R.id.sex, 7);
        viewsWithIds.put(R.id.phone_layout, 8);
        viewsWithIds.put(R.id.phone, 9);
        viewsWithIds.put(R.id.xgdlmm_layout, 10);
        viewsWithIds.put(R.id.dlmm_tv, 11);
        viewsWithIds.put(R.id.zhlx_layout, 12);
        viewsWithIds.put(R.id.xgjymm_layout, 13);
        viewsWithIds.put(R.id.jy_type, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts as all ones, so pending work is reported before the first pass.
     */
    private long dirtyFlags = -1L;
    public UserProfileBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not argument order: account from slot 5 comes first, the header is the
        // fourth argument, and zhlx_layout from slot 12 comes last. A view of another type at any
        // id makes its cast throw ClassCastException.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[11]
            , (BaseHeadBinding) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[12]
            );
        // Makes this binding the parent of the header, so the header's rebind requests go through
        // here.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        // Tags the root with this binding for later lookups on that view.
        setRootTag(root);
        // Queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so a waiting header bit is replaced by the full-pass bit.
            this.dirtyFlags = 2;
        }
        // The header carries its own dirty state and is invalidated on its own.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Guarded by the same lock as every write to dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to return true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header observes with the same owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset before the header executes, so a change raised during that run marks this
            // binding dirty again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseHeadChanged(BaseHeadBinding ToolbarBinding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            // True leads ViewDataBinding to request a rebind.
            return true;
        }
        return false;
    }
}
