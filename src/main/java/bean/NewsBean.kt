/*
 * Holds one news item as a data class; every property has a default, so it can be constructed with
 * no arguments.
 */
package bean

/**
 * Only articleType, url and isShow can be reassigned after construction.
 */
data class NewsBean(
    val articleAuth: String? = null,
    val publishTime: Long = 0L,
    val articleImage: String = "",
    val articleSymbols: String? = "",
    val articleTitle: String? = null,
    val articleContent : String? = "",
    var articleType: String?="",
    val gain: Double = 0.0,
    val id: String = "",
    val instrument: String? = null,
    val name: String? = null,
    var url: String? = null,
    var isShow : Boolean = false,
    val market :String? = "",
    val securityType : String? = "",
    val symbol : String? = ""
)
