/*
 * Maps a layout whose root refresh layout holds a list, a tip text and two header groups onto
 * RankListBinding2's fields. It has no includes, variables or observed fields. Its dirtyFlags mask
 * only tracks whether a full rebind is pending, and executeBindings clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RiseFallBinding extends RankListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        // Eight slots in all: 0 is the root and 1 to 7 are these ids, which must match the
        // mapBindings count of 8.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.zdf_layout, 1);
        viewIdMap.put(R.id.zdf, 2);
        viewIdMap.put(R.id.zdf_icon, 3);
        viewIdMap.put(R.id.zxj_layout, 4);
        viewIdMap.put(R.id.zxj_icon, 5);
        viewIdMap.put(R.id.rv, 6);
        viewIdMap.put(R.id.tips, 7);
    }

    public RiseFallBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private RiseFallBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, is passed to the parent as its SmartRefreshLayout, so this class keeps
        // no root field of its own. The 0 matches onFieldChange, which handles no fields.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
                , (SmartRefreshLayout) bindings[0]
                , (TextView) bindings[7]
                , (TextView) bindings[2]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[4]
        );
        // Clears the tag through the inherited refresh-layout field; setRootTag then stores this
        // binding on root.
        this.smartReFreshLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single bit in use, so hasPendingBindings stays true until the next
            // executeBindings.
            dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change callback is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flags is the whole pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
