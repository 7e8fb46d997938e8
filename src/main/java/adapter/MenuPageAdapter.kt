/*
 * Splits a MenuBean list into ViewPager pages of four items each. Each page is a new RecyclerView
 * grid that shows one slice through a MenuRvAdapter, using item_menu when resLayout is 0 and
 * resLayout otherwise. A click on a cell passes that MenuBean's id to the listener stored by
 * setOnMenuItemChildClickListener. The listener is read at click time, so clicks before it is set
 * are dropped.
 */
package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import bean.MenuBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdalix.R

class MenuPageAdapter @JvmOverloads constructor(private val mContext: Context, private val list: MutableList<MenuBean> = ArrayList(), private val resLayout: Int = 0) : PagerAdapter() {
    interface OnMenuItemChildClickListener {
        fun onMenuItemChildClick(id: Int)
    }

    private var listener: OnMenuItemChildClickListener? = null
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val mRecyclerView = RecyclerView(mContext)
        // Lists with more than three items use four columns. A shorter list uses one column per
        // item, so two items share a single row.
        mRecyclerView.layoutManager = if (list.size > 3) GridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false) else GridLayoutManager(mContext, list.size, GridLayoutManager.VERTICAL, false)
        val menuRvAdapter: MenuRvAdapter
        if (resLayout == 0) {
            // The slice end is capped at the list size. For example, with 6 items, page 1 starts
            // at 4, and 8 > 5 so the end is 6, giving items 4 and 5. subList gives a view into
            // list, not a copy.
            menuRvAdapter = MenuRvAdapter(R.layout.item_menu, list.subList(position * 4, if ((position + 1) * 4 > list.size - 1) list.size else (position + 1) * 4))
        } else {
            menuRvAdapter = MenuRvAdapter(resLayout, list.subList(position * 4, if ((position + 1) * 4 > list.size - 1) list.size else (position + 1) * 4))
        }
        mRecyclerView.adapter = menuRvAdapter
        // This position is the index within the page's slice, which is why the item is looked up
        // through menuRvAdapter rather than the full list.
        menuRvAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            listener?.onMenuItemChildClick(menuRvAdapter.getItem(position).id)
        }
        container.addView(mRecyclerView)
        return mRecyclerView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The object is the RecyclerView returned by instantiateItem, so it can be removed
        // directly.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        // The count is the list size divided by four, rounded up: 9 items give 2.25, so 3 pages,
        // and an empty list gives 0 pages.
        return Math.ceil((list.size / 4.toDouble()).toDouble()).toInt()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the page view itself, so an identity check is enough to match
        // the view to its object.
        return view == `object`
    }

    fun setOnMenuItemChildClickListener(onMenuItemChildClickListener: OnMenuItemChildClickListener) {
        listener = onMenuItemChildClickListener
    }
}
