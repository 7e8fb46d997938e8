/*
 * Creates one MineWarningListFragment per title and passes it a one-based "type", so position 0
 * yields type 1.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.MineWarningListFragment

class MineWarningPagerAdapter(fm: FragmentManager, private val titles: Array<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val args = Bundle()
        // Offset by one: the third tab (position 2) sends type 3.
        args.putInt("type", position + 1)
        val fragment: Fragment =
            FragmentFactory.newClassInstance(MineWarningListFragment::class.java)
        fragment.arguments = args
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }


}
