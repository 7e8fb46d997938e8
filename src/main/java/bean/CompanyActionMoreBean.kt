package bean

/**
 * As a data class, equals, hashCode and copy() all include list.
 */
data class CompanyActionMoreBean(
    val list: List,
) {
    /**
     * This name hides kotlin.collections.List inside CompanyActionMoreBean, hence the qualified field types. No
     * field has a default.
     */
    data class List(
            val additionalShares: kotlin.collections.List<ActionStockBean>,
            val companyRefinance: kotlin.collections.List<ActionStockBean>,
            val depositaryReceipts: kotlin.collections.List<ActionStockBean>,
            val dividendMoney: kotlin.collections.List<ActionStockBean>,
            val dividendStock: kotlin.collections.List<ActionStockBean>,
            val resume: kotlin.collections.List<ActionStockBean>,
            val stopSeries: kotlin.collections.List<ActionStockBean>,
            val stopToday: kotlin.collections.List<ActionStockBean>
    )
}
