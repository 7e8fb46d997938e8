/*
 * Marks targets with a runtime-visible caching choice, defaulting to HASH_MAP.
 */
package app.cache

@Retention(AnnotationRetention.RUNTIME)
annotation class Cache(val cache: CacheType = CacheType.HASH_MAP)
