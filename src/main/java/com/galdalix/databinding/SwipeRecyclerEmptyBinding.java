/*
 * Binds a LinearLayout screen holding an included base_head header, a SmartRefreshLayout, a
 * RecyclerView, an empty_layout LinearLayout and a TextView for RefreshListBinding. The static
 * tables map these into six slots: root 0, header 1, swipe 2, rv 3, empty_layout 4, tv 5. The
 * constructor unpacks the slots and passes them to the superclass. Afterwards dirtyFlags collects
 * pending work: invalidateAll stores 0x2, a whole-header change ORs in 0x1, and executeBindings
 * zeroes the flags, then executes the header binding.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SwipeRecyclerEmptyBinding extends RefreshListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The 6 is the slot total; setIncludes records that the root in slot 0 contains base_head,
        // whose binding is put in slot 1.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        // Every index here must stay below 6, the count passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe, 2);
        viewsWithIds.put(R.id.rv, 3);
        viewsWithIds.put(R.id.empty_layout, 4);
        viewsWithIds.put(R.id.tv, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * All bits set before the constructor body runs, so hasPendingBindings is already true.
     */
    private long dirtyFlags = -1L;
    public SwipeRecyclerEmptyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private SwipeRecyclerEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the empty-state layout from slot 4 first and the header second,
        // then the RecyclerView from slot 3, the refresh layout from slot 2 and the TextView from
        // slot 5.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (BaseHeadBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[5]
            );
        // Ties the header binding to this parent, so its rebind requests are routed through here.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings relied on for the root.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so lookups on that view return it.
        setRootTag(root);
        // Queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than combines, so any header bit waiting is superseded.
            this.dirtyFlags = 2;
        }
        // The header's values are outside this binding's flags, so it has to be invalidated as
        // well.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags at zero still leave the header's pending work to report.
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
        // Passes the same owner to the header.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroed before the header executes, so a change raised during that run sets a bit
            // again.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The header is local field 0, the only one observed; any other id returns false.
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
            // On true, ViewDataBinding requests a rebind.
            return true;
        }
        return false;
    }
}
