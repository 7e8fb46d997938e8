/*
 * Binds an inflated view tree rooted at a LinearLayout to a SmartRefreshLayout, its ClassicsHeader
 * and a RecyclerView declared by GlobalBinding. mapBindings fills a four-slot array from viewIds,
 * and the private constructor casts slots 1 to 3 into the superclass. The dirtyFlags cycle only
 * flags and clears, since no variables are bound.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshListBinding3 extends GlobalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;

        // swipe, header and rv take slots 1 to 3 after the root's slot 0, hence the size 4 below.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.swipe, 1);
        viewIds.put(R.id.header, 2);
        viewIds.put(R.id.rv, 3);
    }
    private long dirtyFlags = 0xffffffffffffffffL;

    public RefreshListBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private RefreshListBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: header (slot 2), then rv (slot 3), then swipe
        // (slot 1). Each view must match its cast or construction fails.
        super(bindingComponent, root, 0
            , (ClassicsHeader) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
