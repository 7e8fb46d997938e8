/*
 * Binds each PositionBean into a data-bound item_stock_cc row with the holding's name, market,
 * symbol, quantities, cost, price, profit and market value. The full convert writes every field;
 * the payload convert rewrites only the price, profit and market-value views. Both run the same
 * chain: greyFlag 0 or 1 blanks the figures, otherwise the sign of profit picks the colours, and
 * isShowData decides whether profit and market value are masked. The two copies of that chain must
 * be changed together, or full and partial refreshes will show different results.
 */
package adapter

import android.annotation.SuppressLint
import bean.PositionBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galdalix.R
import com.galdalix.databinding.StockCcItemBinding
import utils.AppUtils

/**
 * The holder type gives typed access to the generated StockCcItemBinding, so views are reached as
 * binding properties rather than by id lookups.
 */
class StockCcAdapter(data: MutableList<PositionBean>?) :
    BaseQuickAdapter<PositionBean, BaseDataBindingHolder<StockCcItemBinding>>(R.layout.item_stock_cc, data),
    LoadMoreModule {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<StockCcItemBinding>, item: PositionBean) {
        // dataBinding can be null, in which case run is skipped and nothing in the row is written.
        val binding = holder.dataBinding
        binding?.run {

            // Field to view mapping: changeView holds the name, priceView the market code,
            // rateView the symbol, nameView and highView the enable and total quantities, and
            // codeView the cost price as given.
            changeView.text = item.name
            priceView.text = AppUtils.marketToCountryCode(item.market)
            rateView.text = item.symbol
            nameView.text = AppUtils.formatGroupedAuto(item.enableNum)
            highView.text = AppUtils.formatGroupedAuto(item.totalNum)
            codeView.text = item.costPrice

            // The background comes from the raw market string, so only exactly HKEX or US get
            // their own drawables; any other value, null included, gets radius_6mm_94.
            when (item.market) {
                "HKEX" -> {
                    priceView.setBackgroundResource(R.drawable.df_radius_6mm)
                }
                "US" -> {
                    priceView.setBackgroundResource(R.drawable.radius_6mm_006)
                }

                else -> {
                    priceView.setBackgroundResource(R.drawable.radius_6mm_94)
                }
            }


            // A greyFlag of 0 or 1 shows "--" for the price instead of latestPrice. In this branch
            // lowView shows "--" as well, or "****" when data is hidden.
            if (item.greyFlag == 1 || item.greyFlag == 0) {
                binding.volumeView.text = "--"
                // With data visible in the grey case, both the profit and the price views are
                // reset to the neutral color_afb0.
                if (item.isShowData) {
                    binding.amountView.text = "--"
                    binding.lowView.text = "--"
                    binding.amountView.setTextColor(
                        AppUtils.getSkinColor(
                            context,
                            R.color.color_afb0
                        )
                    )
                    binding.volumeView.setTextColor(
                        AppUtils.getSkinColor(
                            context,
                            R.color.color_afb0
                        )
                    )
                } else {
                    // Hidden data masks the profit (in white) and the market value with "****".
                    // The price column is never masked.
                    binding.amountView.text = "****"
                    binding.lowView.text = "****"
                    binding.amountView.setTextColor(AppUtils.getSkinColor(context, R.color.white))
                    // Colours are set in every branch because row holders are reused, so a colour
                    // left from an earlier row would otherwise remain.
                    binding.volumeView.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
                }
            } else {
                // The price is formatted with the position's own precision, and its colour below
                // follows the sign of profit rather than any price movement.
                binding.volumeView.text = AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision)
                // Profit above zero selects color_zhang and below zero color_die; zero and NaN
                // fail both comparisons and fall to the last branch with color_afb0.
                if (item.profit > 0f) {
                    binding.volumeView.setTextColor(
                        AppUtils.getSkinColor(
                            context,
                            R.color.color_zhang
                        )
                    )

                    if (item.isShowData) {
                        // The signPrefix result goes in front of the two-decimal grouped profit,
                        // lowView gets the market value formatted the same way, and the profit
                        // text shares the price colour.
                        binding.amountView.text = "${AppUtils.signPrefix(item.profit)}" + AppUtils.formatTwoDecimalsGrouped(item.profit)
                        binding.lowView.text = AppUtils.formatTwoDecimalsGrouped(item.marketValue)
                        binding.amountView.setTextColor(
                            AppUtils.getSkinColor(
                                context,
                                R.color.color_zhang
                            )
                        )
                    } else {
                        // When masked, only the profit text turns white; the price keeps its
                        // profit-based colour and stays visible.
                        binding.amountView.text = "****"
                        binding.lowView.text = "****"
                        binding.amountView.setTextColor(AppUtils.getSkinColor(context, R.color.white))
                    }
                } else if (item.profit < 0f) {
                    binding.volumeView.setTextColor(
                        AppUtils.getSkinColor(
                            context,
                            R.color.color_die
                        )
                    )

                    if (item.isShowData) {
                        // Same layout as the positive case, coloured color_die for both price and
                        // profit.
                        binding.amountView.text = "${AppUtils.signPrefix(item.profit)}" + AppUtils.formatTwoDecimalsGrouped(item.profit)
                        binding.lowView.text = AppUtils.formatTwoDecimalsGrouped(item.marketValue)
                        binding.amountView.setTextColor(
                            AppUtils.getSkinColor(
                                context,
                                R.color.color_die
                            )
                        )
                    } else {
                        binding.amountView.text = "****"
                        binding.lowView.text = "****"
                        binding.amountView.setTextColor(AppUtils.getSkinColor(context, R.color.white))
                    }
                } else {
                    binding.volumeView.setTextColor(
                        AppUtils.getSkinColor(
                            context,
                            R.color.color_afb0
                        )
                    )

                    if (item.isShowData) {
                        // A zero profit still passes through signPrefix, so whatever prefix it
                        // returns for zero is shown.
                        binding.amountView.text = "${AppUtils.signPrefix(item.profit)}" + AppUtils.formatTwoDecimalsGrouped(item.profit)
                        binding.lowView.text = AppUtils.formatTwoDecimalsGrouped(item.marketValue)
                        binding.amountView.setTextColor(
                            AppUtils.getSkinColor(
                                context,
                                R.color.color_afb0
                            )
                        )
                    } else {
                        binding.amountView.text = "****"
                        binding.lowView.text = "****"
                        binding.amountView.setTextColor(AppUtils.getSkinColor(context, R.color.white))
                    }
                }
            }

        }
    }

    // Partial refresh: a payload of R.id.tv_value updates only the price and profit fields
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<StockCcItemBinding>,
        item: PositionBean,
        payloads: List<Any>
    ) {
        // Payloads are checked one by one; anything other than R.id.tv_value is ignored, and
        // repeated tv_value payloads just write the same values again.
        for (payload in payloads) {
            when (payload) {
                R.id.tv_value -> {
                    val binding = holder.dataBinding
                    binding?.run {
                        // Same grey, sign and masking rules as the full bind; name, market code,
                        // symbol, quantities, cost price and the market background keep their
                        // current values.
                        if (item.greyFlag == 1 || item.greyFlag == 0) {
                            binding.volumeView.text = "--"
                            if (item.isShowData) {
                                binding.amountView.text = "--"
                                binding.lowView.text = "--"
                                binding.amountView.setTextColor(
                                    AppUtils.getSkinColor(
                                        context,
                                        R.color.color_afb0
                                    )
                                )
                                binding.volumeView.setTextColor(
                                    AppUtils.getSkinColor(
                                        context,
                                        R.color.color_afb0
                                    )
                                )
                            } else {
                                binding.amountView.text = "****"
                                binding.lowView.text = "****"
                                binding.amountView.setTextColor(AppUtils.getSkinColor(context, R.color.white))
                                // The price colour is reset to neutral here too, since it may
                                // still carry a profit colour from an earlier refresh.
                                binding.volumeView.setTextColor(AppUtils.getSkinColor(context, R.color.color_afb0))
                            }
                        } else {
                            // Price text is refreshed first, then its colour from the current
                            // profit sign.
                            binding.volumeView.text =  AppUtils.formatDoubleByPrecision(item.latestPrice, item.precision)
                            if (item.profit > 0f) {
                                binding.volumeView.setTextColor(
                                    AppUtils.getSkinColor(
                                        context,
                                        R.color.color_zhang
                                    )
                                )

                                // isShowData is read again here, so a partial refresh also picks
                                // up a change in masking.
                                if (item.isShowData) {
                                    binding.amountView.text ="${AppUtils.signPrefix(item.profit)}" + AppUtils.formatTwoDecimalsGrouped(item.profit)
                                    binding.lowView.text = AppUtils.formatTwoDecimalsGrouped(item.marketValue)
                                    binding.amountView.setTextColor(
                                        AppUtils.getSkinColor(
                                            context,
                                            R.color.color_zhang
                                        )
                                    )
                                } else {
                                    binding.amountView.text = "****"
                                    binding.lowView.text = "****"
                                    binding.amountView.setTextColor(AppUtils.getSkinColor(context, R.color.white))
                                }
                            } else if (item.profit < 0f) {
                                binding.volumeView.setTextColor(
                                    AppUtils.getSkinColor(
                                        context,
                                        R.color.color_die
                                    )
                                )

                                if (item.isShowData) {
                                    binding.amountView.text = "${AppUtils.signPrefix(item.profit)}" + AppUtils.formatTwoDecimalsGrouped(item.profit)
                                    binding.lowView.text = AppUtils.formatTwoDecimalsGrouped(item.marketValue)
                                    binding.amountView.setTextColor(
                                        AppUtils.getSkinColor(
                                            context,
                                            R.color.color_die
                                        )
                                    )
                                } else {
                                    binding.amountView.text = "****"
                                    binding.lowView.text = "****"
                                    binding.amountView.setTextColor(AppUtils.getSkinColor(context, R.color.white))
                                }
                            } else {
                                binding.volumeView.setTextColor(
                                    AppUtils.getSkinColor(
                                        context,
                                        R.color.color_afb0
                                    )
                                )

                                if (item.isShowData) {
                                    binding.amountView.text = "${AppUtils.signPrefix(item.profit)}" + AppUtils.formatTwoDecimalsGrouped(item.profit)
                                    binding.lowView.text = AppUtils.formatTwoDecimalsGrouped(item.marketValue)
                                    binding.amountView.setTextColor(
                                        AppUtils.getSkinColor(
                                            context,
                                            R.color.color_afb0
                                        )
                                    )
                                } else {
                                    binding.amountView.text = "****"
                                    binding.lowView.text = "****"
                                    binding.amountView.setTextColor(AppUtils.getSkinColor(context, R.color.white))
                                }
                            }
                        }

                    }
                }
            }
        }
    }


}
