/*
 * Wraps a mutable list of BannerBean entries, so callers can add or remove banners in place.
 */
package bean

data class BannerListBean(
    val list: MutableList<BannerBean>
)
