/*
 * Renders FactorBean entries as chips whose background and text color reflect isSeleter and whose
 * label follows the app language.
 */
package valneTro.adapter;

import app.LanguagePrefs;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdalix.R;

import java.util.List;

import valneTro.bean.FactorBean;

import utils.AppUtils;

public class ZnxgListAdapter extends BaseQuickAdapter<FactorBean, BaseViewHolder> {
    public ZnxgListAdapter(@Nullable List<FactorBean> data) {
        super(R.layout.item_znxg_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FactorBean factorBean) {
        // Both branches set the background and the color, so a reused view always matches the
        // current item. The colors come through AppUtils.getSkinColor rather than straight from
        // resources.
        if (factorBean.isSeleter){
            baseViewHolder.setBackgroundResource(R.id.tv,R.drawable.bg_448_8mm);
            baseViewHolder.setTextColor(R.id.tv, AppUtils.getSkinColor(getContext(), R.color.color_448));
        }else {
            baseViewHolder.setBackgroundResource(R.id.tv,R.drawable.bg_1c1e_9mm);
            baseViewHolder.setTextColor(R.id.tv,AppUtils.getSkinColor(getContext(), R.color.white));
        }
        // The default branch uses name_zh, so any tag besides en and tc shows that name.
        if (LanguagePrefs.getLanguageTag().equals("en")) {
            baseViewHolder.setText(R.id.tv, factorBean.name_en);
        } else if (LanguagePrefs.getLanguageTag().equals("tc"))  {
            baseViewHolder.setText(R.id.tv, factorBean.name_tc);
        }else {
            baseViewHolder.setText(R.id.tv, factorBean.name_zh);
        }
    }
}
