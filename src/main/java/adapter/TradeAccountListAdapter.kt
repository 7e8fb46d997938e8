/*
 * Lists trade accounts, one row per ListBean, writing only its accountId into the bound tvAccount
 * view.
 */
package adapter

import bean.ListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galdalix.R
import com.galdalix.databinding.ItemTradeAccountBinding

/**
 * 交易账户列表
 */
class TradeAccountListAdapter(data: MutableList<ListBean>?) :
    BaseQuickAdapter<ListBean, BaseDataBindingHolder<ItemTradeAccountBinding>>(R.layout.item_trade_account, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemTradeAccountBinding>, item: ListBean) {
        // If dataBinding is null, the row is left untouched.
        val bind = holder.dataBinding
        bind?.tvAccount?.setText(item.accountId)
    }
}
