/*
 * Maps tab positions to fragments: only position 0 shows OverviewFragment, and every later tab
 * gets a new WithdrawRecordFragment with no arguments set here, so those pages get no position
 * from this adapter.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import base.FragmentFactory

import fragment.OverviewFragment
import fragment.WithdrawRecordFragment

/**
 * Tab页适配器
 * 第 0 页为 OverviewFragment，其余页为 WithdrawRecordFragment
 */
class HomeTabPagerAdapter(fm: FragmentManager, private val title: Array<String>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> FragmentFactory.newClassInstance(OverviewFragment::class.java)
            else -> FragmentFactory.newClassInstance(WithdrawRecordFragment::class.java)
        }
    }

    /**
     * Tab count comes from title, so a one-entry title array shows only the overview.
     */
    override fun getCount(): Int {
        return title.size
    }
}
