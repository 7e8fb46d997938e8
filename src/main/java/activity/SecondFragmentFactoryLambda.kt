/*
 * Function object returning a new MineFragment each time it is invoked.
 */
package activity

import fragment.MineFragment

internal object SecondFragmentFactoryLambda : Function0<MineFragment> {
    override operator fun invoke(): MineFragment = MineFragment()
}
