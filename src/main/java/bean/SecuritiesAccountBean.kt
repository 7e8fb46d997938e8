package bean

/**
 * @description : 資產 證劵賬戶
 */
class SecuritiesAccountBean(
    var asset: AssetBean? = null,
    var positions: PositionsBean? = null,
    var entrust: EntrustsBean? = null
)
