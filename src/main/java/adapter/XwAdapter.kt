package adapter

import bean.StockNewsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R

class XwAdapter(data: MutableList<StockNewsBean>?) : BaseQuickAdapter<StockNewsBean, BaseViewHolder>(com.galdalix.R.layout.adapter_xw, data), LoadMoreModule{

    override fun convert(holder: BaseViewHolder, item: StockNewsBean) {
        // View ids come from the imported com.mukesh.R, while the layout comes from
        // com.galdalix.R.
        holder.setText(R.id.time,item.article_date)
            .setText(R.id.title,item.article_title)
    }
}
