package bean

/**
 * The list may be null, which callers handle like an empty list.
 */
data class WarrantsListBean(val list: MutableList<WarrantsBean>?) {


}
