/*
 * Wires an inflated layout whose root is a RelativeLayout: mapBindings fills a 16-slot array, and
 * fifteen typed entries from it go to the FeedbackBinding superclass while the root is kept here.
 * One of those entries, slot 1, is the included base_head binding (titleBar); it is registered as
 * a contained binding, and every lifecycle, invalidate, pending-check and execute call is
 * forwarded to it. dirtyFlags, guarded by synchronizing on this, is the only state this class
 * owns. No variables are read, so a bind pass only clears the flags and runs the head's bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class AccountFormBinding extends FeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit value 1 marks a change in the head binding and bit value 2 a full invalidation; it is
     * read and written only inside synchronized(this).
     */
    private long dirtyFlags;

    static {
        // 16 is the slot count: slot 0 is the root, slot 1 the included head and slots 2 to 15 the
        // ids below; setIncludes says the root (index 0) contains base_head at slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        // Maps each view id to its slot in the array mapBindings returns; the constructor casts by
        // these slot numbers, so a slot changed here must change there too.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv1, 2);
        viewsWithIds.put(R.id.tv2, 3);
        viewsWithIds.put(R.id.tv3, 4);
        viewsWithIds.put(R.id.layout1, 5);
        viewsWithIds.put(R.id.dlkh, 6);
        viewsWithIds.put(R.id.rj, 7);
        viewsWithIds.put(R.id.hqzx, 8);
        viewsWithIds.put(R.id.layout2, 9);
        viewsWithIds.put(R.id.jyzh, 10);
        viewsWithIds.put(R.id.xw, 11);
        viewsWithIds.put(R.id.qt, 12);
        viewsWithIds.put(R.id.tv4, 13);
        viewsWithIds.put(R.id.edit, 14);
        viewsWithIds.put(R.id.tijiao, 15);
    }

    public AccountFormBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks root and fills a 16-entry Object array using the two tables above,
        // then hands it to the private constructor.
        this(component, root, mapBindings(component, root, 16, includedLayouts, viewsWithIds));
    }

    private AccountFormBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the head binding at local id 0 that
        // onFieldChange handles; arguments follow the superclass parameter order, not slot order.
        super(component, root, 1
                , (TextView) bindings[6]
                , (EditText) bindings[14]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
        );
        // Marks everything dirty until invalidateAll below narrows it to its own bit.
        this.dirtyFlags = -1L;
        // Records this binding as the container of the head binding, so rebind requests from the
        // head go through this one.
        setContainedBinding(this.titleBar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings read to find the root, before setRootTag stores this binding
        // on the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true for any variable id and discards the value; executeBindings reads no variables,
     * so nothing needs storing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Field id 0 is data binding's id for a change to the whole observed object; only that case
     * sets bit 1 and reports the change as handled.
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
     * Local field 0 is the only observed field, the head binding; any other id returns false.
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
     * The head binding gets the same owner so its LiveData observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * True while any own dirty bit is set or the head has work of its own; the lock is released
     * before the head is asked.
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
     * Sets flags to 2, replacing earlier bits (a head change leaving 3 becomes 2), invalidates the
     * head as well, then schedules executeBindings.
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
        // Clearing first, under the lock, means a change raised during the pass sets a fresh bit
        // and is not lost.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the head binding's pending bindings inside this pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
