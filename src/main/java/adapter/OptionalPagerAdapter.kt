/*
 * Creates an OptionalListFragment for each title and passes the zero-based page position as its
 * "type" argument. Each title is reported as that page's tab label.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.OptionalListFragment

class OptionalPagerAdapter(
    fm: FragmentManager,
    private val titles: Array<String> = arrayOf()
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val frag: Fragment
        val args = Bundle()
        args.putInt("type", position)
        frag = FragmentFactory.newClassInstance(OptionalListFragment::class.java)
        frag.arguments = args
        return frag
    }

    override fun getCount(): Int {
        return titles.size
    }


    override fun getPageTitle(position: Int): CharSequence {
        // Indexes the same array that sets getCount, so every valid position has a title.
        return titles[position]

    }
}
