/*
 * Renders a list of ConfigBean options, each either a numeric range or a named choice, with a
 * selection icon beside it. convert builds each label from the bean's min, max and name plus a
 * unit suffix taken from the adapter-wide unit field. Changing the suffix therefore goes through
 * setUnit, which stores the new unit and rebinds every row.
 */
package valneTro.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdalix.R;

import java.util.List;

import valneTro.bean.FactorBean;
import valneTro.utils.ScreenerTextFormatter;

import utils.AppUtils;

public
class ZnxgFactorDialogAdapter extends BaseQuickAdapter<FactorBean.ConfigBean, BaseViewHolder> {

    /**
     * Shared by all rows and 0 until setUnit is called, so until then the suffix is whatever
     * ScreenerTextFormatter.unitSuffix returns for 0.
     */
    private int unit;

    public ZnxgFactorDialogAdapter(@Nullable List<FactorBean.ConfigBean> data) {
        super(R.layout.item_znxg_factor_dialog, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FactorBean.ConfigBean listBean) {
        String suffix = ScreenerTextFormatter.unitSuffix(getContext(), unit);
        // NaN marks an open bound, matching ConfigBean's defaults. With min 10 and max NaN the
        // second branch applies, and the text is the s_dy string, then the formatted 10, then the
        // suffix.
        if (!Double.isNaN(listBean.min) && !Double.isNaN(listBean.max)) {
            baseViewHolder.setText(com.mukesh.R.id.title, AppUtils.formatGroupedAuto(listBean.min) + suffix + "~" + AppUtils.formatGroupedAuto(listBean.max) + suffix);
        } else if (!Double.isNaN(listBean.min) && Double.isNaN(listBean.max)) {
            baseViewHolder.setText(com.mukesh.R.id.title, AppUtils.getStringRes(getContext(), R.string.s_dy) + AppUtils.formatGroupedAuto(listBean.min) + suffix);
        } else if (Double.isNaN(listBean.min) && !Double.isNaN(listBean.max)) {
            baseViewHolder.setText(com.mukesh.R.id.title, AppUtils.getStringRes(getContext(), R.string.s_xy) + AppUtils.formatGroupedAuto(listBean.max) + suffix);
        } else {
            // Only when both bounds are NaN is the option treated as a named choice, matched
            // against the exact, case-sensitive name strings below.
            switch (listBean.name) {
                case "all":
                    baseViewHolder.setText(com.mukesh.R.id.title, AppUtils.getStringRes(getContext(), R.string.s_qb) + AppUtils.getStringRes(getContext(), R.string.s_gp));
                    break;
                case "SSE":
                    baseViewHolder.setText(com.mukesh.R.id.title, AppUtils.getStringRes(getContext(), R.string.s_zhtsh));
                    break;
                case "SZSE":
                    baseViewHolder.setText(com.mukesh.R.id.title, AppUtils.getStringRes(getContext(), R.string.s_zhtsz));
                    break;
                case "HKEX":
                    baseViewHolder.setText(com.mukesh.R.id.title, AppUtils.getStringRes(getContext(), R.string.s_hk));
                    break;
                case "US":
                    baseViewHolder.setText(com.mukesh.R.id.title, AppUtils.getStringRes(getContext(), R.string.s_us));
                    break;
                case "optional":
                    baseViewHolder.setText(com.mukesh.R.id.title, AppUtils.getStringRes(getContext(), R.string.s_qb) + AppUtils.getStringRes(getContext(), R.string.s_zx));
                    break;
            }
        }
        ImageView imageView = baseViewHolder.getView(com.mukesh.R.id.icon);
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        if (listBean.isSeleter) {
            imageView.setImageResource(R.mipmap.ovel_select);
        } else {
            imageView.setImageResource(R.mipmap.ovel_nor);
        }
    }

    public void setUnit(int unit) {
        this.unit = unit;
        notifyDataSetChanged();
    }
}
