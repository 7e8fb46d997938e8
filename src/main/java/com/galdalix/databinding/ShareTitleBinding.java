/*
 * Binds a root LinearLayout holding eight id-tagged views: three FrameLayouts, three ImageViews, a
 * TextView and a views.CoolIndicator, with no includes or observed fields. Construction maps them
 * into nine slots, passes slots 1 to 8 to the superclass in its parameter order, tags the root and
 * schedules a bind. After that, dirtyFlags tracks pending work between invalidateAll and
 * executeBindings.
 */
package com.galdalix.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ShareTitleBinding extends com.galdalix.databinding.WebViewNoRefreshBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 8 by id; the root takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galdalix.R.id.rela, 1);
        sViewsWithIds.put(com.galdalix.R.id.back, 2);
        sViewsWithIds.put(com.galdalix.R.id.right_icon, 3);
        sViewsWithIds.put(com.galdalix.R.id.title, 4);
        sViewsWithIds.put(com.galdalix.R.id.hqls, 5);
        sViewsWithIds.put(com.galdalix.R.id.share, 6);
        sViewsWithIds.put(com.galdalix.R.id.progressbar, 7);
        sViewsWithIds.put(com.galdalix.R.id.content, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;

    public ShareTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Nine slots: the root plus eight id-tagged views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ShareTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order comes from the superclass constructor: the first is slot 2, the
        // second slot 8, and slot 7 is cast to views.CoolIndicator.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (views.CoolIndicator) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long dirtyFlags = -1L; 
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 marks a pending bind.
            dirtyFlags = 1;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any id is accepted and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
