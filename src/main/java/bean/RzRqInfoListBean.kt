package bean

/**
 * @description : 資產 融資融券標題 內容 說明 列表
 */
data class RzRqInfoListBean(
    val list: List<RzRqInfoBean>? = null
)
