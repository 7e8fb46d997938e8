/*
 * Supplies one account-list page per title, each an AccountFragment from FragmentFactory that is
 * handed the adapter-wide type plus its own position.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.AccountFragment

class AccountPagerAdapter2(fm: FragmentManager, var titles:Array<String>, var type:Int):FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    override fun getItem(position: Int): Fragment {
        val bundle= Bundle()
        // Every page shares the same type and only "index" differs, e.g. the third tab receives
        // index 2.
        bundle.putInt("type",type)
        bundle.putInt("index",position)
        val fragment=FragmentFactory.newClassInstance(AccountFragment::class.java)
        fragment.arguments=bundle
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

}
