/*
 * Supplies one MarketListFragment per title; every page receives the adapter's mType under "type"
 * and its zero-based page index under "position".
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.MarketListFragment

class AllAStockPagerAdapter(fm: FragmentManager, private val title: Array<String>, private val mType: Int) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("type", mType)
        bundle.putInt("position", position)
        val allAStockFragment = FragmentFactory.newClassInstance(MarketListFragment::class.java)
        allAStockFragment.setArguments(bundle)
        return allAStockFragment
    }

    /**
     * Page count follows title's length, so getItem sees positions from 0 to title.size - 1.
     */
    override fun getCount(): Int {
        return title.size
    }
}
