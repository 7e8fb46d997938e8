package bean

import com.flyco.tablayout.listener.CustomTabEntity

/**
 * A tab of CommonTabLayout: its title and the icons when selected and not.
 */
class TabEntity(private val title: String, private val selectedIcon: Int, private val unSelectedIcon: Int) : CustomTabEntity {
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectedIcon
}
