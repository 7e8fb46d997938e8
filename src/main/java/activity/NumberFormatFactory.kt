/*
 * Supplies NumberFormat.getInstance() through a factory object and as a shared top-level value
 * created lazily on first use.
 */
package activity

import java.text.NumberFormat

internal object NumberFormatFactory : Function0<NumberFormat> {
    override fun invoke(): NumberFormat = NumberFormat.getInstance()
}

val numberFormat by lazy(object : Function0<NumberFormat> {
    override fun invoke(): NumberFormat = NumberFormat.getInstance()
})
