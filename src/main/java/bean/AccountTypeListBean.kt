/*
 * Wraps the account types; each carries its own type, name, picture and status.
 */
package bean

data class AccountTypeListBean(
    val list: List<AccountTypeBean>
)
