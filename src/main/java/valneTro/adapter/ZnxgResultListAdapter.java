package valneTro.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galdalix.R;
import com.galdalix.databinding.ItemZnxgResultListBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.AppUtils;
import valneTro.bean.ZnxgResultBean;

/**
 * Screener result rows: market, name, symbol, latest price and change, the last two coloured by
 * the sign of gain. In edit mode each row shows its check icon (the child click id).
 */
public class ZnxgResultListAdapter extends BaseQuickAdapter<ZnxgResultBean.ListBean, BaseDataBindingHolder<ItemZnxgResultListBinding>> implements LoadMoreModule {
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
    protected void convert(@NotNull BaseDataBindingHolder<ItemZnxgResultListBinding> baseDataBindingHolder, ZnxgResultBean.ListBean item) {
        // The binding's field names do not follow the ids: textTitle is gain, textCol1 market,
        // textCol2 name, textCol3 price and textCol4 symbol.
        ItemZnxgResultListBinding binding = baseDataBindingHolder.getDataBinding();
        binding.imageIcon.setVisibility(editMode ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.imageIcon.setImageResource(item.checkSelect ? R.mipmap.ovel_select : R.mipmap.ovel_nor);
        binding.textCol1.setText(AppUtils.marketToCountryCode(item.market));
        binding.textCol2.setText(item.name);
        binding.textCol4.setText(item.symbol);
        binding.textCol3.setText(AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision));
        binding.textTitle.setText(AppUtils.signPrefix(item.gain) + AppUtils.formatPrice2Grouped(item.gain * 100) + "%");
        // Rise and fall use the skin colours, no change the neutral grey.
        int color;
        if (item.gain > 0) {
            color = AppUtils.getSkinColor(getContext(), R.color.color_zhang);
        } else if (item.gain < 0) {
            color = AppUtils.getSkinColor(getContext(), R.color.color_die);
        } else {
            color = AppUtils.getSkinColor(getContext(), R.color.color_afb0);
        }
        binding.textCol3.setTextColor(color);
        binding.textTitle.setTextColor(color);
    }
}
