/*
 * Binds a layout with three rows, each a RelativeLayout holding a TextView and an ImageView, plus
 * a RecyclerView, all under an included base_head title bar. The public constructor has
 * mapBindings fill a twelve-slot array from the id and include tables, and the private constructor
 * casts those slots into the parent's fields. One long of dirty bits, read and written under a
 * lock on this, tracks pending work. executeBindings clears that long and then flushes the title
 * bar's own bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class AccountSelectBinding extends RyjdBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending from the start. The
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(12);
        // The base_head include sits inside the view at slot 0, and its binding lands in slot 1.
        // Slots 2 to 11 come from the id table below.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.account_layout, 2);
        viewsWithIds.put(R.id.account_tv, 3);
        viewsWithIds.put(R.id.account_icon, 4);
        viewsWithIds.put(R.id.ryjd_layout, 5);
        viewsWithIds.put(R.id.ryjd_tv, 6);
        viewsWithIds.put(R.id.ryjd_icon, 7);
        viewsWithIds.put(R.id.xuanze_layout, 8);
        viewsWithIds.put(R.id.xuanze_tv, 9);
        viewsWithIds.put(R.id.xuanze_icon, 10);
        viewsWithIds.put(R.id.rv, 11);
    }

    public AccountSelectBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 12, includes, viewsWithIds));
    }

    /**
     * Only field id 0 of the title bar sets bit 0x1, so after construction the flags read 0x3. Any
     * other id returns false and requests nothing.
     */
    private boolean onBaseHeadChanged(BaseHeadBinding baseHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    private AccountSelectBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, account_icon
        // was mapped to slot 4, so bindings[4] is the first view passed.
        super(component, root, 1
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (BaseHeadBinding) bindings[1]
            , (RecyclerView) bindings[11]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            );
        this.setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after the title bar is contained and the root tag is set, so the first rebind
        // covers both.
        invalidateAll();
    }

}
