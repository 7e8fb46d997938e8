/*
 * Binds LocalMedia items to item_image rows. A null uri hides both the image and its delete icon.
 * Otherwise Glide loads the uri into the image and both views are shown. The adapter also holds an
 * optional ImageCallback that a caller can set.
 */
package adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import bean.LocalMedia
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

class ImageAdapter : BaseQuickAdapter<LocalMedia, BaseViewHolder> {

    constructor(data: MutableList<LocalMedia>?) : super(R.layout.item_image, data)


    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        val img: ImageView = helper.getView(R.id.img)
        val del: ImageView = helper.getView(R.id.iv_del)
        if (item.uri == null) {
            img.visibility = View.GONE
            del.visibility = View.GONE
        } else {
            // The request resizes the image to 487 by 374 pixels and rounds its corners with a 22
            // pixel radius.
            Glide.with(img)
                .load(item.uri)
                .apply(RequestOptions().override(487, 374).transform(RoundedCorners(22)))
                .into(img)
            img.visibility = View.VISIBLE
            del.visibility = View.VISIBLE
        }
    }

    private var callback: ImageCallback? = null
    fun setCallback(callback: ImageCallback?) {
        this.callback = callback
    }

    /**
     * Implementers receive the clicked view, plus an optional group of views and a list of urls;
     * either of these may be null.
     */
    interface ImageCallback {
        fun onImageClick(
            imageView: ImageView,
            imageGroupList: SparseArray<ImageView>?,
            urlList: MutableList<Any?>?
        )
    }
}
