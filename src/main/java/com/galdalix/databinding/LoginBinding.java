/*
 * Binds a phone and code entry layout into YzmLoginBinding. mapBindings fills a seven-slot array.
 * Slot 0, a LinearLayout root, is kept in rootLayout, and slots 1 to 6 are cast to two EditTexts,
 * two TextViews, an ImageView and a SmartLoadingView before being passed to the superclass. A
 * single dirty flag records whether a rebind is pending. invalidateAll sets it and requests a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lihang.smartloadview.SmartLoadingView;
import com.galdalix.R;

public class LoginBinding extends YzmLoginBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 1 to 6 run quhao, xiala, edit_phone, edit_yzm, hqyzm and login. The 7 given to
     * mapBindings must exceed the highest slot.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Guarded by this object's monitor because a rebind can be requested and run at different
     * times.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        viewsWithIds.put(R.id.quhao, 1);
        viewsWithIds.put(R.id.xiala, 2);
        viewsWithIds.put(R.id.edit_phone, 3);
        viewsWithIds.put(R.id.edit_yzm, 4);
        viewsWithIds.put(R.id.hqyzm, 5);
        viewsWithIds.put(R.id.login, 6);
    }

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // edit_phone (slot 3) and edit_yzm (slot 4) lead because the superclass lists them first.
        // quhao and xiala (slots 1 and 2) close the list.
        super(bindingComponent, root, 0, (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (SmartLoadingView) bindings[6], (TextView) bindings[1], (ImageView) bindings[2]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit this binding uses, so any nonzero value means pending.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no handled change, because no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and keeps nothing.
        return true;
    }
}
