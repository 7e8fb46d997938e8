/*
 * Wires a layout with a LinearLayout root: mapBindings fills a 5-slot array (root at 0, included
 * base_head at 1, then an EditText, RecyclerView and Button), and all five entries go to the
 * CommentBinding superclass, which exposes the root as container. The head binding is the only
 * observed field. Lifecycle, invalidate, pending-check and execute calls are forwarded to it, and
 * a dirtyFlags word guarded by synchronized(this) tracks pending work.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.galdalix.R;

public class CommentBinding2 extends CommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Bit value 1 marks a head change and bit value 2 a full invalidation.
     */
    private long dirtyFlags;

    static {
        // Slot 0 is the root, which includes base_head at slot 1; slots 2 to 4 hold the three ids
        // mapped below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.comment_tx, 2);
        viewsWithIds.put(R.id.comment_rv, 3);
        viewsWithIds.put(R.id.comment_btn, 4);
    }

    public CommentBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 5, includedLayouts, viewsWithIds));
    }

    private CommentBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 counts observed local fields; arguments follow the superclass order, not slot
        // order: root, head, button from slot 4, list from slot 3, text field from slot 2.
        super(component, root, 1
                , (LinearLayout) bindings[0]
                , (BaseHeadBinding) bindings[1]
                , (Button) bindings[4]
                , (RecyclerView) bindings[3]
                , (EditText) bindings[2]
        );
        this.dirtyFlags = -1L;
        // container is the slot 0 root held by the superclass; its lookup tag is cleared here
        // because this class keeps no root field of its own.
        this.container.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Ignores every variable and returns true; no bound expression reads variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only field id 0, the whole-object change id, sets bit 1 and is reported as handled.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBaseHead((BaseHeadBinding) obj, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Checks own flags under the lock, then the head binding outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Resets flags to 2, passes the invalidation on to the head and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Cleared first so that changes arriving during the pass mark the binding dirty again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
