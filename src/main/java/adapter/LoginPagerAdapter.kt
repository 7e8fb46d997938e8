/*
 * Chooses tab content by login state: when logged in, each title gets an AssetAccountFragment
 * keyed by its position; otherwise every tab shows a LoginTradeFragment without arguments.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import base.FragmentFactory
import fragment.AssetAccountFragment
import fragment.LoginTradeFragment

/**
 * As a FragmentStatePagerAdapter, off-screen pages can have their fragments removed and later
 * rebuilt through getItem.
 */
class LoginPagerAdapter(fm: FragmentManager, val titles: Array<String>, val isLogin:Boolean): FragmentStatePagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        if (isLogin) {
            val bundle = Bundle()
            // The tab position doubles as the "type" argument, e.g. the second tab receives type
            // 1.
            bundle.putInt("type", position)
            fragment = FragmentFactory.newClassInstance(AssetAccountFragment::class.java)
            fragment.arguments = bundle
        } else {
            fragment = FragmentFactory.newClassInstance(LoginTradeFragment::class.java)
        }
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
