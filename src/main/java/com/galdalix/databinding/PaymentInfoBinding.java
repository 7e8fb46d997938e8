/*
 * Binds a RelativeLayout-rooted layout with an included base_head header and thirty-eight
 * id-tagged views, passing them to the BankDetailsBinding parent. Of those views, thirty-one are
 * TextViews, five are RelativeLayouts and two are ImageViews. mapBindings fills a 40-slot array in
 * one walk, and the private constructor casts each slot and passes it in the parent's argument
 * order, which does not follow slot order. The header is held as includedToolbar. No variables are
 * bound, so executeBindings only clears dirtyFlags and runs the header's pending bindings; bit 0x1
 * marks a header change and 0x2 a full invalidation.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

public class PaymentInfoBinding extends BankDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        // Forty slots: 0 is the root, 1 the header, and 2 to 39 the ids below. This count must
        // match the 40 passed to mapBindings, and any id added to the map needs a slot inside that
        // range.
        includes = new ViewDataBinding.IncludedLayouts(40);
        includes.setIncludes(0,
                new String[] {"base_head"},
                new int[] {1},
                new int[] {R.layout.base_head});
        // For example, R.id.czzn maps to slot 36, which is cast to RelativeLayout and passed first
        // to the parent; R.id.image at 37 and R.id.icon at 39 are the two ImageViews.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.top_tv, 2);
        viewIdsMap.put(R.id.fps_layout, 3);
        viewIdsMap.put(R.id.fps, 4);
        viewIdsMap.put(R.id.fps_id_layout, 5);
        viewIdsMap.put(R.id.fps_id, 6);
        viewIdsMap.put(R.id.fps_id_fz, 7);
        viewIdsMap.put(R.id.fps_skrzh_layout, 8);
        viewIdsMap.put(R.id.fps_skhmc, 9);
        viewIdsMap.put(R.id.fps_skhmc_fz, 10);
        viewIdsMap.put(R.id.fps_name_layout, 11);
        viewIdsMap.put(R.id.fps_skrxm, 12);
        viewIdsMap.put(R.id.fps_skrmc_fz, 13);
        viewIdsMap.put(R.id.zhxx, 14);
        viewIdsMap.put(R.id.zh, 15);
        viewIdsMap.put(R.id.skrxm, 16);
        viewIdsMap.put(R.id.skrmc_fz, 17);
        viewIdsMap.put(R.id.skrzh, 18);
        viewIdsMap.put(R.id.skrzh_fz, 19);
        viewIdsMap.put(R.id.skhswift, 20);
        viewIdsMap.put(R.id.swift_fz, 21);
        viewIdsMap.put(R.id.skrdz, 22);
        viewIdsMap.put(R.id.skrdz_fz, 23);
        viewIdsMap.put(R.id.skrgjdq, 24);
        viewIdsMap.put(R.id.skrgj_fz, 25);
        viewIdsMap.put(R.id.skhszgjdq, 26);
        viewIdsMap.put(R.id.skhgj_fz, 27);
        viewIdsMap.put(R.id.hkkhyhqc, 28);
        viewIdsMap.put(R.id.skkhyh_fz, 29);
        viewIdsMap.put(R.id.skrkhhdz, 30);
        viewIdsMap.put(R.id.skrkhh_fz, 31);
        viewIdsMap.put(R.id.hkfy, 32);
        viewIdsMap.put(R.id.kkfy_fz, 33);
        viewIdsMap.put(R.id.ywc, 34);
        viewIdsMap.put(R.id.ts, 35);
        viewIdsMap.put(R.id.czzn, 36);
        viewIdsMap.put(R.id.image, 37);
        viewIdsMap.put(R.id.tv, 38);
        viewIdsMap.put(R.id.icon, 39);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags;

    public PaymentInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40,
                includes, viewIdsMap));
    }

    private PaymentInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type of the view the layout has under the id mapped to that
        // slot, or it throws ClassCastException; arguments follow the parent constructor's order,
        // not slot order.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[36]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (RelativeLayout) bindings[8]
                , (BaseHeadBinding) bindings[1]
                , (TextView) bindings[32]
                , (TextView) bindings[28]
                , (ImageView) bindings[39]
                , (ImageView) bindings[37]
                , (TextView) bindings[33]
                , (TextView) bindings[27]
                , (TextView) bindings[20]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[31]
                , (TextView) bindings[30]
                , (TextView) bindings[17]
                , (TextView) bindings[16]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[2]
                , (TextView) bindings[35]
                , (TextView) bindings[38]
                , (TextView) bindings[34]
                , (TextView) bindings[15]
                , (TextView) bindings[14]
                );
        this.dirtyFlags = -1L;
        // Must come after super, because includedToolbar is only available once the parent
        // constructor has received the header from bindings[1].
        setContainedBinding(this.includedToolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then links this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 header bit is replaced by the single
                // full-invalidation bit.
                dirtyFlags = 0x2L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header is enough to report true, even when this binding's own flags
        // are 0.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBaseHead((BaseHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * The parameter shadows the includedToolbar field and is not read; only fieldId decides. For
     * example, fieldId 0 turns 0x2 into 0x3 and returns true, while any other id returns false.
     */
    private boolean onChangeBaseHead(BaseHeadBinding includedToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so both bindings share one lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings in the same pass, right after the flags are cleared.
        ViewDataBinding.executeBindingsOn(includedToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
