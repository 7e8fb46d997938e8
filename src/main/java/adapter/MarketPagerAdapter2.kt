/*
 * Builds the market pager's pages. Positions 0 and 1 get a MarketFragment and any later position
 * gets a MarketCnFragment. Each page is tagged with a "type" argument that equals its position,
 * capped at 2. The titles array sets the page count and supplies the tab titles.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.MarketCnFragment
import fragment.MarketFragment

class MarketPagerAdapter2(
    fm: FragmentManager,
    private val titles: Array<String> = arrayOf()
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val frag: Fragment
        val args = Bundle()
        when (position) {
            0 -> {
                args.putInt("type", 0)
                frag = FragmentFactory.newClassInstance(MarketFragment::class.java)
                frag.arguments = args
            }
            1 -> {
                args.putInt("type", 1)
                frag = FragmentFactory.newClassInstance(MarketFragment::class.java)
                frag.arguments = args
            }
            else -> {
                args.putInt("type", 2)
                frag = FragmentFactory.newClassInstance(MarketCnFragment::class.java)
                frag.arguments = args
            }
        }
        return frag
    }

    override fun getCount(): Int {
        return titles.size
    }


    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]

    }
}
