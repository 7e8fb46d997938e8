package bean

/**
 * As a data class, equals, hashCode and copy() all include list.
 */
data class CompanyActionMoreBean(
    val list: List,
)
