/*
 * Wraps a nullable list of currency entries and nullable remind text, each with a default.
 */
package bean

data class DrawCurrencyListBean(
    val list: List<DrawCurrencyBean>? = null,
    val remind: String? = ""
)
