/*
 * Binds a six-slot tree that wraps a WebView in a pull-to-refresh layout to the fields of
 * WebViewBinding. mapBindings finds five identified views at slots 1 to 5 and the root FrameLayout
 * at slot 0. The constructor passes the five views to the parent, keeps the root, clears its tag
 * and triggers an initial rebind. No variables or observed fields exist, so each rebind only
 * resets mDirtyFlags.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.CoolIndicator;

public class WebRefreshBinding extends WebViewBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are taken by these ids, and slot 0 is left for the root, which makes the 6
        // slots requested below.
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.web_view, 5);
    }
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    public WebRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WebRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow the parent's order: header (slot 2), layout (3), progressbar (4),
        // swipe (1) and web_view (5). Each cast must match the real view class placed at that
        // slot.
        super(bindingComponent, root, 0
            , (ClassicsHeader) bindings[2]
            , (LinearLayout) bindings[3]
            , (CoolIndicator) bindings[4]
            , (SmartRefreshLayout) bindings[1]
            , (WebView) bindings[5]
            );
        // Fully dirty at first; invalidateAll narrows this to 0x1 and requests the rebind.
        this.mDirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        // The FrameLayout root from slot 0 has its tag cleared, and setRootTag then links it to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Only the flags are reset, because no variable drives any of these views.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
