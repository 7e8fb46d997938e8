package bean

/**
 * The list may be null, which callers must handle apart from an empty list.
 */
data class WarrantsListBean(val list: MutableList<WarrantsBean>?) {


}
