/*
 * Holds an optional broker list, null until set; each broker has a brokerId plus nameTc, nameZh
 * and nameEn strings.
 */
package bean

class BrokersBean {

    var list:List<BrokerBean>? = null

    class BrokerBean(
        val brokerId:String,
        val nameTc:String,
        val nameZh:String,
        val nameEn:String
    )
}
