/*
 * Binds a RelativeLayout root with a CustomVideoView and four TextViews found by id in a 6-slot
 * array. They are passed to the superclass in reverse slot order, 5 down to 1. Nothing is observed
 * and no values are bound. A dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.CustomVideoView;

public class VideoPlayerBinding extends OpenAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so slot 0 is the root and slots 1 to 5 follow the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.open, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.desc, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VideoPlayerBinding(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Reverse slot order: desc (5) comes first and video_view (1) last, which must be a
        // CustomVideoView or the cast throws.
        super(bindingComponent, root, 0
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (CustomVideoView) bindings[1]
        );
        // Unlike most sibling bindings, the root here is a RelativeLayout; a different root type
        // in the layout would fail this cast.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The value is ignored, and true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the pass does; no views are updated.
            mDirtyFlags = 0;
        }
    }
}
