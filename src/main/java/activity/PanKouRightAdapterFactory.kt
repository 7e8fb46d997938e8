/*
 * Factory object whose invoke builds a new PanKouRightAdapter with a null argument.
 */
package activity

import adapter.PanKouRightAdapter

internal object PanKouRightAdapterFactory : Function0<PanKouRightAdapter> {
    override fun invoke(): PanKouRightAdapter = PanKouRightAdapter(null)
}
