/*
 * Wraps an optional BankCardDetail, so detail is null when built with no arguments.
 */
package bean

data class BankCardInfoBean(
    val detail: BankCardDetail? = null
)
