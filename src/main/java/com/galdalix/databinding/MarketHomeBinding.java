/*
 * Binds an inflated view tree rooted at a RelativeLayout to the views ZnxgBinding declares, plus a
 * nested BaseHeadBinding for the included base_head layout. mapBindings fills a 28-slot array
 * whose slot 1 holds the head's binding. The private constructor casts the slots into the
 * superclass and registers the head as a contained binding. From then on the head is kept in step:
 * lifecycle owner, pending checks, invalidation and execution all pass through to it, and a change
 * the head reports on local field 0 sets dirtyFlags bit 0x1.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.FakeBoldTextView;

public class MarketHomeBinding extends ZnxgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        // Size 28 matches the bindings array. The entry says the root (slot 0) includes one
        // base_head layout whose binding goes into slot 1, which is why viewIds starts at 2.
        includes = new ViewDataBinding.IncludedLayouts(28);
        includes.setIncludes(0, new String[] {"base_head"}, new int[] {1}, new int[] {R.layout.base_head});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.sv, 2);
        viewIds.put(R.id.gpfw_layout, 3);
        viewIds.put(R.id.gpfw_icon, 4);
        viewIds.put(R.id.gpfw_rv, 5);
        viewIds.put(R.id.jbg_layout, 6);
        viewIds.put(R.id.jbm_icon, 7);
        viewIds.put(R.id.jbm_xiala, 8);
        viewIds.put(R.id.gzzb_tv, 9);
        viewIds.put(R.id.gzzb_rv, 10);
        viewIds.put(R.id.cwzb_tv, 11);
        viewIds.put(R.id.cwzb_rv, 12);
        viewIds.put(R.id.jsm_layout, 13);
        viewIds.put(R.id.jsm_icon, 14);
        viewIds.put(R.id.jsm_xiala, 15);
        viewIds.put(R.id.hqzb_tv, 16);
        viewIds.put(R.id.hqzb_rv, 17);
        viewIds.put(R.id.jszb_rv, 18);
        viewIds.put(R.id.tsxg_layout, 19);
        viewIds.put(R.id.tsxg_icon, 20);
        viewIds.put(R.id.tsxg_rv, 21);
        viewIds.put(R.id.zhezhao, 22);
        viewIds.put(R.id.bottom_layout, 23);
        viewIds.put(R.id.bottom_icon, 24);
        viewIds.put(R.id.bottom_tv, 25);
        viewIds.put(R.id.bottom_num, 26);
        viewIds.put(R.id.ckjg, 27);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public MarketHomeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, includes, viewIds));
    }
    private MarketHomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 after root is the local field count, which gives the included head field 0 so its
        // changes reach onFieldChange. Slot 1 is cast to BaseHeadBinding rather than to a View.
        super(bindingComponent, root, 1
            , (ImageView) bindings[24]
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[25]
            , (TextView) bindings[27]
            , (RecyclerView) bindings[12]
            , (FakeBoldTextView) bindings[11]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[10]
            , (FakeBoldTextView) bindings[9]
            , (BaseHeadBinding) bindings[1]
            , (RecyclerView) bindings[17]
            , (FakeBoldTextView) bindings[16]
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[13]
            , (LinearLayout) bindings[15]
            , (RecyclerView) bindings[18]
            , (NestedScrollView) bindings[2]
            , (ImageView) bindings[20]
            , (RelativeLayout) bindings[19]
            , (RecyclerView) bindings[21]
            , (LinearLayout) bindings[22]
            );
        // includedLayout is the superclass field filled from slot 1 during the super call, so it
        // is non-null here; registering it lets the head's changes mark this binding dirty.
        setContainedBinding(includedLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Passes the owner on so the head observes with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the head counts as well, even when this binding's own flags are clear.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit, while 0x1 is kept for head changes set in
            // onChangeBaseHeadModel.
            this.dirtyFlags = 0x2L;
        }
        // The head is invalidated before this binding requests its rebind, so the next pass covers
        // both.
        includedLayout.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // After clearing its own flags, this binding runs the head's pending bindings in the same
        // pass.
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included head; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHeadModel((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change: it ORs bit 0x1 into dirtyFlags and returns true, so the
     * base class schedules a rebind. For example, flags of 0x2 become 0x3. Any other fieldId
     * leaves the flags alone and returns false.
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
