/*
 * Binds a LinearLayout-rooted layout with the TextView under R.id.title and an OtpView, and passes
 * them to the PwdBinding2 parent with the OtpView first. There are no includes or variables, so
 * dirtyFlags only records whether a scheduled rebind is still pending.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.mukesh.OtpView;

public class TitlePinBinding extends PwdBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Slot 0 is the root; R.id.title goes to slot 1 and R.id.pinView to slot 2, so bindings[2]
        // is cast to OtpView.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.title, 1);
        viewIdsMap.put(R.id.pinView, 2);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public TitlePinBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                includes, viewIdsMap));
    }

    private TitlePinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so no field change can mark this binding dirty.
        super(bindingComponent, root, 0
                , (OtpView) bindings[2]
                , (TextView) bindings[1]
                );
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with 0x1 and schedules a rebind, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
