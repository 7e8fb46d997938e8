/*
 * Carries a language string and an integer bg value, both read-only.
 */
package bean

class ConfigResp(
    val lang: String,
    val bg: Int
)
