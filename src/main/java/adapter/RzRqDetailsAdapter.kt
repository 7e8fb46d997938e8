/*
 * Shows a tree of RzRqTitleBean and RzRqContetnBean nodes: getItemType maps titles to type 0 and
 * content to type 1, and the title provider is registered to span the full width.
 */
package adapter

import bean.RzRqContetnBean
import bean.RzRqTitleBean

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

class RzRqDetailsAdapter  : BaseNodeAdapter() {

    init {

        addFullSpanNodeProvider(RzRqTitleProvider())

        addNodeProvider(RzRqContentProvider())


    }

    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        return when (data[position]) {
            is RzRqTitleBean -> 0
            is RzRqContetnBean -> 1
            else -> -1
        }
    }

}
