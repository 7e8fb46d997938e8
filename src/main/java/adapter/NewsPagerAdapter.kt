/*
 * Pairs news tabs with fragments: position 1 loads a web page and every other position shows a
 * HotFragment; no page titles are supplied, because getPageTitle is not overridden.
 */
package adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import base.FragmentFactory
import fragment.HotFragment
import fragment.WebViewFragment
import http.ApiConfig

class NewsPagerAdapter(fm: FragmentManager,title:List<String>):FragmentPagerAdapter(fm,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
    private val titles=title
    override fun getItem(position: Int): Fragment {
        val fragment: Fragment
        if(position==1){
            fragment= FragmentFactory.newClassInstance(WebViewFragment::class.java)
            val bundle= Bundle()
            // The URL is the H5 base from ApiConfig with "app_page/day_news.html" appended, and it
            // is sent with type 2.
            bundle.putString("url",ApiConfig.getBaseH5Url()+"app_page/day_news.html")
            bundle.putInt("type",2)
            fragment.arguments=bundle
        }else{
            fragment=FragmentFactory.newClassInstance(HotFragment::class.java)
        }
        return fragment
    }

    /**
     * The page count follows the size of the title list.
     */
    override fun getCount(): Int =titles.size
}
