package bean

/**
 *
 *@description:大盘头部数据模型
 ***/
data class MarketListBean(
    val list: List<MarketBean>? = null
)
