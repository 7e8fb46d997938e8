package bean

/**
 * 閃電行情
 */
data class SdHqBean(
    var type: String?,
    var securityType: String?,
    var level: Int = 0,
    var restDay: String?
)
