/*
 * Supplies one SimulateTradeRecordFragment per title, passing a one-based "type": page 0 gets 1,
 * page 1 gets 2, and so on.
 */
package adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.SimulateTradeRecordFragment

class TradeRecordPagerAdapter(fm: FragmentManager, private val title: Array<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("type", position + 1)
        val tradeRecordFragment = FragmentFactory.newClassInstance(SimulateTradeRecordFragment::class.java)
        tradeRecordFragment.setArguments(bundle)
        return tradeRecordFragment
    }

    /**
     * The title count bounds the types sent: three titles give types 1 to 3.
     */
    override fun getCount(): Int {
        return title.size
    }
}
