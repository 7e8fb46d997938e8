package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.PlateFragment

/**
 * Pager adapter with one PlateFragment per title
 * The page position is passed as the fragment's "type" argument
 */
class ConceptPlatePagerAdapter(fm: FragmentManager, private val titles: Array<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle().apply {
            putInt("type", position)
        }
        // A new PlateFragment is made on every call. "type" runs from 0 to titles.size - 1, and
        // the titles are never passed on.
        return FragmentFactory.newClassInstance(PlateFragment::class.java).apply {
            arguments = bundle
        }
    }

    override fun getCount(): Int {
        return titles.size
    }
}
