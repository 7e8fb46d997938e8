/*
 * Maps a LinearLayout root with an included base_head header, a RelativeLayout, a TextView and a
 * RecyclerView onto the PushSettingBinding fields. Only the header is tracked. A header field 0
 * change ORs in 0x1, invalidateAll sets 0x2, and executeBindings zeros the flags and flushes the
 * header. Lifecycle owner, invalidation and pending checks are forwarded to the header binding.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public class PushTimeBinding extends PushSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the header include and 2 to 4 the id views, the same count
        // that mapBindings receives.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"base_head"},
                new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.push_time_layout, 2);
        sViewsWithIds.put(R.id.push_time, 3);
        sViewsWithIds.put(R.id.push_rv, 4);
    }
    // views
    @NonNull
    private final LinearLayout mRootView;

    public PushTimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PushTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0 for the header. Arguments follow the parent's order, so
        // bindings[4] precedes bindings[3].
        super(bindingComponent, root, 1
            , (BaseHeadBinding) bindings[1]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        // Registers the header as a child so its rebind requests go through this binding.
        this.setContainedBinding(includedBinding);
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
        // The -1 start value is overwritten here with 0x2 before the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Returns true only for field id 0, which tells the caller a rebind is needed.
     */
    private boolean onChangeBaseHead(BaseHeadBinding includedBinding_1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work if the header has any.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
