/*
 * Binds a small row layout with a text view and a close image to the fields of
 * ZnxgSelectBottomItemBinding. The public constructor maps the root's views into an array, and the
 * private constructor passes the image and the text to the superclass and registers the root. One
 * dirty-flag field drives the rebind cycle. With no variables declared, executeBindings only
 * resets that flag.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.galdalix.R;

public class TvCloseBinding extends ZnxgSelectBottomItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the root, so the two ids take slots 1 and 2, and mapBindings needs an
        // array of size 3.
        viewsWithIds.put(R.id.tv, 1);
        viewsWithIds.put(R.id.close, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout root;

    public TvCloseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private TvCloseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the image first: slot 2 (close, an ImageView) comes before slot 1
        // (tv, a TextView).
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Removes the root's mapping tag before setRootTag attaches this binding to the view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag marks a rebind as pending until executeBindings sets it back to
                // 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since this layout has no variables.
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
