package activity

import adapter.CangAdapter

/**
 * One adapter, built with null on first access and shared by all callers.
 */
val cangAdapter by lazy(object : Function0<CangAdapter> {
    override fun invoke(): CangAdapter = CangAdapter(null)
})
