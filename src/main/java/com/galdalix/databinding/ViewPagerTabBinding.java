/*
 * Binds a two-tab pager layout with an included header into StockDetailBinding. The include table
 * places the base_head binding in slot 1, and ids fill slots 2 to 4 with two SlidingTabLayouts and
 * a MotionEventViewPager. The header is observed as local field 0 and is a contained binding, so
 * invalidation, the lifecycle owner and rebinds flow on to it. mDirtyFlags uses bit 1 for a header
 * change and bit 2 for a full invalidate, and executeBindings clears both.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

import views.MotionEventViewPager;

public class ViewPagerTabBinding extends StockDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // 5 is the slot count: the root, the header in slot 1 and three ids in slots 2 to 4.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts = includes;
        // The base_head include inside the root (slot 0) is inflated from R.layout.base_head and
        // its binding is placed in slot 1.
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // tab takes slot 2, tab_en 3 and vp 4, starting after the include's slot.
        sparseIntArray.put(R.id.tab, 2);
        sparseIntArray.put(R.id.tab_en, 3);
        sparseIntArray.put(R.id.vp, 4);
    }

    public ViewPagerTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }

    private ViewPagerTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, registers the header as the one observed local field. Here the
        // slot and argument orders match.
        super(bindingComponent, root, 1, (BaseHeadBinding) bindings[1], (SlidingTabLayout) bindings[2], (SlidingTabLayout) bindings[3], (MotionEventViewPager) bindings[4]);
        this.mDirtyFlags = -1;
        // Makes the header a child of this binding for rebinds.
        setContainedBinding(this.includedBar);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's flag. The header is asked afterwards, outside
            // the lock.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the full-invalidate bit, then invalidates the header, which keeps its own
            // flags.
            this.mDirtyFlags = 2;
        }
        this.includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header receives the same owner, or null, as this binding.
        this.includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header; any other field id returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBaseHead((BaseHeadBinding) object, fieldId);
    }

    private boolean onChangeBaseHead(BaseHeadBinding includedBar, int fieldId) {
        // Only fieldId 0, the library's whole-object change id, is handled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Adds bit 1 without clearing bit 2. For example, 2 becomes 3 until the next
            // executeBindings.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the header's pending bindings after this flag is reset.
        ViewDataBinding.executeBindingsOn(this.includedBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always true, and no variable is stored.
        return true;
    }
}
