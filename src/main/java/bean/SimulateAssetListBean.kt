package bean

/**
 * 模拟账户持仓明细
 */
data class SimulateAssetListBean(
    val list: MutableList<Asset>
)
