/*
 * Supplies two pages. Position 0 is an OptionFragment with empty arguments, and position 1 is a
 * MarketTabFragment with "type" 0.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.MarketTabFragment
import fragment.OptionFragment

class OptionMarketPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val frag: Fragment
        val args = Bundle()
        if (position == 0) {
            frag = FragmentFactory.newClassInstance(OptionFragment::class.java)
            // The empty bundle is still attached, so the fragment's arguments are non-null.
            frag.arguments = args
        } else {
            args.putInt("type", 0)
            frag = FragmentFactory.newClassInstance(MarketTabFragment::class.java)
            frag.arguments = args
        }
        return frag
    }

    override fun getCount(): Int {
        // The count is fixed and does not come from titles; any position above 0 would take the
        // else branch.
        return 2
    }

}
