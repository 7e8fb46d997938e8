/*
 * Shows grid pages of tiles without fragments: each page inflates a layout holding a three-column
 * RecyclerView fed by hyList or gnList, and tapping a tile opens HYActivity with the tile's name
 * and key, the adapter's type, a security type and a plate type. Pages are added to and removed
 * from the container directly, and the inflated view itself serves as the page key.
 */
package adapter

import activity.HYActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import bean.MarkTopBean
import com.galdalix.R
import utils.AppUtils

class MarketTopPagerAdapter(val context: Context, val titles: List<String>, val hyList: List<MarkTopBean>?, val gnList: List<MarkTopBean>?, val type: Int) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = View.inflate(context, R.layout.viewpager_markettop, null)
        val rv: RecyclerView = view.findViewById(R.id.rv)
        rv.layoutManager = GridLayoutManager(context, 3)
        // Page 0 shows hyList and every other page gnList; a null list is passed on as null.
        val topAdapter = MarketTopAdapter((if (position == 0) hyList else gnList)?.toMutableList())
        rv.adapter = topAdapter
        topAdapter.setOnItemClickListener { adapter, view, i ->
            val item = topAdapter.getItem(i)
            val bundle = Bundle()
            bundle.putString("name", item.name)
            bundle.putString("code", item.key)
            bundle.putInt("type", type)
            // securityType falls back to 1 when leadUp is null, and plateType is position + 1, so
            // page 0 sends 1 and page 1 sends 2.
            bundle.putInt("securityType", item.leadUp?.securityType ?: 1)
            bundle.putInt("plateType", position + 1)
            val intent = Intent(context, HYActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
        AppUtils.disableRecyclerScroll(rv)
        container.addView(view)
        return view
    }
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The object given back here is the view that instantiateItem added, so the cast holds.
        container.removeView(obj as View)
    }
    override fun getCount(): Int {
        return titles.size
    }
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
    /**
     * instantiateItem returns the page view itself, so an identity comparison is enough.
     */
    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view == o
    }
}
