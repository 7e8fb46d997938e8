/*
 * Fills each MenuBean cell of the layout passed in, setting the image from resId and the label
 * from name. The layout must contain iv_icon and tv_name.
 */
package adapter

import android.annotation.SuppressLint
import android.widget.ImageView
import android.widget.TextView
import bean.MenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

/**
 * MenuPageAdapter creates one instance per page and passes it only that page's slice.
 */
class MenuRvAdapter(layoutResId: Int, data: MutableList<MenuBean>?) : BaseQuickAdapter<MenuBean, BaseViewHolder>(layoutResId, data) {
    @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        val icon = holder.getView<ImageView>(R.id.iv_icon)
        val name = holder.getView<TextView>(R.id.tv_name)
        icon.setImageResource(item.resId)
        name.setText(item.name)
    }
}
