/*
 * Serves a fixed three-page guide sequence, mapping each pager position to a different guide
 * fragment class with no arguments.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.BaseFragment
import base.FragmentFactory
import fragment.GuideFragment
import fragment.GuideThreeFragment
import fragment.GuideTwoFragment

class HomePagerAdapter(fm:FragmentManager):FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        var fragment:BaseFragment<*>
        // Because getCount is fixed at 3, the else branch only handles position 2, which gives
        // GuideThreeFragment.
        when(position) {
            0 -> { fragment=FragmentFactory.newClassInstance(GuideFragment::class.java)  }
            1-> { fragment=FragmentFactory.newClassInstance(GuideTwoFragment::class.java) }
            else -> { fragment=FragmentFactory.newClassInstance(GuideThreeFragment::class.java) }
        }
        return fragment
    }

    override fun getCount(): Int {
        // This count must match the branches in getItem.
        return 3
    }

}
