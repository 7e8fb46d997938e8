package bean

import java.io.Serializable

/**
 * Only currency and type lack defaults, so both must be given. Missing numbers read as 0.0, like a
 * real zero. matchInfo is mutable and part of equals/hashCode. Serializing fails if a set
 * matchInfo is not Serializable.
 */
data class AssetBean(
    val totalProfitRate: Double = 0.0,//总收益率
    val totalProfit: Double = 0.0,//总收益
    val totalMarketValue: Double = 0.0,//总市值
    val assetType: Int = 0,//资产类型
    val openNum: String?=null,//开户编号
    val totalAsset: Double = 0.0,//总资产
    val enableBalance: Double = 0.0,//可用余额
    val frozenBalance: Double = 0.0,//冻结余额
    val ablePower: Double = 0.0 ,//买入力/可用额度
    val financeAmount: Double = 0.0,//融资金额
    val loanLimit: Double = 0.0,//贷款额度
    val availableAsset: Double = 0.0,//可用资产
    val availableDraw: Double = 0.0,//可取资金
    val positionsProfit: Double = 0.0,//持仓盈亏
    val positionsProfitRate: Double = 0.0,//持仓盈亏率
    val todayProfit: Double = 0.0,//今日盈亏
    val todayProfitRate: Double = 0.0,//今日盈亏率
    val assetId: Int = 0,//资产账户ID
    val currency: String,//货币类型
    val type: String,//融资方式
    val matchId: Int = 0,//交易所ID
    var matchInfo: MatchInfo? = null,
) : Serializable {
}
