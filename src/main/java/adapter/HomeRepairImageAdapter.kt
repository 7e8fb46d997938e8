/*
 * Shows picked LocalMedia images as thumbnails. An item with a null uri is drawn as an empty slot:
 * any earlier image is cleared from the recycled view and the delete icon is hidden.
 */
package adapter

import android.view.View
import android.widget.ImageView

import bean.LocalMedia

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

class HomeRepairImageAdapter(data: MutableList<LocalMedia>?) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_repair_image, data) {
    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        val imageView = helper.getView<ImageView>(R.id.img)
        val iv_del = helper.getView<ImageView>(R.id.iv_del)
        if (item.uri == null) {
            Glide.with(context).clear(imageView)
            iv_del.visibility = View.GONE
        } else {
            // The image is decoded at 200 by 200 pixels and its corners are rounded with a
            // 22-pixel radius before display.
            Glide.with(context).load(item.uri).apply(
                RequestOptions().override(
                    200,
                    200
                ).transform(RoundedCorners(22))
            ).into(
                imageView
            )
            iv_del.visibility = View.VISIBLE
        }
    }
}
