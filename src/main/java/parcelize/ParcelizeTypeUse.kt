/*
 * Marker annotation on type uses, kept in compiled output but not visible to reflection.
 */
package parcelize

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@Target(AnnotationTarget.TYPE)
@Retention(AnnotationRetention.BINARY)
annotation class ParcelizeTypeUse
