package bean

/**
 * @description : 資產 融資融券詳情
 */
data class RzRqDetailsBean(
    val detail: DetailInfo? = null
)
