package activity

import java.text.NumberFormat

/**
 * Takes the default locale at first access. Later locale changes are not seen.
 */
val numberFormat by lazy(object : Function0<NumberFormat> {
    override fun invoke(): NumberFormat = NumberFormat.getInstance()
})
