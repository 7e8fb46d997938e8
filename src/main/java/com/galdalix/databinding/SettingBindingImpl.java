/*
 * Binds a LinearLayout root, an included base_head header and eleven id-tagged views (six
 * RelativeLayouts and five TextViews), exposed as typed fields of the superclass. Construction
 * maps the tree into 13 slots, casts them into place, registers the header as a child and
 * invalidates both bindings. The header's change callback sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits and then runs the header's pending bindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class SettingBindingImpl extends SettingBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots: the root at 0, the header at 1 and eleven views at 2 to 12. The header must
        // stay at slot 1, because the constructor casts bindings[1] to BaseHeadBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"base_head"},
            new int[] {1}, new int[] {R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zyw_layout, 2);
        sViewsWithIds.put(R.id.language_tv, 3);
        sViewsWithIds.put(R.id.zdph_layout, 4);
        sViewsWithIds.put(R.id.zdph_tv, 5);
        sViewsWithIds.put(R.id.theme_layout, 6);
        sViewsWithIds.put(R.id.theme_tv, 7);
        sViewsWithIds.put(R.id.cache_layout, 8);
        sViewsWithIds.put(R.id.cache_tv, 9);
        sViewsWithIds.put(R.id.gywm_layout, 10);
        sViewsWithIds.put(R.id.logoff_layout, 11);
        sViewsWithIds.put(R.id.logout, 12);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public SettingBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the array by the slot numbers above and the include record. Slots for
        // ids not found in the tree stay null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[10]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            );
        this.setContainedBinding(this.includedLayout);
        // The root is not in sViewsWithIds; mapBindings places it at slot 0 itself.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that marked the root during mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This overwrites rather than ORs, so a pending 0x1 header bit is dropped; the full
            // invalidation covers it.
            mDirtyFlags = 0x2L;
        }
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, since the header guards its own flags.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the header, the single observed field.
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseHeadChanged(BaseHeadBinding BaseHead, int fieldId) {
        switch (fieldId) {
            // 0: the whole included binding changed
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return true;
    }
}
