/*
 * Binds a LinearLayout root with an included base_head header and eight views found by id. The
 * eight form two groups of the same shape, a layout, two ImageViews and a TextView, taken from a
 * 10-slot array. The header binding is linked as contained, gets the same lifecycle owner and is
 * run from executeBindings. hasPendingBindings reports local dirty bits first, then the header's
 * pending state. No view values are set here.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class ThemeSwitchBinding extends ThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, holds the base_head include, whose binding goes to slot 1. The two
        // groups take slots 2 to 5 and 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.white_layout, 2);
        sViewsWithIds.put(R.id.white_image, 3);
        sViewsWithIds.put(R.id.white_icon, 4);
        sViewsWithIds.put(R.id.white_tv, 5);
        sViewsWithIds.put(R.id.night_layout, 6);
        sViewsWithIds.put(R.id.night_image, 7);
        sViewsWithIds.put(R.id.night_icon, 8);
        sViewsWithIds.put(R.id.night_tv, 9);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 marks header change and 0x2 full invalidation. The field starts at -1 and is set to
     * 0x2 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ThemeSwitchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ThemeSwitchBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 is the number of locally observed objects, handled by case 0 of onFieldChange. The
        // night group is passed before the white group, and inside each group the order is icon,
        // image, layout, text. Example: night_icon in slot 8 is the second argument.
        super(bindingComponent, root, 1
                , (BaseHeadBinding) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[2]
                , (TextView) bindings[5]
        );
        // Registers this binding as the header's container, so the header's rebind requests go
        // through it.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Relies on titleBar already being set, since invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBaseHead(BaseHeadBinding baseHead, int fieldId) {
        // Only field id 0 sets bit 0x1; other ids change nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the header on the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are 0, so the header's pending work still counts after
        // a local executeBindings.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any 0x1 bit with 0x2, then invalidates the header as well.
                mDirtyFlags = 0x2L;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's bindings as part of this pass.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }
}
