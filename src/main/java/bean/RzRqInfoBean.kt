package bean

/**
 * @description : 資產 融資融券標題 內容 說明
 */
data class RzRqInfoBean(
    val content: String? = "",
    val title: String? = ""
)
