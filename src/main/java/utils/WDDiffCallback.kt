/*
 * Compares WDBean rows for DiffUtil. A row is the same item when depthNo matches and unchanged
 * when price and vol also match, and every change carries the constant payload 200.
 */
package utils

import androidx.recyclerview.widget.DiffUtil
import bean.WDBean

class WDDiffCallback : DiffUtil.ItemCallback<WDBean>() {
    override fun getChangePayload(oldItem: WDBean, newItem: WDBean): Any? {
        return 200
    }

    override fun areItemsTheSame(oldItem: WDBean, newItem: WDBean): Boolean {
        return oldItem.depthNo == newItem.depthNo
    }



    override fun areContentsTheSame(oldItem: WDBean, newItem: WDBean): Boolean {
        return oldItem.price == newItem.price
                && oldItem.vol == newItem.vol
                && oldItem.depthNo == newItem.depthNo
    }
}
