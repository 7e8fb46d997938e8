/*
 * Models the quote details of one security as plain mutable holders with no behaviour of their
 * own. The outer bean pairs a DetailBean with a MarketBean, and either stays null until something
 * assigns it. DetailBean gathers price, bidding, valuation, trading and underlying fields, mostly
 * defaulting to 0, 0.0 or an empty string, so an unset value reads the same as a real zero. Only
 * DetailBean and its nested QuotaUnderlyingBean implement Serializable.
 */
package bean

import java.io.Serializable

/**
 * Adds no logic, so readers must null-check detail and market before reading any field through
 * them.
 */
class StockDetailsBean {
    var detail: DetailBean? = null
    var market: MarketBean? = null

    /**
     * Every field starts with a non-null value except quotaUnderlying, so a freshly built instance
     * can be read without further setup.
     */
    class DetailBean : Serializable {
        /**
         * 行权价
         */
        var exercisePrice = 0.0

        /**
         * 行使换股价
         */
        var exchangePrice = 0.0

        /**
         * 回收价格
         */
        var backRecoveryPrice = 0.0

        /**
         * 赎回价
         */
        var callPrice = 0.0

        /**
         * 换股比率
         */
        var exchangeRatio = 0.0

        /**
         * 溢价
         */
        var premium = 0.0
        var delta = 0.0

        /**
         * 实际槓杆
         */
        var leverageRatio = 0.0

        /**
         * 有效槓杆
         */
        var effectiveLeverage = 0.0

        /**
         * 固定时间市价
         */
        var biddingPrice = 0.0

        /**
         * 固定时间
         */
        var biddingTime: Long = 0

        /**
         * 固定时间量
         */
        var biddingVolume = 0.0

        /**
         * 固定时间金额
         */
        var biddingAmount = 0.0

        /**
         * 固定时间涨跌
         */
        var biddingChg = 0.0

        /**
         * 固定时间涨幅
         */
        var biddingGain = 0.0

        /**
         * 固定时间最高价
         */
        var biddingHigh = 0.0

        /**
         * 固定时间最低价
         */
        var biddingLow = 0.0

        /**
         * 收盘价
         */
        var close = 0.0

        /**
         * 涨跌额
         */
        var chg = 0.0
        var amount = 0.0

        /**
         * 平盘价
         */
        var makePeace = 0.0

        /**
         * 涨幅
         */
        var gain = 0.0

        /**
         * 最高价
         */
        var high = 0.0

        /**
         * 线上上下限跌停价
         */
        var priceDownLimited = 0.0

        /**
         * 线上上下限涨停价
         */
        var priceUpLimited = 0.0

        /**
         * 最低价
         */
        var low = 0.0

        /**
         * 最新价
         */
        var latestPrice = 0.0
        /**
         * Kept as a Long, like biddingTime, and left at 0 until a time is assigned.
         */
        var latestTime: Long = 0

        /**
         * 开盘价
         */
        var open = 0.0

        /**
         * 精度
         */
        var precision = 0

        /**
         * 52周最高价
         */
        var high52w = 0.0

        /**
         * 52周最低价
         */
        var low52w = 0.0

        /**
         * 市盈率
         */
        var peTtm = 0.0
        /**
         * These two share the numeric default of peTtm, so 0.0 here cannot be told apart from a
         * missing value.
         */
        var peLyr = 0.0
        var peStatic = 0.0

        /**
         * 股息率
         */
        var dividendRate = 0.0

        /**
         * 成交量
         */
        var volume = 0.0

        /**
         * 成交额
         */
        var turnover = 0.0

        /**
         * 股票代码
         */
        var symbol = ""

        /**
         * 证券类型 2 正股 3 升证引保  4 港股牛熊证  8 美股权证 9 比特币 10 港股权证， 20 期权 30 恒指 
         */
        var securityType = 0

        /**
         * 证券状态
         */
        var securityStatus = 0

        /**
         * 停牌类型: 0 正常 1 停牌 2 停牌半日
         */
        var suspensionType = 0
        /**
         * Both default to 0 like the other Int flags, and nothing in this class limits their
         * range.
         */
        var tag = 0
        var warnId = 0

        /**
         * 市场
         */
        var market = ""

        /**
         * 是否盘中重要标志 0 不重要 1 重要
         */
        var inlineFlag = 0

        /**
         * 市值
         */
        var marketValue = 0.0

        /**
         * 总股本数量
         */
        var totalShares = 0.0

        /**
         * 市净率
         */
        var pb = 0.0

        /**
         * 流通股本
         */
        var floatShare = 0.0

        /**
         * 分红事件
         */
        var dividend = 0.0

        /**
         * 幅度
         */
        var amplitude = 0.0

        //交易信息
        /**
         * 契约
         */
        var optionId = 0
        /**
         * Unlike its neighbours this is a val, so Kotlin code cannot reassign it after
         * construction and it keeps its empty default unless set by other means.
         */
        val lastTradeDate: String = ""

        /**
         * 到期日
         */
        var maturityDate = ""

        /**
         * 延长波
         */
        var extendedWave = 0.0

        /**
         * 货币
         */
        var currency = ""

        /**
         * 是否支持融资
         */
        var isSupportFinance = false

        /**
         * 是否支持沽空
         */
        var isSupportShort = false
        /**
         * Starts at 3 rather than 0, so a new instance does not carry the zero default that the
         * other Int flags use.
         */
        var greyFlag = 3
        /**
         * Held as a String, unlike the numeric valuation fields around it.
         */
        var noProfit = ""

        /**
         * 正股名字
         */
        var name: String? = ""

        /**
         * 每手股数
         */
        var lotSize = 1

        /**
         * 街货量
         */
        var streetVolume = 0.0

        /**
         * 街货占股本比例
         */
        var streetRatio = 0.0

        /**
         * 加权平均价
         */
        var VWAP = 0.0

        /**
         * 相关股票
         */
        var quotaUnderlying: QuotaUnderlyingBean? = null

        /**
         * 行权价1
         */
        var strikePrice1 = 0.0

        /**
         * 行权价2
         */
        var strikePrice2 = 0.0
        /**
         * Serializable, so Java serialization of a DetailBean also works when quotaUnderlying
         * is set.
         */
        class QuotaUnderlyingBean : Serializable {
            /**
             * securityType is a nullable String here, while DetailBean.securityType is an Int, so
             * comparing the two needs a conversion.
             */
            var securityType: String? = null
            var symbol: String? = null
        }
    }

    /**
     * Does not implement Serializable, unlike DetailBean.
     */
    class MarketBean {
        /**
         * Both times are Longs that default to 0, and status defaults to 0 while statusStr starts
         * null.
         */
        var closeTime: Long = 0
        var openTime: Long = 0
        var status = 0
        var statusStr: String? = null
    }
}
