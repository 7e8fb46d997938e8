/*
 * Binds a tab-indicator and pager layout into HqBinding. mapBindings fills a five-slot array. The
 * RelativeLayout root in slot 0 is kept as rootLayout, and slots 1 to 4 are cast to a
 * LinearLayout, a MagicIndicator, an ImageView and a NoScrollViewPager. mDirtyFlags marks a
 * pending rebind: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it. Nothing is bound to data, so a rebind only resets the flag.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import views.NoScrollViewPager;

public class MagicTabBinding extends HqBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * re takes slot 1, magic_indicator 2, edit 3 and viewpager 4, all below the 5 given to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        viewsWithIds.put(R.id.re, 1);
        viewsWithIds.put(R.id.magic_indicator, 2);
        viewsWithIds.put(R.id.edit, 3);
        viewsWithIds.put(R.id.viewpager, 4);
    }

    public MagicTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private MagicTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ImageView in slot 3 is passed first and the pager in slot 4 last, following the
        // superclass parameter order.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (MagicIndicator) bindings[2], (LinearLayout) bindings[1], (NoScrollViewPager) bindings[4]);
        // Any value set here is replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the root's tag after mapping, and setRootTag then stores this binding on root.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the lock so it sees writes made by invalidateAll and
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true, and the value is not stored.
        return true;
    }
}
