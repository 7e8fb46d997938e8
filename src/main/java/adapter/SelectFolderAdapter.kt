/*
 * Binds each LocalMediaFolder into a picker row. The row shows the folder name with its image
 * count and a thumbnail of its first image.
 */
package adapter

import android.text.TextUtils

import bean.LocalMediaFolder

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R

import utils.AppUtils

class SelectFolderAdapter(data: MutableList<LocalMediaFolder>?) : BaseQuickAdapter<LocalMediaFolder, BaseViewHolder>(R.layout.item_select_folder, data) {


    override fun convert(holder: BaseViewHolder, item: LocalMediaFolder) {

        // A null or empty name shows the s_qb string instead. Otherwise "Camera" with 12 images
        // gives "Camera   (12)".
        if (TextUtils.isEmpty(item.name)) {
            holder.setText(R.id.tv_name, AppUtils.getStringRes(context,R.string.s_qb)+"   ("+item.imageNum+")")
        } else {
            holder.setText(R.id.tv_name, item.name + "   (" + item.imageNum + ")")
        }
        AppUtils.loadUrlImage(holder.getView(R.id.img),item.firstImagePath)

    }


}
