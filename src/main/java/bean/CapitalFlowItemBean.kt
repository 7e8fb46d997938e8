package bean

import java.io.Serializable

/**
 * Every field has a default, so a no-argument instance works; only title is nullable.
 */
class CapitalFlowItemBean(
    val title: String? = "",
    val before: Double = 0.0, //变动前
    val after: Double = 0.0, //变动后
    val amount: Double = 0.0, //变动金额
    val currency: String = "", //货币
    val fee: Double = 0.0, //费用
    val desc: String = "", //描述
    val createTime: Long = 0, //创建时间
    val type: Int = 0, //变动类型
) : Serializable
