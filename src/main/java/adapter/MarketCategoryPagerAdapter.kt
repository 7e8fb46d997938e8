/*
 * Keeps one pre-built MarketCnListFragment per title so a caller can start a page's data load
 * later through initDataAt, while getItem stamps each fragment with the shared type and its
 * position.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.MarketCnListFragment

class MarketCategoryPagerAdapter(fm: FragmentManager, private val titles: Array<String>  = arrayOf(), private val type:Int):FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    val fragments= mutableListOf<MarketCnListFragment>()
    init {
        for (i in titles.indices){
            // One instance is added per title, so fragments.size matches getCount.
            fragments.add(FragmentFactory.newClassInstance(MarketCnListFragment::class.java))
        }
    }

    override fun getItem(position: Int): Fragment {
        val bundle=Bundle()
        bundle.putInt("type",type)
        bundle.putInt("position",position)
        // Arguments are replaced on each getItem call; FragmentPagerAdapter calls it only when the
        // manager holds no fragment for that position.
        fragments[position].arguments=bundle
        return fragments[position]
    }
    fun initDataAt(index: Int){
        // Indexes at or above the list size are ignored.
        if(index<fragments.size){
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
