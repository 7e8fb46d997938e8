/*
 * Builds one RankingListFragment per title. Each page carries the shared constructor "type" plus a
 * one-based "rankType" string.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.RankingListFragment

class RankPagerAdapter(fm: FragmentManager, private val titles: Array<String>, private val type: Int) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        // Stored as a String rather than an Int: position 0 becomes "1" and position 4 becomes
        // "5".
        args.putString("rankType", (position + 1).toString())
        // The same value goes to every page.
        args.putInt("type", type)
        val fragment: Fragment = FragmentFactory.newClassInstance(RankingListFragment::class.java)
        fragment.arguments = args
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }


}
