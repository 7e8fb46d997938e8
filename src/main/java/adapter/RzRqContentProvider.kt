/*
 * Renders the child rows of a two-level expandable list, filling each row's text from HTML content
 * and toggling expansion on tap. View type 1 keeps these rows apart from the title rows, which use
 * type 0.
 */
package adapter

import android.os.Build
import android.text.Html
import android.view.View

import bean.RzRqContetnBean

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mukesh.R

//二级item
class RzRqContentProvider : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 1
    override val layoutId: Int
        get() = com.galdalix.R.layout.rzrqconten

    override fun convert(helper: BaseViewHolder, item: BaseNode) {

        // From API 24 the two-argument fromHtml with legacy mode is used; older versions fall back
        // to the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.content,
                Html.fromHtml((item as RzRqContetnBean).content, Html.FROM_HTML_MODE_LEGACY))
        } else {
            helper.setText(R.id.content, Html.fromHtml((item as RzRqContetnBean).content))
        }
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        val entity = data as RzRqContetnBean
        // A tap collapses an expanded node; otherwise it expands this node and collapses the other
        // expanded nodes.
        if (entity.isExpanded) {
            if (getAdapter() != null)
                (getAdapter()!!).collapse(position)
        }else{
            if (getAdapter() != null)
                getAdapter()!!.expandAndCollapseOther(position)
        }

    }
}
