/*
 * Connects a layout with an included header to RjNoticeBinding. mapBindings walks the inflated
 * tree once and fills a 24-slot array: slot 0 is the root LinearLayout, slot 1 the included
 * base_head binding, and slots 2 to 23 the views listed in sViewsWithIds. The private constructor
 * hands those slots to the superclass. The layout has no expressions of its own, so the dirty-flag
 * methods only track whether a pass is due, and they pass invalidation, pending checks, lifecycle
 * and execution on to the included head.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

import views.imagewatcher.MessagePicturesLayout;

public class AddPaymentBindingImpl extends RjNoticeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(24);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // Maps each view id to its slot in the bindings array. Ids not listed get no slot, and
        // changing a slot number requires changing the cast at that index in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sm, 2);
        sViewsWithIds.put(R.id.hkd, 3);
        sViewsWithIds.put(R.id.usd, 4);
        sViewsWithIds.put(R.id.rmb, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.add_bank, 7);
        sViewsWithIds.put(R.id.bank_layout, 8);
        sViewsWithIds.put(R.id.bank_icon, 9);
        sViewsWithIds.put(R.id.bank_name, 10);
        sViewsWithIds.put(R.id.fh, 11);
        sViewsWithIds.put(R.id.je, 12);
        sViewsWithIds.put(R.id.add_pz, 13);
        sViewsWithIds.put(R.id.tv, 14);
        sViewsWithIds.put(R.id.cksl, 15);
        sViewsWithIds.put(R.id.nine_grid, 16);
        sViewsWithIds.put(R.id.tjpz, 17);
        sViewsWithIds.put(R.id.add, 18);
        sViewsWithIds.put(R.id.img, 19);
        sViewsWithIds.put(R.id.bottom, 20);
        sViewsWithIds.put(R.id.tongzhi, 21);
        sViewsWithIds.put(R.id.layout, 22);
        sViewsWithIds.put(R.id.zjjl, 23);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // pending rebind flags
    private long mDirtyFlags = -1L;

    public AddPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array once from the inflated root. The count 24 must match sIncludes and
        // cover the highest slot used, which is 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private AddPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in index order.
        // Each cast throws ClassCastException if the view found for that id has another type. The
        // 1 declares one local field, id 0, which onFieldChange treats as the included head.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (ImageView) bindings[18]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[13]
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[20]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[19]
            , (EditText) bindings[12]
            , (LinearLayout) bindings[22]
            , (MessagePicturesLayout) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[23]
            );
        // Must come after super(), which is where includedLayout is assigned. It links the head to
        // this binding so the head's rebind requests go through this one.
        setContainedBinding(this.includedLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root view. setRootTag then stores this
        // binding on root, so a later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L flags with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 marks a full invalidation, and bit 0x1 is set only by onChangeBaseHead.
            // Example: after construction the flags are 0x2, a head change makes them 0x3, and
            // executeBindings resets them to 0.
            mDirtyFlags = 0x2L;
        }
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first under the lock, then asks the head. It returns
            // true if either one has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is accepted and its value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the included head, is the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        // Only fieldId 0 dirties this binding. Any other id returns false, so no rebind is
        // requested for it.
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
            // Flags are cleared before the head runs, so a change that arrives during its pass
            // sets a fresh bit and leads to another pass. executeBindingsOn then runs the head's
            // pending bindings, which is all the work this layout has.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.includedLayout);
    }
}
