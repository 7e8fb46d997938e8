/*
 * Binds a LinearLayout screen whose root includes the base_head layout plus five views with ids,
 * and keeps the included header binding in step with this one. The static tables tell mapBindings
 * where each view lands in a seven-slot array: slot 0 is the root, slot 1 the base_head binding,
 * slots 2 to 6 the views with ids. The public constructor fills that array and hands the pieces to
 * the superclass. After that, state lives in dirtyFlags: invalidateAll or a header change sets
 * bits, and executeBindings clears them and flushes the header binding.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;
import com.mukesh.OtpView;

public class OtpVerifyBinding extends VerifyCodeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Seven is the total slot count; setIncludes(0, ...) marks the root in slot 0 as
        // containing base_head, whose binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        // Maps each view id to its slot; every index here must stay below the 7 given to
        // mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.quhao, 2);
        viewsWithIds.put(R.id.phone, 3);
        viewsWithIds.put(R.id.pinView, 4);
        viewsWithIds.put(R.id.time, 5);
        viewsWithIds.put(R.id.sbdyzm, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits start set, so hasPendingBindings is true even before the first pass; later, bit 0x1
     * marks a header change and 0x2 a full invalidation.
     */
    private long dirtyFlags = -1L;
    public OtpVerifyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Walks the view tree once and returns the seven-slot array the private constructor
        // unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example slot 2
        // (quhao) is the fourth view argument and slot 6 the fifth. The 1 is the single observed
        // field, the header binding.
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[3]
            , (OtpView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // Makes this binding the parent of the header binding, so rebind requests from the header
        // go through this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending header bit is replaced by the full-pass bit.
            this.dirtyFlags = 2;
        }
        // The header's own values are not covered by this binding's flags, so it must be
        // invalidated too.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; only when they are zero does the answer depend on the
            // header.
            if (dirtyFlags != 0) {
                return true;
            }
        }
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
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the header flush, so a change that arrives during the flush sets a
            // fresh bit and leads to another pass.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only observed field; any other id returns false
        // and asks for no rebind.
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
            // True makes ViewDataBinding request a rebind.
            return true;
        }
        return false;
    }
}
