/*
 * Binds the rows of a broker queue list in two layouts. View type 1 shows a broker id and name.
 * Any other type shows a price, a quantity and a level, and colors the price by comparing it with
 * a stored previous close. The full bind and the payload bind with the Int 200 render the same
 * way, so a partial refresh rewrites every text in the row. Call setPrecisionAndPreClose before
 * rows are bound, because coloring and decimal formatting read those fields at bind time.
 */
package adapter

import bean.ItemQueueBean
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galdalix.R
import utils.AppUtils

class BrokerQueueSellAdapter(data: MutableList<ItemQueueBean>?): BaseMultiItemQuickAdapter<ItemQueueBean, BaseViewHolder>(data) {

    /**
     * Defaults to 0.0, so until it is set, any positive price is colored as above the previous
     * close.
     */
    private var preClose=0.0
    /**
     * Number of decimal places passed to formatDoubleByPrecision for the price text.
     */
    private var precision=0

    init {
        // The multi-item base adapter picks a layout from each item's type: type 0 gets the pan
        // row and type 1 gets the broker row.
        addItemType(0, R.layout.item_queue_sell_pan);
        addItemType(1, R.layout.item_queue_sell_broker);
    }

    override fun convert(helper: BaseViewHolder, item: ItemQueueBean) {
        with(item){

            if (helper.itemViewType==1){
                // A name that is empty or only whitespace is shown as "-".
                helper.setText(R.id.id,brokerId).setText(R.id.name,if (brokerName.isBlank())"-" else brokerName)
            }else{
                // Example: with preClose 10.0, a price of 10.2 gets color_zhang, 9.8 gets
                // color_die, and exactly 10.0 gets color_afb0; equality is an exact double
                // comparison.
                when {
                    price > preClose -> {
                        helper.setTextColor(
                            R.id.price,
                            AppUtils.getSkinColor(context, R.color.color_zhang)
                        )
                    }
                    price < preClose -> {
                        helper.setTextColor(R.id.price, AppUtils.getSkinColor(context, R.color.color_die))
                    }
                    else -> {
                        helper.setTextColor(R.id.price, AppUtils.getSkinColor(context, R.color.color_afb0))
                    }
                }
                helper.setText(R.id.price,AppUtils.formatDoubleByPrecision(price,precision)).setText(R.id.num,num.toString()).setText(R.id.type,level.toString())
            }
        }

    }

    /**
     * Partial bind: Int payloads other than 200, and payloads of any other type, change nothing
     * here, and each 200 in the list re-renders the row once.
     */
    override fun convert(helper: BaseViewHolder, item: ItemQueueBean, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        payloads.forEach {
            // payload 200 re-binds the row contents
            if (it is Int){
                if (it == 200) {
                    if (helper.itemViewType==1){
                        helper.setText(R.id.id,item.brokerId).setText(R.id.name,if (item.brokerName.isBlank())"-" else item.brokerName)
                    }else{
                        when {
                            item.price > preClose -> {
                                helper.setTextColor(R.id.price, AppUtils.getSkinColor(context,R.color.color_zhang))
                            }
                            item.price < preClose -> {
                                helper.setTextColor(R.id.price, AppUtils.getSkinColor(context,R.color.color_die))
                            }
                            else -> {
                                helper.setTextColor(R.id.price, AppUtils.getSkinColor(context,R.color.color_afb0))
                            }
                        }

                        helper.setText(R.id.price,AppUtils.formatDoubleByPrecision(item.price,precision)).setText(R.id.num,item.num.toString()).setText(R.id.type,item.level.toString())
                    }

                }
            }
        }
    }

    /**
     * Only stores the values and triggers no refresh, so rows already on screen keep their old
     * color and format until they are bound again.
     */
    fun setPrecisionAndPreClose(precision: Int,preClose: Double){
        this.precision=precision
        this.preClose=preClose
    }


}
