/*
 * Serves a fixed array of fragments to a ViewPager, one page per element, with only the visible
 * page resumed.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentArrayPagerAdapter @JvmOverloads constructor(fm: FragmentManager, private val fragments: Array<Fragment>,private val titles: Array<String> = arrayOf()) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        // Returns the same stored instance on every call; an out-of-range position throws.
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
