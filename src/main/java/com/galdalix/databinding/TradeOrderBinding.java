/*
 * Binds forty-two slots: the root LinearLayout, an included base_head title bar and forty
 * id-mapped views. Those views include a SmartRefreshLayout, a NestedScrollView, two EditTexts, a
 * RecyclerView, a Button, seven RelativeLayouts and four FrameLayouts. The public constructor has
 * mapBindings fill the array, and the private one casts each slot into the parent's fields in the
 * parent's parameter order, contains the title bar and invalidates all. State is one long of dirty
 * bits under a lock on this: title bar changes set 0x1, invalidateAll sets 0x2, and
 * executeBindings clears them and flushes the title bar.
 */
package com.galdalix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public class TradeOrderBinding extends SimulateFirmBargainBinding {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Holds -1L until construction ends. It is then 0x2, becomes 0x3 if the title bar also
     * changes, and returns to 0 after executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        // 42 is the slot count and must equal the size passed to mapBindings below. Slot 1 is
        // reserved for the base_head include, so the id table starts at 2.
        includes = new IncludedLayouts(42);
        includes.setIncludes(0, new String[]{"base_head"}, new int[]{1}, new int[]{R.layout.base_head});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.swipe, 2);
        viewsWithIds.put(R.id.scroll, 3);
        viewsWithIds.put(R.id.stock_type, 4);
        viewsWithIds.put(R.id.name, 5);
        viewsWithIds.put(R.id.zxj, 6);
        viewsWithIds.put(R.id.zde, 7);
        viewsWithIds.put(R.id.zdf, 8);
        viewsWithIds.put(R.id.asset_layout, 9);
        viewsWithIds.put(R.id.asset_name, 10);
        viewsWithIds.put(R.id.asset_icon, 11);
        viewsWithIds.put(R.id.mr_name, 12);
        viewsWithIds.put(R.id.mc_name, 13);
        viewsWithIds.put(R.id.lx_layout, 14);
        viewsWithIds.put(R.id.tv, 15);
        viewsWithIds.put(R.id.tanhao, 16);
        viewsWithIds.put(R.id.type_tv, 17);
        viewsWithIds.put(R.id.lx_icon, 18);
        viewsWithIds.put(R.id.yxq_line, 19);
        viewsWithIds.put(R.id.yxq_tv, 20);
        viewsWithIds.put(R.id.price_line, 21);
        viewsWithIds.put(R.id.pirce_type, 22);
        viewsWithIds.put(R.id.sjd_layout, 23);
        viewsWithIds.put(R.id.price_layout, 24);
        viewsWithIds.put(R.id.cut_price, 25);
        viewsWithIds.put(R.id.cut_share, 26);
        viewsWithIds.put(R.id.edit_price, 27);
        viewsWithIds.put(R.id.add_price, 28);
        viewsWithIds.put(R.id.add_share, 29);
        viewsWithIds.put(R.id.num_tv, 30);
        viewsWithIds.put(R.id.cut_num, 31);
        viewsWithIds.put(R.id.cut_num_share, 32);
        viewsWithIds.put(R.id.edit_num, 33);
        viewsWithIds.put(R.id.add_num, 34);
        viewsWithIds.put(R.id.add_num_share, 35);
        viewsWithIds.put(R.id.cang_rv, 36);
        viewsWithIds.put(R.id.jyfs_line, 37);
        viewsWithIds.put(R.id.jyfs_layout, 38);
        viewsWithIds.put(R.id.jyfs, 39);
        viewsWithIds.put(R.id.ddje, 40);
        // mr is the last id and takes slot 41, the top index of the 42-slot array.
        viewsWithIds.put(R.id.mr, 41);
    }

    public TradeOrderBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 42, includes, viewsWithIds));
    }

    /**
     * The title bar is local field 0. Only its field id 0 sets bit 0x1 and returns true, and any
     * other id leaves the flags alone.
     */
    private boolean onBaseHeadChanged(BaseHeadBinding baseHead, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 from the title bar is replaced. The title bar
        // is still rebound, because titleBar.invalidateAll marks it and executeBindings flushes
        // it.
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBaseHeadChanged((BaseHeadBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the title bar is flushed, so changes reported during the flush set
            // new bits instead of being wiped.
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    private TradeOrderBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The arguments are reordered to match the parent's parameters. add_num in slot 34 and
        // add_num_share in slot 35 go first, as a RelativeLayout and a FrameLayout, and
        // bindings[1] appears sixteenth as the BaseHeadBinding.
        super(component, root, 1
            , (RelativeLayout) bindings[34]
            , (FrameLayout) bindings[35]
            , (RelativeLayout) bindings[28]
            , (FrameLayout) bindings[29]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[36]
            , (RelativeLayout) bindings[31]
            , (FrameLayout) bindings[32]
            , (RelativeLayout) bindings[25]
            , (FrameLayout) bindings[26]
            , (TextView) bindings[40]
            , (EditText) bindings[33]
            , (EditText) bindings[27]
            , (BaseHeadBinding) bindings[1]
            , (TextView) bindings[39]
            , (RelativeLayout) bindings[38]
            , (View) bindings[37]
            , (ImageView) bindings[18]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[13]
            , (Button) bindings[41]
            , (TextView) bindings[12]
            , (FakeBoldTextView) bindings[5]
            , (TextView) bindings[30]
            , (TextView) bindings[22]
            , (LinearLayout) bindings[24]
            , (View) bindings[21]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[23]
            , (TextView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (ImageView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (View) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            );
        // Must follow super so that titleBar is already assigned. It links the title bar's rebind
        // requests to this binding.
        this.setContainedBinding(titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction with the flags at 0x2 and a rebind requested, so the first binding
        // pass happens without any caller action.
        invalidateAll();
    }

}
