/*
 * Mutable holder for the CN, HK and US beans, each null until assigned.
 */
package bean

data class Level(
        var CN: CNBean? = null,
        var HK: HKBean? = null,
        var US: USBean? = null
)
