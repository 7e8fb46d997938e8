/*
 * Binds a layout whose root LinearLayout holds an included base_head binding and fifteen id-tagged
 * views, and hands each of them to the superclass fields at construction. The public constructor
 * maps the view tree into a 17-slot array. The private constructor casts those slots into the
 * superclass constructor, links the included binding and schedules a first bind. After that,
 * invalidateAll, onFieldChange and executeBindings share the dirtyFlags bits, and each step that
 * changes this binding's state is also passed on to the included baseHead binding so the two stay
 * in step.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class BankAccountBinding extends com.galdalix.databinding.AddBankCardBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 17 must equal the size given to mapBindings: slot 0 is the root, slot 1
        // is the include, and slots 2 to 16 are the id-tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(
            17);
        // The include sits inside the view in slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(
            0, new String[] {"base_head"},
            new int[] {1},
            new int[] {com.galdalix.R.layout.base_head});
        // Maps each view id to its fixed slot in the bindings array; a view whose id is not listed
        // here is not captured.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.name, 2);
        sViewsWithIds.put(com.galdalix.R.id.bank_layout, 3);
        sViewsWithIds.put(com.galdalix.R.id.yhdq, 4);
        sViewsWithIds.put(com.galdalix.R.id.bank_name, 5);
        sViewsWithIds.put(com.galdalix.R.id.tv, 6);
        sViewsWithIds.put(com.galdalix.R.id.yhzh, 7);
        sViewsWithIds.put(com.galdalix.R.id.bank_account, 8);
        sViewsWithIds.put(com.galdalix.R.id.swift_code_layout, 9);
        sViewsWithIds.put(com.galdalix.R.id.tv1, 10);
        sViewsWithIds.put(com.galdalix.R.id.swift, 11);
        sViewsWithIds.put(com.galdalix.R.id.swift_code, 12);
        sViewsWithIds.put(com.galdalix.R.id.swift_code_line, 13);
        sViewsWithIds.put(com.galdalix.R.id.address, 14);
        sViewsWithIds.put(com.galdalix.R.id.remakrs, 15);
        sViewsWithIds.put(com.galdalix.R.id.confirm, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public BankAccountBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's tree once and fills the array from sIncludes and
        // sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BankAccountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used only by the include slot in
        // onFieldChange. The casts follow the superclass parameter order rather than slot order,
        // so a wrong slot here throws ClassCastException when the layout is bound.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // Registers this binding as baseHead's container so that changes in baseHead reach
        // onFieldChange.
        setContainedBinding(this.baseHead);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that the mapping step read from the root view.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from the view.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a change reported by baseHead and bit 0x2 marks a full invalidation; the -1
     * start value is replaced when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L; 
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        // The included binding is invalidated too, so its views rebind along with this one.
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first; the included binding is
            // asked only if they are clear.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // This layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and it is baseHead.
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.galdalix.databinding.BaseHeadBinding BaseHead, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: after construction the flags are 2; a baseHead change ORs in 1 to
                    // give 3, and returning true lets the base class request a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child pass, so a change that arrives during that
            // pass sets them again instead of being lost.
            this.dirtyFlags = 0;
        }
        // Runs baseHead's pending bindings; this layout has no expressions of its own to evaluate.
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so that baseHead observes under the same lifecycle.
        this.baseHead.setLifecycleOwner(lifecycleOwner);
    }
}
