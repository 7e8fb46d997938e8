/*
 * Compares ItemQueueBean rows for DiffUtil. A row keeps its identity while type, level and
 * brokerId match, and it is redrawn when type, price, num, brokerId or brokerName differ.
 */
package utils

import androidx.recyclerview.widget.DiffUtil
import bean.ItemQueueBean

class ItemQueueDiffCallback : DiffUtil.ItemCallback<ItemQueueBean>() {
    /**
     * Every changed row gets the same payload 200, so the adapter receives a non-empty payload
     * list and can bind partially.
     */
    override fun getChangePayload(oldItem: ItemQueueBean, newItem: ItemQueueBean): Any {
        return 200
    }

    override fun areItemsTheSame(oldItem: ItemQueueBean, newItem: ItemQueueBean): Boolean {
        return oldItem.type == newItem.type
                && oldItem.level == newItem.level
                && oldItem.brokerId == newItem.brokerId

    }



    override fun areContentsTheSame(oldItem: ItemQueueBean, newItem: ItemQueueBean): Boolean {
        return oldItem.type == newItem.type
                && oldItem.price == newItem.price
                && oldItem.num == newItem.num
                && oldItem.brokerId == newItem.brokerId
                && oldItem.brokerName == newItem.brokerName

    }
}
