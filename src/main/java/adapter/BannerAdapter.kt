/*
 * Binds BannerBean images into item_banner rows with rounded corners of 14. A leading view is
 * shown only on the first row.
 */
package adapter

import android.widget.ImageView
import bean.BannerBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class BannerAdapter(data: MutableList<BannerBean>?) :
    BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_banner, data), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: BannerBean) {
        // setGone(true) hides view v on every row except layoutPosition 0.
        holder.setGone(R.id.v, holder.layoutPosition != 0)

        val imageView = holder.getView<ImageView>(com.mukesh.R.id.image)
        // A null or blank image URL shows the loading drawable with the same corner radius, so the
        // row still gets a placeholder.
        if (!item.image.isNullOrBlank()) {
            AppUtils.loadUrlRounded(imageView, item.image, 14)
        } else {
            AppUtils.loadResRounded(imageView, R.drawable.loading, 14)
        }
    }




}
