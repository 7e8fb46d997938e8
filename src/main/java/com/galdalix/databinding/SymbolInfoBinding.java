package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import androidx.annotation.Nullable;

/**
 * Binding with no variables and no included layouts; it holds only the root and the four mapped
 * views.
 */
public class SymbolInfoBinding extends ViewTpStockBinding {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array that the private constructor reads. Slot 0
        // is the root.
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.symbol, 3);
        sViewsWithIds.put(R.id.type, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit, so f0 reports pending work until z clears the flags.
     */
    private long mDirtyFlags = -1L;

    public SymbolInfoBinding(@Nullable androidx.databinding.l_2 bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the array size: the root at slot 0 plus ids 1 to 4.
        this(bindingComponent, root, k0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }


    @Override
    public boolean f0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void h0() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        z0();
    }

    @Override
    protected boolean m0(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the 0 observed fields passed to super.
        return false;
    }

    @Override
    public boolean e1(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and stored nowhere.
        boolean variableSet = true;

        return variableSet;
    }


    @Override
    protected void z() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private  SymbolInfoBinding(androidx.databinding.l_2 bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots set in the static block, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (views.FakeBoldTextView) bindings[2]
            , (views.FakeBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (views.FakeBoldTextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        L0(root);
        h0();
    }


}
