/*
 * Binds each GameBean into an item_simulate_game row by loading its banner into a rounded image,
 * with a radius argument of 14 in both branches.
 */
package adapter

import android.widget.ImageView
import bean.SimulateGameListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class SimulateGameAdapter(data:MutableList<SimulateGameListBean.GameBean>?) :
    BaseQuickAdapter<SimulateGameListBean.GameBean, BaseViewHolder>(R.layout.item_simulate_game,data),
    LoadMoreModule {



    override fun convert(holder: BaseViewHolder, item: SimulateGameListBean.GameBean)
    {
        val imageView = holder.getView<ImageView>(com.mukesh.R.id.image)
        // A null, empty or whitespace-only banner loads the bundled loading drawable instead of a
        // URL; the image view id comes from com.mukesh.R.
        if (item.banner.isNullOrBlank()){
            AppUtils.loadResRounded(imageView,R.drawable.loading,14)
        }else{
            AppUtils.loadUrlRounded(imageView, item.banner,14)
        }
    }

}
