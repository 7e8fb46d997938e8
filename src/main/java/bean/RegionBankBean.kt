package bean

/**
 * 開戶地區 開戶行 bean
 */
data class RegionBankBean(
    val bankIcon: String? = "",
    val bankId: Int,
    val bankName: String,
    val paymentDesc: String? = "",
    val fpsCode: String? = "",
    val eddaCode: String? = ""
)
