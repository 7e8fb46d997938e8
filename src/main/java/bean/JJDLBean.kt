/*
 * Mutable holders for a queue detail, nested three levels deep. A security has buy and sell sides,
 * each side is a list of price levels, and each level lists its brokers. Every class has a no-arg
 * constructor, and unset fields stay zero, empty or null.
 */
package bean

class JJDLBean constructor()  {
    /**
     * detail : {"buy":[{"level":0,"list":[{"id":0,"brokerId":"","brokerName":""}],"num":0,"price":0,"type":0}],"market":"","securityType":"","symbol":""}
     */

    var detail: DetailBean? = null

    class DetailBean constructor()  {
        /**
         * buy : [{"level":0,"list":[{"id":0,"brokerId":"","brokerName":""}],"num":0,"price":0,"type":0}]
         * market :
         * securityType :
         * symbol :
         */

        var market: String  = ""
        var securityType: String  = ""
        var symbol: String  = ""
        /**
         * Null until assigned; callers must null-check before iterating.
         */
        var buy: List<QueueBean>? = null
        /**
         * Holds the same QueueBean levels as buy, but for the sell side, and is also null until
         * set.
         */
        var sell: List<QueueBean>? = null

        class QueueBean constructor() {
            /**
             * level : 0
             * list : [{"id":0,"brokerId":"","brokerName":""}]
             * num : 0
             * price : 0.0
             * type : 0
             */

            var level: Int  = 0
            var num: Int  = 0
            var price: Double  = 0.0
            var type: Int  = 0
            var list: List<ListBean>? = null
        }

        /**
         * One broker entry within a level; it is declared inside DetailBean, not inside QueueBean.
         */
        class ListBean() {
            /**
             * id : 0
             * brokerId :
             * brokerName :
             */

            var id: Int  = 0
            var brokerId: String  = ""
            var brokerName: String  = ""
        }
    }
}
