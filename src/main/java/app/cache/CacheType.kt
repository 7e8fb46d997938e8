/*
 * Enumerates caching strategies and exposes HASH_MAP as the default.
 */
package app.cache

enum class CacheType {
    SPARSE_ARRAY,
    HASH_MAP,
    NO_CACHE;

    companion object {
        /**
         * DEFAULT is set once in init to HASH_MAP, matching the default of the Cache annotation.
         */
        val DEFAULT: CacheType

        init {
            DEFAULT = HASH_MAP
        }
    }
}
