/*
 * Builds CangAdapter(null) through a factory object, and builds it lazily, once, for the shared
 * top-level cangAdapter.
 */
package activity

import adapter.CangAdapter

internal object CangAdapterFactory : Function0<CangAdapter> {
    override fun invoke(): CangAdapter = CangAdapter(null)
}

val cangAdapter by lazy(object : Function0<CangAdapter> {
    override fun invoke(): CangAdapter = CangAdapter(null)
})
