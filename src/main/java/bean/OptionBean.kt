/*
 * Carries a nullable optionId, zero by default; as a plain class, instances compare by identity.
 */
package bean

class OptionBean(
    val optionId: Int? = 0
){}
