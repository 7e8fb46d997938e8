package base

import androidx.fragment.app.Fragment

/**
 * Makes the pages of the pager adapters: a new instance of the fragment class, through its
 * no-argument constructor.
 */
object FragmentFactory {

    @JvmStatic
    fun <T : Fragment> newClassInstance(c: Class<out T>): T = c.getDeclaredConstructor().newInstance()
}
