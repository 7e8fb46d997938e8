/*
 * Builds the IPO tabs for a single market: position 0 uses IpoSubscribeFragment, 1 uses
 * IPOToBeListedFragment and any later position IpoListedFragment, all receiving the same "market"
 * argument.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.IpoListedFragment
import fragment.IPOToBeListedFragment
import fragment.IpoSubscribeFragment

class MarketPagerAdapter (fm: FragmentManager, private val titles: Array<String>,private val market:String):FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        // One bundle is built before the branch because every page receives the same market value.
        val bundle= Bundle()
        bundle.putString("market",market)
        // The page count comes from titles, so a titles array with more than three entries yields
        // extra IpoListedFragment pages.
        when(position){
            0->{
                fragment=FragmentFactory.newClassInstance(IpoSubscribeFragment::class.java)
                fragment.arguments=bundle
            }
            1->{
                fragment=FragmentFactory.newClassInstance(IPOToBeListedFragment::class.java)
                fragment.arguments=bundle
            }
            else->{
                fragment=FragmentFactory.newClassInstance(IpoListedFragment::class.java)
                fragment.arguments=bundle
            }
        }
        return fragment
    }

    override fun getCount(): Int {
        return titles.size
    }
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
