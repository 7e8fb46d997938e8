/*
 * Binds a LinearLayout-rooted layout with five id-tagged views (a MagicIndicator, two
 * ImageButtons, a plain View and a NoScrollViewPager) and passes them to the DiscoverBinding
 * parent. It has no included layouts and no bound variables. After construction, dirtyFlags is
 * therefore 0x1 until executeBindings sets it to 0, and no view is updated here.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.NoScrollViewPager;

public class MagicIndicatorBinding extends DiscoverBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Argument order in the super call differs from slot order: slot 3 (R.id.message) is
        // passed before slot 2 (R.id.search).
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.magic_indicator, 1);
        viewIdsMap.put(R.id.search, 2);
        viewIdsMap.put(R.id.message, 3);
        viewIdsMap.put(R.id.v_unread, 4);
        viewIdsMap.put(R.id.viewpager, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public MagicIndicatorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includes, viewIdsMap));
    }

    private MagicIndicatorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[1]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[2]
                , (View) bindings[4]
                , (NoScrollViewPager) bindings[5]
                );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 just set with 0x1 and schedules a rebind, so hasPendingBindings is true
        // until that rebind runs.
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
