/*
 * Binds a LinearLayout-rooted layout that contains an included base_head header and four id-tagged
 * views (two RelativeLayouts, each paired with an ImageView), and passes them to the ZdphBinding
 * parent. mapBindings fills a 6-slot array once, and the private constructor casts each slot.
 * Nothing is bound from variables, so executeBindings clears dirtyFlags and runs the header's
 * pending bindings. Bit 0x1 records a header change and bit 0x2 a full invalidation.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class FeeIconLayoutBinding extends ZdphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Six slots: 0 is the root, 1 the header, and 2 to 5 the ids below; for example
        // R.id.lzhd_icon takes slot 5 and is cast to ImageView.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.hzlv_layout, 2);
        viewIdsMap.put(R.id.hzld_icon, 3);
        viewIdsMap.put(R.id.lzhd_layout, 4);
        viewIdsMap.put(R.id.lzhd_icon, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public FeeIconLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includes, viewIdsMap));
    }

    private FeeIconLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[2]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[4]
                );
        this.dirtyFlags = -1L;
        // Must come after super, because includedPanel is only available once the parent
        // constructor has received the header from bindings[1].
        setContainedBinding(this.includedPanel);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the header as well keeps both bindings dirty, so the next rebind refreshes
        // the header too.
        includedPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone is enough to report true, even when this binding's
        // flags are 0.
        if (includedPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The parameter is not read; only fieldId decides. For example, fieldId 0 turns flags of 0x2
     * into 0x3 and returns true, while any other id returns false.
     */
    private boolean onChangeBaseHead(BaseHeadBinding includedPanel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedPanel);
    }
    /* flag mapping
        flag 0 (0x1L): includedPanel
        flag 1 (0x2L): null
        flag mapping end*/
}
