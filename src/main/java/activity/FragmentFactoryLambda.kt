/*
 * Supplies a new DiscoverFragment on every call, as a no-argument function object.
 */
package activity

import fragment.DiscoverFragment

internal object FragmentFactoryLambda : Function0<DiscoverFragment> {
    override operator fun invoke(): DiscoverFragment {
        val discoverFragment = DiscoverFragment()
        return discoverFragment
    }
}
