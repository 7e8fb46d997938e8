/*
 * Binds an inflated view tree rooted at a LinearLayout to the views CapitalFlowBinding declares,
 * including a nested BaseHeadBinding for the included base_head layout held in slot 1. mapBindings
 * fills a 17-slot array, and the private constructor casts the slots into the superclass and
 * registers the head as contained. From then on the head follows this binding for lifecycle owner,
 * pending checks, invalidation and execution. A head change on local field 0 sets dirtyFlags bit
 * 0x1.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TimeAccountFilterBinding extends CapitalFlowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The root (slot 0) includes one base_head layout bound into slot 1, so viewIds starts at
        // 2 and the array size is 17.
        includes = new ViewDataBinding.IncludedLayouts(17);
        includes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.start_time, 2);
        viewIds.put(R.id.start_time_icon, 3);
        viewIds.put(R.id.end_time_icon, 4);
        viewIds.put(R.id.end_time, 5);
        viewIds.put(R.id.account_layout, 6);
        viewIds.put(R.id.account_tv, 7);
        viewIds.put(R.id.account_icon, 8);
        viewIds.put(R.id.xuanze_layout, 9);
        viewIds.put(R.id.xuanze_tv, 10);
        viewIds.put(R.id.xuanze_icon, 11);
        viewIds.put(R.id.swipe, 12);
        viewIds.put(R.id.header, 13);
        viewIds.put(R.id.rv, 14);
        viewIds.put(R.id.empty_layout, 15);
        viewIds.put(R.id.empty_tv, 16);
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public TimeAccountFilterBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private TimeAccountFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the head. Slot 1 is cast to BaseHeadBinding and
        // the other slots to views, in the superclass's parameter order.
        super(bindingComponent, root, 1
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (ImageView) bindings[4]
            , (BaseHeadBinding) bindings[1]
            , (ClassicsHeader) bindings[13]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (SmartRefreshLayout) bindings[12]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            );
        // Needs includedLayoutBinding, which super has just set; the head then rebinds along with this
        // binding.
        setContainedBinding(includedLayoutBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the head keeps this binding pending too.
        if (includedLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind, keeping 0x1 free for head changes.
            this.dirtyFlags = 0x2L;
        }
        // The head is invalidated first, so the pass this binding requests covers it as well.
        includedLayoutBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Runs the head's pending bindings right after this binding clears its own flags.
        ViewDataBinding.executeBindingsOn(includedLayoutBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the head, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHeadModel((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 ORs 0x1 into dirtyFlags and returns true, so the base class schedules a rebind;
     * for example, flags of 0x2 become 0x3. Any other fieldId changes nothing and returns false.
     */
    private boolean onChangeBaseHeadModel(com.galdalix.databinding.BaseHeadBinding ModelBaseHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
