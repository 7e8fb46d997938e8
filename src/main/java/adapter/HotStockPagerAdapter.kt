/*
 * Builds the hot-stock tabs, each a list fragment told which market to load through a "market"
 * argument chosen by pager position.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.HotStockListFragment

class HotStockPagerAdapter(fm: FragmentManager,private val titles: Array<String>):FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    override fun getItem(position: Int): Fragment {
        val bundle=Bundle()
        // Positions 0, 1 and 2 map to "HK", "US" and "CN"; any later position gets an empty bundle
        // with no market.
        when(position){
            0->bundle.putString("market","HK")
            1->bundle.putString("market","US")
            2->bundle.putString("market","CN")
        }
        val fragment=FragmentFactory.newClassInstance(HotStockListFragment::class.java)
        fragment.arguments=bundle
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }
}
