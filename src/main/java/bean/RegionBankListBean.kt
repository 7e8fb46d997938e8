package bean

/**
 * 開戶地區 開戶行 列表
 */
data class RegionBankListBean(
    val list: List<RegionBankBean>? = null
)
