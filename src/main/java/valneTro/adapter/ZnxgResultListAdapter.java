package valneTro.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdalix.R;

import java.util.List;

import utils.AppUtils;
import valneTro.bean.ZnxgResultBean;

/**
 * Screener result rows: name, symbol, latest price and change, coloured by the sign of gain. In
 * edit mode each row shows its check icon (the child click id).
 */
public class ZnxgResultListAdapter extends BaseQuickAdapter<ZnxgResultBean.ListBean, BaseViewHolder> implements LoadMoreModule {
    private boolean editMode;

    public ZnxgResultListAdapter(@Nullable List<ZnxgResultBean.ListBean> data) {
        super(R.layout.item_znxg_result_list, data);
    }

    /**
     * Shows or hides the check icons; the caller notifies the change.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZnxgResultBean.ListBean item) {
        baseViewHolder.setGone(com.mukesh.R.id.icon, !editMode);
        baseViewHolder.setImageResource(com.mukesh.R.id.icon, item.checkSelect ? R.mipmap.ovel_select : R.mipmap.ovel_nor);
        baseViewHolder.setText(R.id.name, item.name)
                .setText(R.id.code, item.symbol)
                .setText(R.id.zxj, AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision))
                .setText(R.id.zdf, AppUtils.signPrefix(item.gain) + AppUtils.formatPrice2Grouped(item.gain * 100) + "%");
        // Rise and fall use the skin colours, no change the neutral grey.
        int color;
        if (item.gain > 0) {
            color = AppUtils.getSkinColor(getContext(), R.color.color_zhang);
        } else if (item.gain < 0) {
            color = AppUtils.getSkinColor(getContext(), R.color.color_die);
        } else {
            color = AppUtils.getSkinColor(getContext(), R.color.color_afb0);
        }
        baseViewHolder.setTextColor(R.id.zxj, color).setTextColor(R.id.zdf, color);
    }
}
