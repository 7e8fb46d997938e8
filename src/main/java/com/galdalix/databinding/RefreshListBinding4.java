/*
 * Binds a LinearLayout root together with a SmartRefreshLayout, a ClassicsHeader, a RecyclerView,
 * a second LinearLayout and a TextView. mapBindings fills six slots from the id table, and the
 * private constructor hands slots 1 to 5 to the parent in its parameter order. There are no
 * includes, observed fields or variables. Its one dirty bit, 0x1, is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding4 extends GsxdBinding2 {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout5;
    /**
     * Holds -1L until the constructor's invalidateAll sets 0x1. Because executeBindings writes no
     * views, clearing it is the whole rebind.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, and the ids fill slots 1 to 5.
        viewsWithIds.put(R.id.swipe, 1);
        viewsWithIds.put(R.id.header, 2);
        viewsWithIds.put(R.id.rv, 3);
        viewsWithIds.put(R.id.empty_layout, 4);
        viewsWithIds.put(R.id.tv, 5);
    }

    public RefreshListBinding4(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, includes, viewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    }

    private RefreshListBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[4], the empty_layout slot, is passed first as a LinearLayout, while bindings[1]
        // goes fourth as the SmartRefreshLayout.
        super(component, root, 0
            , (LinearLayout) bindings[4]
            , (ClassicsHeader) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (TextView) bindings[5]
            );
        this.rootLayout5 = (LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
