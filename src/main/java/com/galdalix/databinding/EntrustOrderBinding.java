/*
 * Binds a layout of many text views plus one included base_head layout, whose binding,
 * includedTitleBar, is driven as a child of this one. The constructor maps 19 slots, registers the
 * child with setContainedBinding, tags the root and then invalidates both parent and child. Dirty
 * state uses two bits: 0x1 is set when the header reports a change and 0x2 is set for a full
 * invalidation. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each also
 * reach the header, so the parent and child stay in step.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class EntrustOrderBinding extends SimulateTradeDetailBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(19);
        // An include with tag base_head inside slot 0 (the root) goes to slot 1 and is inflated
        // from the base_head layout. So bindings[1] holds a BaseHeadBinding, not a plain view.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.galdalix.R.layout.base_head});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Plain views take slots 2 to 18, after the root and the include.
        VIEWS_WITH_IDS.put(R.id.status, 2);
        VIEWS_WITH_IDS.put(R.id.wttime, 3);
        VIEWS_WITH_IDS.put(R.id.gdsj_tv, 4);
        VIEWS_WITH_IDS.put(R.id.gdtime, 5);
        VIEWS_WITH_IDS.put(R.id.stocktype, 6);
        VIEWS_WITH_IDS.put(R.id.name, 7);
        VIEWS_WITH_IDS.put(R.id.code, 8);
        VIEWS_WITH_IDS.put(R.id.zhlx, 9);
        VIEWS_WITH_IDS.put(R.id.type, 10);
        VIEWS_WITH_IDS.put(R.id.ddlx, 11);
        VIEWS_WITH_IDS.put(R.id.num, 12);
        VIEWS_WITH_IDS.put(R.id.weituo_price, 13);
        VIEWS_WITH_IDS.put(R.id.cjsl, 14);
        VIEWS_WITH_IDS.put(R.id.dcjsl, 15);
        VIEWS_WITH_IDS.put(R.id.cjjj, 16);
        VIEWS_WITH_IDS.put(R.id.yxq, 17);
        VIEWS_WITH_IDS.put(R.id.bz, 18);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;

    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public EntrustOrderBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 = 1 root + 1 include + 17 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, INCLUDES, VIEWS_WITH_IDS));
    }
    private EntrustOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange maps to the header
        // binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (views.FakeBoldTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the header's container, so the header's rebind requests are routed
        // through this binding instead of being scheduled on their own.
        this.setContainedBinding(includedTitleBar);
        // Slot 0 is the root LinearLayout.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1, because 0x1 is reserved for header changes.
                mDirtyFlags = 0x2L;
        }
        // Forces the header to rebind fully as well.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so any lifecycle-aware observation inside it follows
        // this binding's owner.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent can be clean while the header is dirty, so both are checked; a pending header
        // alone makes this return true.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the only observed field, the header; every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        // fieldId 0 is the catch-all id for any property change. For other ids the method returns
        // false and no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR rather than assignment keeps a pending 0x2 invalidation. For example, 0x2
                    // | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the header runs, so a change that arrives during the
            // pass sets a fresh bit and leads to another bind.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass. This layout itself has no
        // expressions to apply.
        executeBindingsOn(includedTitleBar);
    }
}
