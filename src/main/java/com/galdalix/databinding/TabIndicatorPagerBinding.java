/*
 * Binds a LinearLayout root with a MagicIndicator, an ImageButton, a TextView and a ViewPager,
 * found by id in a 5-slot array and handed to the superclass in its own order. Nothing is observed
 * and no values are bound. The only state is a dirty flag: the constructor's invalidateAll sets it
 * and requests a rebind, and executeBindings clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdalix.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TabIndicatorPagerBinding extends TradeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so slot 0 is the root and slots 1 to 4 are the id views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.open_num, 2);
        sViewsWithIds.put(R.id.login_out, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TabIndicatorPagerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TabIndicatorPagerBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Order differs from slot order: the ImageButton in slot 3 comes before the TextView in
        // slot 2. Swapping them would fail the casts.
        super(bindingComponent, root, 0
                , (MagicIndicator) bindings[1]
                , (ImageButton) bindings[3]
                , (TextView) bindings[2]
                , (ViewPager) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored, and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed objects there is nothing to react to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
    return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only clears the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
