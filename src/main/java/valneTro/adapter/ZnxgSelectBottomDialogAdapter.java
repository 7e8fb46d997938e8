/*
 * Lists the filters a user has picked, one row per ZnxgSelectBottomDialogBean, each shown as text
 * joined by a full-width colon. convert checks the bean's id first, then whether it carries a
 * custom range, and otherwise falls back to the preset ConfigBean in factor. The unit suffix comes
 * from the bean's own unit, not from any state shared across the adapter, so rows with different
 * units can sit in one list.
 */
package valneTro.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galdalix.R;
import com.galdalix.databinding.ZnxgSelectBottomItemBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import valneTro.bean.FactorBean;
import valneTro.bean.ZnxgSelectBottomDialogBean;
import valneTro.utils.ScreenerTextFormatter;

import utils.AppUtils;

public class ZnxgSelectBottomDialogAdapter extends BaseQuickAdapter<ZnxgSelectBottomDialogBean, BaseDataBindingHolder<ZnxgSelectBottomItemBinding>> {
    public ZnxgSelectBottomDialogAdapter(@Nullable List<ZnxgSelectBottomDialogBean> data) {
        super(R.layout.item_znxg_select_bottom, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ZnxgSelectBottomItemBinding> baseDataBindingHolder, ZnxgSelectBottomDialogBean bean) {
        ZnxgSelectBottomItemBinding binding = baseDataBindingHolder.getDataBinding();
        // factor is read only on the last path, so rows with id 18, 19 or 3, or with chekeCustom
        // set, do not need it.
        FactorBean.ConfigBean listBean = bean.factor;
        String suffix = ScreenerTextFormatter.unitSuffix(getContext(), bean.unit);
        // Rows with id 1 or 2 hide the image view and every other id shows it. Both cases are set,
        // so recycled views stay consistent.
        if (bean.id == 1 || bean.id == 2) {
            binding.imageView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.VISIBLE);
        }
        // For these ids a fixed label string comes first and the bean's title follows the colon,
        // the reverse of the order on every other path.
        if (bean.id == 18 || bean.id == 19) {
            binding.textView.setText(AppUtils.getStringRes(getContext(), R.string.s_ts2) + "：" + bean.title);
        } else if (bean.id == 3) {
            binding.textView.setText(AppUtils.getStringRes(getContext(), R.string.s_hy) + "：" + bean.title);
        } else if (bean.chekeCustom) {
            if (!Double.isNaN(bean.min) && !Double.isNaN(bean.max)) {
                binding.textView.setText(bean.title + "：" + AppUtils.formatGroupedAuto(bean.min) + suffix + "~" + AppUtils.formatGroupedAuto(bean.max) + suffix);
            } else if (!Double.isNaN(bean.min) && Double.isNaN(bean.max)) {
                binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_dy) + AppUtils.formatGroupedAuto(bean.min) + suffix);
            } else if (Double.isNaN(bean.min) && !Double.isNaN(bean.max)) {
                binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_xy) + AppUtils.formatGroupedAuto(bean.max) + suffix);
            }
        } else {
            if (!Double.isNaN(listBean.min) && !Double.isNaN(listBean.max)) {
                binding.textView.setText(bean.title + "：" + AppUtils.formatGroupedAuto(listBean.min) + suffix + "~" + AppUtils.formatGroupedAuto(listBean.max) + suffix);
            } else if (!Double.isNaN(listBean.min) && Double.isNaN(listBean.max)) {
                binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_dy) + AppUtils.formatGroupedAuto(listBean.min) + suffix);
            } else if (Double.isNaN(listBean.min) && !Double.isNaN(listBean.max)) {
                binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_xy) + AppUtils.formatGroupedAuto(listBean.max) + suffix);
            } else {
                // With both preset bounds NaN, the factor is a named choice. For id 1 the market
                // name selects the text. For other ids the name all gives s_qb plus s_gp, and any
                // other name gives s_qb plus s_zx.
                if (bean.id==1) {
                    switch (bean.factor.name) {
                        case "SSE":
                            binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_zhtsh));
                            break;
                        case "SZSE":
                            binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_zhtsz));
                            break;
                        case "HKEX":
                            binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_hk));
                            break;
                        case "US":
                            binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_us));
                            break;
                    }
                }else {
                    if (bean.factor.name.equals("all")) {
                        binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_qb) + AppUtils.getStringRes(getContext(), R.string.s_gp));
                    } else {
                        binding.textView.setText(bean.title + "：" + AppUtils.getStringRes(getContext(), R.string.s_qb) + AppUtils.getStringRes(getContext(), R.string.s_zx));
                    }
                }
            }
        }
    }
}
