/*
 * Binds a detail screen with an included base_head header, a collapsing app bar in a
 * CoordinatorLayout, six label/value rows each in its own RelativeLayout, and a RecyclerView. The
 * header's binding, includedTitleBar, is tied in as a child. The constructor maps 37 slots, passes
 * 36 of them to the superclass, keeps slot 0 as mRoot, links the child, tags the root and
 * invalidates everything. Two dirty bits are used: 0x1 is set by header changes and 0x2 by
 * invalidateAll. Lifecycle owner, invalidation, pending checks and execution are all forwarded to
 * the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galdalix.R;

public class StockDetailBinding4 extends RzrqDetailsBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(37);
        // The include with tag base_head inside the root (slot 0) is inflated from the base_head
        // layout into slot 1, giving a BaseHeadBinding there.
        INCLUDES.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{com.galdalix.R.layout.base_head});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Plain views take slots 2 to 36, which is 35 ids. Each row's layout, left text and right
        // text take consecutive slots; for example, 15, 16 and 17 form the first row.
        VIEWS_WITH_IDS.put(R.id.rzrq, 2);
        VIEWS_WITH_IDS.put(R.id.jy, 3);
        VIEWS_WITH_IDS.put(R.id.coordinator, 4);
        VIEWS_WITH_IDS.put(R.id.app_bar, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar_layout, 6);
        VIEWS_WITH_IDS.put(R.id.name, 7);
        VIEWS_WITH_IDS.put(R.id.symbol, 8);
        VIEWS_WITH_IDS.put(R.id.zxj, 9);
        VIEWS_WITH_IDS.put(R.id.jiantou, 10);
        VIEWS_WITH_IDS.put(R.id.chg, 11);
        VIEWS_WITH_IDS.put(R.id.gain, 12);
        VIEWS_WITH_IDS.put(R.id.line, 13);
        VIEWS_WITH_IDS.put(R.id.type, 14);
        VIEWS_WITH_IDS.put(R.id.tv1_layout, 15);
        VIEWS_WITH_IDS.put(R.id.left_desc_tv1, 16);
        VIEWS_WITH_IDS.put(R.id.right_tv1, 17);
        VIEWS_WITH_IDS.put(R.id.tv2_layout, 18);
        VIEWS_WITH_IDS.put(R.id.desc_tv2, 19);
        VIEWS_WITH_IDS.put(R.id.right_tv2, 20);
        VIEWS_WITH_IDS.put(R.id.tv3_layout, 21);
        VIEWS_WITH_IDS.put(R.id.desc_tv3, 22);
        VIEWS_WITH_IDS.put(R.id.right_tv3, 23);
        VIEWS_WITH_IDS.put(R.id.tv4_layout, 24);
        VIEWS_WITH_IDS.put(R.id.desc_tv4, 25);
        VIEWS_WITH_IDS.put(R.id.right_tv4, 26);
        VIEWS_WITH_IDS.put(R.id.tv5_layout, 27);
        VIEWS_WITH_IDS.put(R.id.desc_tv5, 28);
        VIEWS_WITH_IDS.put(R.id.right_tv5, 29);
        VIEWS_WITH_IDS.put(R.id.tv6_layout, 30);
        VIEWS_WITH_IDS.put(R.id.desc_tv6, 31);
        VIEWS_WITH_IDS.put(R.id.right_tv6, 32);
        VIEWS_WITH_IDS.put(R.id.xgjs, 33);
        VIEWS_WITH_IDS.put(R.id.rv_line, 34);
        VIEWS_WITH_IDS.put(R.id.ljgd, 35);
        VIEWS_WITH_IDS.put(R.id.rv, 36);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout mRoot;

    /**
     * All bits set until the constructor's invalidateAll writes 0x2.
     */
    private long mDirtyFlags = -1L;
    public StockDetailBinding4(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 37 = 1 root + 1 include + 35 ids; this must equal the highest slot used plus one, which
        // is 36 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, INCLUDES, VIEWS_WITH_IDS));
    }
    private StockDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count, the header being field 0. Arguments follow the
        // superclass's parameter order, so bindings[5], the AppBarLayout, is first and bindings[9]
        // is last.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (views.FakeBoldTextView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (views.FakeBoldTextView) bindings[12]
            , (com.galdalix.databinding.BaseHeadBinding) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (views.FakeBoldTextView) bindings[9]
            );
        // With this binding as its container, the header sends its rebind requests up through this
        // binding.
        this.setContainedBinding(includedTitleBar);
        // Slot 0 is the root RelativeLayout and is not among the superclass arguments.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after the view has been captured.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, leaving 0x1 free to flag header changes.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the header as well, so both are rebound.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the header so its lifecycle-aware work follows this binding.
        includedTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the header is dirty.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Ignores its arguments and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((com.galdalix.databinding.BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseHead(BaseHeadBinding BaseHead, int fieldId) {
        // fieldId 0 is the catch-all for any property of the header. Other field ids are dropped
        // without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps any pending 0x2; for example, 0x2 | 0x1 = 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock before work starts, so a change raised while the header runs
            // sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // Executes the header's pending bindings inside this pass; this layout has no bound
        // expressions of its own.
        executeBindingsOn(includedTitleBar);
    }
}
