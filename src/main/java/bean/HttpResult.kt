/*
 * Generic holder of an integer code, a nullable message and nullable typed data, all mutable and
 * defaulting to zero or null.
 */
package bean

class HttpResult<T>(
    var code: Int = 0,
    var msg: String? = null,
    var data: T? = null
)
