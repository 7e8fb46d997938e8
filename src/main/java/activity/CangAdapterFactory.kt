package activity

import adapter.CangAdapter

internal object CangAdapterFactory : Function0<CangAdapter> {
    /**
     * Each call builds a new CangAdapter, passing null to its constructor.
     */
    override fun invoke(): CangAdapter = CangAdapter(null)
}
