/*
 * Compares OptionalsBean rows for DiffUtil. Rows are the same item when their name matches, and
 * they are unchanged only when symbol, name, market, both price fields and both gain fields all
 * match.
 */
package utils

import androidx.recyclerview.widget.DiffUtil
import bean.OptionalsBean

class OptionalsDiffCallback : DiffUtil.ItemCallback<OptionalsBean>() {
    /**
     * Returns the constant 200 for every changed row, so binding receives a payload and can update
     * the row in place.
     */
    override fun getChangePayload(oldItem: OptionalsBean, newItem: OptionalsBean): Any? {
        return 200
    }

    override fun areItemsTheSame(oldItem: OptionalsBean, newItem: OptionalsBean): Boolean {
        return oldItem.name == newItem.name
    }



    override fun areContentsTheSame(oldItem: OptionalsBean, newItem: OptionalsBean): Boolean {
        return oldItem.symbol == newItem.symbol
                && oldItem.name == newItem.name
                && oldItem.market == newItem.market
                && oldItem.latestPrice == newItem.latestPrice
                && oldItem.gain == newItem.gain
                && oldItem.biddingPrice == newItem.biddingPrice
                && oldItem.biddingGain == newItem.biddingGain

    }
}
