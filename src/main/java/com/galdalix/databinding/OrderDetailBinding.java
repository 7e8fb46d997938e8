/*
 * Wires a layout with a LinearLayout root: mapBindings fills a 33-slot array from the root (slot
 * 0), the included base_head (slot 1) and the 31 ids mapped below. The constructor hands the 32
 * entries from slots 1 to 32 to the IpRecordDetailsBinding superclass in its parameter order and
 * keeps the root here. The head binding, named toolbar, is the only observed field, and lifecycle,
 * invalidation, pending checks and execution are all forwarded to it. dirtyFlags, guarded by this,
 * records whether a bind pass is needed; no variables or text are bound here.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

import views.FakeBoldTextView;

public class OrderDetailBinding extends IpRecordDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit value 1 marks a head change and bit value 2 a full invalidation; accessed only under
     * synchronized(this).
     */
    private long dirtyFlags;

    static {
        // 33 slots: 0 is the root, 1 the included head, 2 to 32 the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(33);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // The constructor casts by these slot numbers: slots 2 and 21 to LinearLayout, slots 15,
        // 17, 19, 22, 24, 26 and 30 to RelativeLayout, 11 and 28 to ImageView, 4 and 6 to
        // FakeBoldTextView, and the rest to TextView.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.name_layout, 2);
        viewsWithIds.put(R.id.market, 3);
        viewsWithIds.put(R.id.name, 4);
        viewsWithIds.put(R.id.symbol, 5);
        viewsWithIds.put(R.id.status, 6);
        viewsWithIds.put(R.id.currency, 7);
        viewsWithIds.put(R.id.rgfs, 8);
        viewsWithIds.put(R.id.rgsl, 9);
        viewsWithIds.put(R.id.tv, 10);
        viewsWithIds.put(R.id.rgze_icon, 11);
        viewsWithIds.put(R.id.rgze, 12);
        viewsWithIds.put(R.id.rgje, 13);
        viewsWithIds.put(R.id.rgsxf, 14);
        viewsWithIds.put(R.id.rzje_layout, 15);
        viewsWithIds.put(R.id.rzje, 16);
        viewsWithIds.put(R.id.rgsj_layout, 17);
        viewsWithIds.put(R.id.rgsj, 18);
        viewsWithIds.put(R.id.cdsj_layout, 19);
        viewsWithIds.put(R.id.cdsj, 20);
        viewsWithIds.put(R.id.rgjg_layout, 21);
        viewsWithIds.put(R.id.zqsl_layout, 22);
        viewsWithIds.put(R.id.zqsl, 23);
        viewsWithIds.put(R.id.tkje_layout, 24);
        viewsWithIds.put(R.id.tkje, 25);
        viewsWithIds.put(R.id.rzlx_layout, 26);
        viewsWithIds.put(R.id.tv1, 27);
        viewsWithIds.put(R.id.rzlx_icon, 28);
        viewsWithIds.put(R.id.rzlx, 29);
        viewsWithIds.put(R.id.sbyy_layout, 30);
        viewsWithIds.put(R.id.sbyy, 31);
        viewsWithIds.put(R.id.cancel_order, 32);
    }

    public OrderDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings builds the 33-entry array from the view tree using the two tables above.
        this(component, root, mapBindings(component, root, 33, includedLayouts, viewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments are ordered for the superclass constructor, not by slot (slot 32 comes first
        // and slot 22 last), so an edit must keep this list, the slot table and the superclass
        // signature in step.
        super(component, root, 1
                , (TextView) bindings[32]
                , (TextView) bindings[20]
                , (RelativeLayout) bindings[19]
                , (TextView) bindings[7]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[3]
                , (FakeBoldTextView) bindings[4]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[18]
                , (RelativeLayout) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (ImageView) bindings[11]
                , (TextView) bindings[16]
                , (RelativeLayout) bindings[15]
                , (TextView) bindings[29]
                , (ImageView) bindings[28]
                , (RelativeLayout) bindings[26]
                , (TextView) bindings[31]
                , (RelativeLayout) bindings[30]
                , (FakeBoldTextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[25]
                , (RelativeLayout) bindings[24]
                , (TextView) bindings[10]
                , (TextView) bindings[27]
                , (TextView) bindings[23]
                , (RelativeLayout) bindings[22]
        );
        // All bits set until invalidateAll replaces them with 2.
        this.dirtyFlags = -1L;
        // Registers the head binding so its rebind requests go through this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root before setRootTag stores this binding
        // on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any variable and keeps nothing; executeBindings reads no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Sets bit 1 only for field id 0, the whole-object change id; any other id is reported as not
     * handled.
     */
    private boolean onChangeBaseHead(BaseHeadBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches by local field id; only id 0, the head, is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseHead((BaseHeadBinding) obj, fieldId);
        }
        return false;
    }

    /**
     * The head gets the same lifecycle owner so its observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The flag check happens under the lock; the head is asked after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Worked case: flags at 1 after a head change become 2 here, the head is invalidated as well,
     * and requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Resetting first means a change raised while the head executes marks this binding dirty
        // again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The head's pending bindings run inside this pass.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
