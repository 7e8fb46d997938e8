/*
 * Builds one SimulateAccountFragment per title for a view pager; every page of one adapter gets
 * the same parentType under "type" and its own zero-based page index under "index".
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.SimulateAccountFragment

class AccountPagerAdapter(fm: FragmentManager, 
                         var title: Array<String>,
                         var parentType: Int) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * FragmentPagerAdapter calls this only for positions that have no fragment yet, so the
     * arguments are set before the new fragment is attached.
     */
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("type", parentType)
        bundle.putInt("index", position)
        val accountFragment = FragmentFactory.newClassInstance(SimulateAccountFragment::class.java)
        accountFragment.setArguments(bundle)
        return accountFragment
    }

    override fun getCount(): Int {
        return title.size
    }

    /**
     * Indexing title throws for an out-of-range position; getCount keeps pager positions inside
     * it.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return title[position]
    }
}
