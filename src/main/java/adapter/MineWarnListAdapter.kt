/*
 * A node-tree list with load-more support. TitleNode entries go through a full-span
 * Level1NodeProvider and ContentNode entries through a TargetPriceNodeProvider. getItemType maps
 * each node class to TYPE_TITLE or TYPE_CONTENT.
 */
package adapter

import bean.ContentNode
import bean.TitleNode
import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.module.LoadMoreModule

class MineWarnListAdapter : BaseNodeAdapter(),LoadMoreModule {
    companion object{
        const val TYPE_TITLE = 0
        const val TYPE_CONTENT = 1
    }
    init {
        addFullSpanNodeProvider(Level1NodeProvider())
        addNodeProvider(TargetPriceNodeProvider())
    }
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Any other node type gets -1, and no provider is registered here for that type.
        return when (data[position]) {
            is TitleNode -> TYPE_TITLE
            is ContentNode->{
                TYPE_CONTENT
            }
            else -> -1
        }
    }

}
