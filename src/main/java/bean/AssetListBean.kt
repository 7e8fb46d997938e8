/*
 * Wraps a mutable AssetBean list, which stays null unless one is given.
 */
package bean

data class AssetListBean(
    var list: MutableList<AssetBean>? = null
)
