package activity

import java.text.NumberFormat

internal object NumberFormatFactory : Function0<NumberFormat> {
    /**
     * Uses the default locale in effect at each call.
     */
    override fun invoke(): NumberFormat = NumberFormat.getInstance()
}
