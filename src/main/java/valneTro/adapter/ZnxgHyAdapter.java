/*
 * Shows list entries with a label in the current app language and a round selection icon that
 * follows checkSelect.
 */
package valneTro.adapter;

import app.LanguagePrefs;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.galdalix.R;
import com.galdalix.databinding.ItemZnxgHyBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import valneTro.bean.ZnxgHyBean;

public class ZnxgHyAdapter extends BaseQuickAdapter<ZnxgHyBean.ListBean, BaseDataBindingHolder<ItemZnxgHyBinding>> {
    public ZnxgHyAdapter(@Nullable List<ZnxgHyBean.ListBean> data) {
        super(R.layout.item_znxg_hy, data);
    }

    @Override
    protected void convert(@NotNull BaseDataBindingHolder<ItemZnxgHyBinding> baseDataBindingHolder, ZnxgHyBean.ListBean listBean) {
        ItemZnxgHyBinding binding=baseDataBindingHolder.getDataBinding();
        // The tag is read on every bind, so a language change shows on the next rebind. Any tag
        // other than en or tc falls back to the plain name field.
        if (LanguagePrefs.getLanguageTag().equals("en")){
            binding.label.setText(listBean.name_en);
        }else if (LanguagePrefs.getLanguageTag().equals("tc")){
            binding.label.setText(listBean.name_tc);
        }else {
            binding.label.setText(listBean.name);
        }
        // Setting an image in both cases keeps recycled rows from showing a stale selection.
        if (listBean.checkSelect){
            binding.icon.setImageResource(R.mipmap.ovel_select);
        }else {
            binding.icon.setImageResource(R.mipmap.ovel_nor);
        }
    }
}
