/*
 * Holds one MarketHotListFragment per title, created up front so initDataAt can reach a page's
 * fragment directly; getItem passes the shared type and the position as "class".
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.MarketHotListFragment

class MarketHotPagerAdapter(fm: FragmentManager, private val titles: Array<String>,private val type:Int):FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    val fragments= mutableListOf<MarketHotListFragment>()
    init {
        for (i in titles.indices){
            fragments.add(FragmentFactory.newClassInstance(MarketHotListFragment::class.java))
        }
    }

    override fun getItem(position: Int): Fragment {
        val bundle=Bundle()
        bundle.putInt("type",type)
        // The pager position is stored under "class", e.g. the first tab gets class 0.
        bundle.putInt("class",position)
        fragments[position].arguments=bundle
        return fragments[position]
    }
    fun initDataAt(index: Int){
        if(index<fragments.size){
            // Only indexes below the number of created fragments reach initData.
            fragments[index].initData()
        }
    }


    override fun getCount(): Int {
        return titles.size
    }
    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
