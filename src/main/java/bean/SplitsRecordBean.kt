package bean

/**
 * All fields have defaults, so no-argument construction works; counts and amounts are held as
 * strings.
 */
data class SplitsRecordBean(var list:List<ListBean> = ArrayList()) {

    /**
     * registerNum   承接单数
     * paymentNum   付费单数
     * registerPrice    承接金额
     * paymentPrice    付费金额
     * dealTime     最近交易时间
     * scheme     最近交易标的
     */
    data class ListBean(var type:Int = 0, var registerNum:String = "", var paymentNum:String = "",
                        var registerPrice:String = "", var paymentPrice:String = "", var dealTime:String = "", var scheme:String = "")
}
