/*
 * Binds saved entries from StrgtegyListBean into rows of the item_historical_straegy layout
 * through data binding.
 */
package valneTro.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galdalix.R;
import com.galdalix.databinding.ItemHistoricalStrategyBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import valneTro.bean.StrgtegyListBean;
import valneTro.utils.ScreenerTextFormatter;

public class HistoricalStraegyAdapter extends BaseQuickAdapter<StrgtegyListBean.ListBean, BaseDataBindingHolder<ItemHistoricalStrategyBinding>> {
    public HistoricalStraegyAdapter(@Nullable List<StrgtegyListBean.ListBean> data) {
        super(R.layout.item_historical_straegy, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemHistoricalStrategyBinding> baseDataBindingHolder, StrgtegyListBean.ListBean listBean) {
            ItemHistoricalStrategyBinding binding = baseDataBindingHolder.getDataBinding();
            // The row's name text is the readable summary that ScreenerTextFormatter builds from
            // the stored field string, not the entry's name.
            binding.nameText.setText(ScreenerTextFormatter.describeFilters(getContext(), listBean.field));
            // The entry's name goes into the date view, and neither create_time nor update_time is
            // shown.
            binding.dateText.setText(listBean.name);
    }
}
