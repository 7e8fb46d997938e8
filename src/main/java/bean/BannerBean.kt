/*
 * Holds one banner entry: an image, a link defaulting to empty, and a login flag.
 */
package bean

data class BannerBean(
    val image: String,
    val link: String = "",
    val isNeedLogin: Boolean
)
