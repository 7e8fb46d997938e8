/*
 * Shows LocalMedia thumbnails in a picker grid. A checked item shows its tag and selection number.
 * Unchecked items are masked once the selection count reaches the limit. The caller sets both
 * counters and must refresh the list after changing them.
 */
package adapter

import android.widget.ImageView
import bean.LocalMedia
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class AlbumAdapter(bitmaps: MutableList<LocalMedia>?) :
    BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_album, bitmaps) {



    /**
     * Both counters start at 0 and only change through the setters. If setAbleSelectNum is never
     * called, 0 == 0 masks every unchecked item.
     */
    private var selectedCount : Int = 0
    private var ableSelectNum : Int = 0

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        val imageView = holder.getView<ImageView>(R.id.img)


        // A cached thumbnail bitmap is loaded through Glide. When it is null, the image is loaded
        // from the item's uri instead.
        val obs = item.getThumbBitmap(context!!)
        if (obs != null) {
            Glide.with(imageView).load(obs).into(imageView)
        }else{
            AppUtils.loadUriImage(imageView,item.uri)
        }

        if (item.isChecked) {
            holder.setVisible(R.id.iv_tag, true).setVisible(R.id.tv_num, true)
            holder.setText(R.id.tv_num, item.num.toString())
            holder.setVisible(R.id.mask,false)

        } else {
            holder.setVisible(R.id.iv_tag, false).setVisible(R.id.tv_num, false)
            // With a limit of 9, selectedCount 9 masks every unchecked cell, while 8 masks none.
            // The check uses equality, so a count above the limit leaves cells unmasked.
            if(selectedCount==ableSelectNum){
                holder.setVisible(R.id.mask,true)
            }else{
                holder.setVisible(R.id.mask,false)
            }
        }
    }

    /**
     * This only stores the value. Rows keep their old mask until the adapter is notified.
     */
    fun setAbleSelectNum(ableSelectNum: Int){
        this.ableSelectNum = ableSelectNum
    }

    fun setSelectedCount(selectedCount: Int){
        this.selectedCount = selectedCount
    }



}
