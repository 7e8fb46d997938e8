/*
 * Binds a calendar layout that contains one included header layout. The static tables put the root
 * at slot 0, the header's own binding object at slot 1, and sixteen id-tagged views at slots 2 to
 * 17. The header is registered as a contained binding and shares the lifecycle owner. It is
 * checked, invalidated and executed together with this binding. In the dirty word, bit 0x1 records
 * a change reported by the header and bit 0x2 records a full invalidation.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.calendar.CalendarLinearLayout;

public class CalendarFragmentBinding extends CalendarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRoot;

    static {
        // Eighteen slots: the root, one include and sixteen id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // Inside the view at slot 0, the layout base_head is inflated into slot 1 as a binding
        // object of its own rather than as a plain view.
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calendarLayout, 2);
        sViewsWithIds.put(R.id.tv_year_month, 3);
        sViewsWithIds.put(R.id.tv_reset, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.rb_day, 6);
        sViewsWithIds.put(R.id.rb_week, 7);
        sViewsWithIds.put(R.id.rb_month, 8);
        sViewsWithIds.put(R.id.rv_year, 9);
        sViewsWithIds.put(R.id.calendarView, 10);
        sViewsWithIds.put(R.id.linearLayout, 11);
        sViewsWithIds.put(R.id.expand, 12);
        sViewsWithIds.put(R.id.type_rv, 13);
        sViewsWithIds.put(R.id.swipe, 14);
        sViewsWithIds.put(R.id.rv, 15);
        sViewsWithIds.put(R.id.empty_layout, 16);
        sViewsWithIds.put(R.id.tv, 17);
    }
    public CalendarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CalendarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, for the included header, which matches the single case in
        // onFieldChange. bindings[1] is handed to the parent as the BaseHeadBinding.
        super(bindingComponent, root, 1
                , (CalendarLayout) bindings[2]
                , (CalendarView) bindings[10]
                , (LinearLayout) bindings[16]
                , (FrameLayout) bindings[12]
                , (BaseHeadBinding) bindings[1]
                , (CalendarLinearLayout) bindings[11]
                , (RadioGroup) bindings[5]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[7]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[9]
                , (SmartRefreshLayout) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (RecyclerView) bindings[13]
        );
        // Makes this binding the header's container, so a rebind the header requests is passed up
        // to this binding instead of being scheduled on its own.
        setContainedBinding(this.includedLayout);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so whatever it observes follows this screen's lifecycle
        // too.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true while this binding or the included one is still dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so only this object's own flags are read under its
        // lock. A pending header also makes this binding pending.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and the included one dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 sits just above the one field bit, so a full invalidation is kept apart from
            // a header change (0x1).
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated before the rebind request, so the coming pass refreshes it as
        // well.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included header; any other id is not observed and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding baseHeadBinding, int fieldId) {
        // Only fieldId 0, the library's id for a change to the whole object, marks the header
        // dirty; ids for single properties are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                // The lock keeps this read-modify-write from interleaving with invalidateAll or
                // executeBindings.
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    /**
     * Clears the dirty flags and runs the included binding.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
        // Runs the header's own pending bindings in this same pass, after this binding's flags
        // have been cleared.
        ViewDataBinding.executeBindingsOn(this.includedLayout);
    }
}
