package bean

/**
 *
 *@description:大盘头部数据模型
 ***/
data class MarketListBean(
    val list: MutableList<MarketBean>? = null
)
