package bean

import java.io.Serializable

/**
 * Implements java.io.Serializable, so a non-null gear list fails to serialize unless GearBean is
 * serializable too. Only the four grey fields are var. Being in the constructor, they count toward
 * the generated equals and hashCode, so changing one after the bean is stored in a hash-based set
 * or map breaks lookups. Every parameter without a default must be supplied.
 */
data class IPOBean(var isGrey: Boolean = false,   //是否展示灰色
                   var greyBeginTime: Long = 0,    //灰色开始时间
                   var greyEndTime: Long = 0,    //灰色结束时间
                   var greyFlag: Int = 1,  //灰色标记
                   val isSub: Boolean,  //是否参与认购
                   val firstClose: String, //上市首日收盘
                   val firstGain: Double, //上市首日涨幅
                   val latestPrice: String, //最新价
                   val listingDay: String,  //上市天数
                   val applyBeginTime: Long,  //申购开始时间
                   val applyEndTime: Long,  //申购结束时间
                   val cashFare: Double,  //手续费
                   val currency: String,  //币种
                   val financeEndTime: Long,  //融资截止时间
                   val financeFare: Double,  //融资费用
                   val financeInterest: Double,  //融资利息
                   val financeRatio: MutableList<String>,  //融资比例
                   val gear: MutableList<GearBean>? = null,   //档位
                   val interestDay: Int,  //计息天数
                   val isPayFee: Boolean,  //是否已经缴纳（抵扣）手续费
                   val isCharge: String,  //融资费用收取方式
                   val isSupportCancel: String,  //是否支持撤单
                   val issuePrice: String,   //发行价格
                   val listingTime: Long,  //上市时间 时间戳
                   val market: String,   //市场
                   val maxFinanceRatio: String,  //最大融资比例
                   val name: String? = null, //名称
                   val otherInfoUrl: String? = null, //其它信息地址
                   val priceRange: String, //价格区间
                   val prospectusUrl: String? = null,  //招股书链接
                   val publishQuantity: String? = null,  //发行数量
                   val publishTime: Long,  //招股书发布时间
                   val remark: String, //备注
                   val securityType: Int,  //证券类型
                   val symbol: String? = null, //代码
                   val schedule: Int    //进度条
                   ) : Serializable
