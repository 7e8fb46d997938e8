/*
 * Binds a LinearLayout page with a top bar of image buttons and a title, a CoolIndicator progress
 * view and a FrameLayout that holds the web content. There are no variables or includes. The
 * constructor maps 10 slots, passes nine views up in the superclass's parameter order, keeps the
 * root as mRoot, tags it and requests a first bind. A single dirty bit is set by invalidateAll and
 * cleared by executeBindings.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public class WebViewBinding3 extends WebViewBinding2  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @androidx.annotation.Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 1 to 9, since slot 0 is the root.
        VIEWS_WITH_IDS.put(R.id.rela, 1);
        VIEWS_WITH_IDS.put(R.id.back, 2);
        VIEWS_WITH_IDS.put(R.id.right_icon, 3);
        VIEWS_WITH_IDS.put(R.id.title, 4);
        VIEWS_WITH_IDS.put(R.id.share, 5);
        VIEWS_WITH_IDS.put(R.id.hqls, 6);
        VIEWS_WITH_IDS.put(R.id.refresh, 7);
        VIEWS_WITH_IDS.put(R.id.progressbar, 8);
        VIEWS_WITH_IDS.put(R.id.webView_container, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRoot;

    /**
     * Every bit set until the constructor's invalidateAll writes 0x1.
     */
    private long mDirtyFlags = -1L;
    public WebViewBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 10 slots = root + nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS));
    }
    private WebViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. bindings[2] comes first and bindings[9], the web container, comes
        // last, following the superclass's parameters rather than the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (views.CoolIndicator) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            );
        // Slot 0 is the root LinearLayout.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mRoot holds the view.
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers the bind to the next scheduled pass.
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value without storing either.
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
            // Resetting the flag is all the bind does, since these views have no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
}
