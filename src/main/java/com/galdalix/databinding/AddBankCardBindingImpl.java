/*
 * Binds a LinearLayout-rooted screen that holds one included base_head layout and eleven views
 * found by id, and hands the typed views to the DepositConfirmBinding superclass. The constructor
 * maps the root's view tree into a 13-slot array, passes the entries up, links the header binding
 * as contained and then invalidates everything. The mDirtyFlags bits record pending work:
 * invalidateAll and onFieldChange set them, and executeBindings clears them. Each of these steps
 * is passed on to baseHead, so the header rebinds along with this screen. No variables are bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class AddBankCardBindingImpl extends DepositConfirmBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is the included header, and 2 to 12 are the views
        // listed below. This size must agree with the 13 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});
        // Each id maps to a slot that the constructor reads back by index, so moving a slot here
        // means changing the matching cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currency_str, 2);
        sViewsWithIds.put(R.id.bank, 3);
        sViewsWithIds.put(R.id.currency, 4);
        sViewsWithIds.put(R.id.et_amount, 5);
        sViewsWithIds.put(R.id.example, 6);
        sViewsWithIds.put(R.id.add_img, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.nine_grid, 10);
        sViewsWithIds.put(R.id.tips, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public AddBankCardBindingImpl(@androidx.annotation.Nullable DataBindingComponent godBindingComponent, @androidx.annotation.NonNull View root) {
        this(godBindingComponent, root, ViewDataBinding.mapBindings(godBindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private AddBankCardBindingImpl(DataBindingComponent godBindingComponent, View root, Object[] bindings) {
        // One local field is observed: the header binding at local id 0. Arguments follow the
        // superclass constructor's order rather than slot order, so slot 8 comes first and slot 1
        // comes eighth.
        super(godBindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (views.FakeBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (views.imagewatcher.MessagePicturesLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        setContainedBinding(baseHead);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every field above is set before the first bind pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2L is set, and no variable stands behind it. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                this.mDirtyFlags = 0x2L;
        }
        baseHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (baseHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        baseHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(com.galdalix.databinding.BaseHeadBinding BaseHead, int fieldId) {
        // Field id 0 is the all-fields change id. It marks bit 0x1L, and returning true asks for a
        // rebind; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the header is bound, so a change made during the pass sets
            // them again for a later pass.
            mDirtyFlags = 0;
        }
        // remainder of mediator to update if needed
        ViewDataBinding.executeBindingsOn(this.baseHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseHead
        flag 1 (0x2L): null
    flag mapping end*/
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        return true;
    }
}
