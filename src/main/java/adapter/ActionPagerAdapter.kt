package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.CompanyActionFragment

/**
 * Pager adapter with one CompanyActionFragment per title
 * The page position is passed as the fragment's "type" argument
 */
class ActionPagerAdapter(fm: FragmentManager, private val titles: Array<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle().apply {
            putInt("type", position)
        }
        // A new CompanyActionFragment is made on every call. The titles only set the page count
        // and are never passed to the fragment.
        return FragmentFactory.newClassInstance(CompanyActionFragment::class.java).apply {
            arguments = bundle
        }
    }

    override fun getCount(): Int {
        return titles.size
    }
}
