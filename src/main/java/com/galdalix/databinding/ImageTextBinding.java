/*
 * Concrete TabViewBinding for a LinearLayout root holding an ImageView and a FakeBoldTextView.
 * mapBindings collects three slots, and the private constructor passes them to the superclass,
 * clears the layout tag, tags the root with this binding and requests a first pass. The dirty flag
 * is the only state, and executeBindings only resets it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.FakeBoldTextView;

public class ImageTextBinding extends TabViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so R.id.image takes 1 and R.id.text takes 2, which gives mapBindings
        // a count of 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    private long mDirtyFlags = -1L;
    public ImageTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and returns true for every id.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    private ImageTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The LinearLayout root in slot 0 is the second superclass argument; the image in slot 1
        // comes first and the text in slot 2 comes last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (FakeBoldTextView) bindings[2]
            );
        // Clears the layout tag through the inherited tabLayout field, since this class keeps no
        // root field of its own.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
