/*
 * Provides the RzRq pager pages. Position 0 is an RzListFragment and every other position is an
 * RqStockListFragment. Both get the same "market" string from stockType.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.RqStockListFragment
import fragment.RzListFragment

class RzRqPagerAdapter(fm: FragmentManager, private val titles: Array<String>, private val stockType: String) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        if (position == 0) {
            fragment = FragmentFactory.newClassInstance(RzListFragment::class.java)
            val args = Bundle()
            args.putString("market", stockType)
            fragment.arguments = args
        } else {
            fragment = FragmentFactory.newClassInstance(RqStockListFragment::class.java)
            val args = Bundle()
            args.putString("market", stockType)
            fragment.arguments = args
        }
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }

}
