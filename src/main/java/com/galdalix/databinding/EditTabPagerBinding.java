/*
 * Binds a layout with a LinearLayout root and four id-tagged views (an ImageView, a
 * RelativeLayout, a SlidingTabLayout and a ViewPager), and hands them to the OptionBinding parent.
 * It has no included layouts and no bound variables. After construction dirtyFlags is therefore
 * only ever 0x1, set by invalidateAll, or 0, set by executeBindings, and no view is updated here.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public class EditTabPagerBinding extends OptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Slot 0 is the root, so ids start at 1; for example R.id.viewpager goes to slot 4 and is
        // cast to ViewPager, which fits the 5-slot array.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.re, 1);
        viewIdsMap.put(R.id.tab, 2);
        viewIdsMap.put(R.id.edit, 3);
        viewIdsMap.put(R.id.viewpager, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public EditTabPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                includes, viewIdsMap));
    }

    private EditTabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange returns false for every call.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[1]
                , (SlidingTabLayout) bindings[2]
                , (ViewPager) bindings[4]
                );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1, replacing the -1 above, so hasPendingBindings reports true until
        // the scheduled rebind runs executeBindings.
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
