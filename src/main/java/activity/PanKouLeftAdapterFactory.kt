/*
 * Factory object whose invoke builds a new PanKouLeftAdapter with a null argument.
 */
package activity

import adapter.PanKouLeftAdapter

internal object PanKouLeftAdapterFactory : Function0<PanKouLeftAdapter> {
    override fun invoke(): PanKouLeftAdapter = PanKouLeftAdapter(null)
}
