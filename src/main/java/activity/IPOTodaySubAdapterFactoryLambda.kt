/*
 * Function object that builds a new IPOTodaySubAdapter with a null argument each call.
 */
package activity

import adapter.IPOTodaySubAdapter

internal object IPOTodaySubAdapterFactoryLambda : Function0<IPOTodaySubAdapter> {
    override operator fun invoke(): IPOTodaySubAdapter = IPOTodaySubAdapter(null)
}
