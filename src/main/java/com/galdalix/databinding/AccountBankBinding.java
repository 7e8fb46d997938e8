/*
 * Binds a layout whose root is a LinearLayout holding one included base_head header and thirteen
 * id-tagged views, and hands each found view to the WithdrawBinding parent in that constructor's
 * argument order. The public constructor walks the view tree once with mapBindings into a 15-slot
 * array, and the private one casts each slot and passes it up. No variables are bound, so
 * executeBindings only clears dirtyFlags and runs the header binding. In dirtyFlags, bit 0x1 marks
 * a header change reported through onFieldChange and bit 0x2 marks a full invalidation.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class AccountBankBinding extends WithdrawBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Slot 0 is the root and the header layout fills slot 1, so the id map below starts at 2
        // and the array needs 15 slots in all.
        includes = new ViewDataBinding.IncludedLayouts(15);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        // Maps each view id to its array slot; for example R.id.account_icon goes to slot 2, so
        // bindings[2] is cast to ImageView below.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.account_icon, 2);
        viewIdsMap.put(R.id.account, 3);
        viewIdsMap.put(R.id.add_bank, 4);
        viewIdsMap.put(R.id.bank_layout, 5);
        viewIdsMap.put(R.id.bank_icon, 6);
        viewIdsMap.put(R.id.bank_name, 7);
        viewIdsMap.put(R.id.bz_tv, 8);
        viewIdsMap.put(R.id.edit_tx, 9);
        viewIdsMap.put(R.id.all, 10);
        viewIdsMap.put(R.id.xjye, 11);
        viewIdsMap.put(R.id.sxf, 12);
        viewIdsMap.put(R.id.skyhdz, 13);
        viewIdsMap.put(R.id.tixian, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public AccountBankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                includes, viewIdsMap));
    }

    private AccountBankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; that single field is the header, handled by
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (ImageView) bindings[6]
                , (RelativeLayout) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[9]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                );
        this.dirtyFlags = -1L;
        // Must come after super, because includedPanel is only available once the parent
        // constructor has received the header from bindings[1].
        setContainedBinding(this.includedPanel);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 0x2, also invalidates the header, and schedules the first
        // rebind.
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
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; for example, flags of 0x2 after construction become 0x3 on a
     * header change and stay so until executeBindings sets them to 0.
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
        ViewDataBinding.executeBindingsOn(includedPanel);
    }
    /* flag mapping
        flag 0 (0x1L): includedPanel
        flag 1 (0x2L): null
        flag mapping end*/
}
