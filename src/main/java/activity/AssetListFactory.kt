/*
 * Holds one lazily created, initially empty, shared list of assets.
 */
package activity

import bean.Asset

val assetList by lazy(object : Function0<ArrayList<Asset>> {
    override fun invoke(): ArrayList<Asset> = ArrayList()
})
