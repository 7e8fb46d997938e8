/*
 * Shows a buy-side order queue with two row kinds: type 0 rows show a price level with its
 * quantity and level, and other types show a broker's id and name. The item's type picks the
 * layout registered in init. Price colours compare against a previous close stored by
 * setPriceInfo, so that call must come before binding. A partial update with payload 200 rebinds
 * the row the same way a full bind does.
 */
package adapter

import bean.ItemQueueBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class BrokerQueueBuyAdapter(data: MutableList<ItemQueueBean>?) :
    BaseMultiItemQuickAdapter<ItemQueueBean, BaseViewHolder>(data) {

    /**
     * Precision and preClose default to 0 until setPriceInfo runs. With preClose 0.0, every
     * positive price is coloured as rising.
     */
    private var precision : Int = 0
    private var preClose : Double = 0.0

    init {
        addItemType(0,R.layout.item_queue_buy_pan)
        addItemType(1, R.layout.item_queue_buy_broker)
    }

    /**
     * This only stores the values. Rows already bound are not recoloured until the adapter is
     * notified.
     */
    fun setPriceInfo(precision: Int,preClose: Double){
        this.precision = precision
        this.preClose = preClose
    }

    override fun convert(holder: BaseViewHolder, item: ItemQueueBean) {
        // Only type 0 is a price row. Type 1, and any other type, binds as a broker row.
        when(holder.itemViewType){
            0->{
                // With preClose 10.0, a price of 10.02 is color_zhang, 9.98 is color_die, and
                // exactly 10.0 is color_afb0. Price text is formatted to `precision` decimals.
                if (item.price > preClose) {
                    holder.setTextColor(R.id.price, AppUtils.getSkinColor(context!!, R.color.color_zhang))
                } else if (item.price < preClose) {
                    holder.setTextColor(R.id.price, AppUtils.getSkinColor(context!!, R.color.color_die))
                } else {
                    holder.setTextColor(R.id.price, AppUtils.getSkinColor(context!!, R.color.color_afb0))
                }

                holder.setText(R.id.price, AppUtils.formatDoubleByPrecision(item.price, precision))
                holder.setText(R.id.num, item.num.toString())
                holder.setText(R.id.type, item.level.toString())
            }
            else->{
                holder.setText(R.id.id, item.brokerId)
                // A blank broker name is shown as "-".
                holder.setText(R.id.name, item.brokerName.takeIf { it.isNotBlank() } ?: "-")
            }
        }
    }

    /**
     * This is the partial-refresh path used when a change is notified with payloads.
     */
    override fun convert(holder: BaseViewHolder, item: ItemQueueBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        payloads.forEach {
            // Only an Int payload equal to 200 triggers a rebind, and other payloads are ignored.
            // Each 200 in the list rebinds the row again, with the same rules as the full convert
            // above.
            when(it){
                200->{
                    when(holder.itemViewType){
                        0->{
                            if (item.price > preClose) {
                                holder.setTextColor(R.id.price, AppUtils.getSkinColor(context!!, R.color.color_zhang))
                            } else if (item.price < preClose) {
                                holder.setTextColor(R.id.price, AppUtils.getSkinColor(context!!, R.color.color_die))
                            } else {
                                holder.setTextColor(R.id.price, AppUtils.getSkinColor(context!!, R.color.color_afb0))
                            }

                            holder.setText(R.id.price, AppUtils.formatDoubleByPrecision(item.price, precision))
                            holder.setText(R.id.num, item.num.toString())
                            holder.setText(R.id.type, item.level.toString())
                        }
                        else->{
                            holder.setText(R.id.id, item.brokerId)
                            holder.setText(R.id.name, item.brokerName.takeIf { it.isNotBlank() } ?: "-")
                        }
                    }

                }
            }
        }
    }
}
