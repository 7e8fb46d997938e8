/*
 * Binds an eighteen-slot LinearLayout form for CommissionBinding: an included base_head header
 * plus sixteen views with ids, among them three EditTexts, six ImageViews, two FrameLayouts, three
 * LinearLayouts, a TextView and a FakeBoldTextView. mapBindings fills the slots from the static
 * tables, and the private constructor hands them to the superclass in that class's parameter
 * order. After construction, only the header binding is observed. dirtyFlags records pending work,
 * and invalidateAll, setLifecycleOwner and executeBindings are each passed on to the header.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.FakeBoldTextView;

public class TradeFormBinding2 extends CommissionBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Eighteen slots; the root in slot 0 includes base_head, whose binding goes to slot 1.
        includes = new ViewDataBinding.IncludedLayouts(18);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        // Slots 2 to 17 take the views with ids, one slot each; every index must stay below the 18
        // given to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.yj, 2);
        viewsWithIds.put(R.id.currency, 3);
        viewsWithIds.put(R.id.search, 4);
        viewsWithIds.put(R.id.pricejian, 5);
        viewsWithIds.put(R.id.cut_share, 6);
        viewsWithIds.put(R.id.price, 7);
        viewsWithIds.put(R.id.pricejia, 8);
        viewsWithIds.put(R.id.add_share, 9);
        viewsWithIds.put(R.id.numjian, 10);
        viewsWithIds.put(R.id.num, 11);
        viewsWithIds.put(R.id.numjia, 12);
        viewsWithIds.put(R.id.frz_layout, 13);
        viewsWithIds.put(R.id.frz_icon, 14);
        viewsWithIds.put(R.id.rz_layout, 15);
        viewsWithIds.put(R.id.rz_icon, 16);
        viewsWithIds.put(R.id.ckgz, 17);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * Non-zero at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    public TradeFormBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private TradeFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows CommissionBinding's parameters, not slots: the header is the seventh
        // argument, slot 7 (price) the eleventh as an EditText, and slot 2 (yj) the last as a
        // FakeBoldTextView. A view of the wrong type at any id makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[9]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[6]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[13]
            , (BaseHeadBinding) bindings[1]
            , (EditText) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[10]
            , (EditText) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (EditText) bindings[4]
            , (FakeBoldTextView) bindings[2]
            );
        // Registers the header as a contained binding, so its rebind requests go through this one.
        setContainedBinding(this.toolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later lookups on that view return it.
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: a pending 0x1 header bit is replaced by the full-pass 0x2.
            this.dirtyFlags = 2;
        }
        // The header keeps its own flags, so it is invalidated separately.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock, since other callers write the flags under the same lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With this binding clean, pending work in the header alone still returns true.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the header flush, so a change raised during it leaves a new bit and
            // another pass follows.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header, the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBaseHeadChanged(BaseHeadBinding ToolbarBinding, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            // Returning true makes ViewDataBinding request a rebind.
            return true;
        }
        return false;
    }
}
