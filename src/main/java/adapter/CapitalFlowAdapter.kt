/*
 * Binds one capital-flow record into a data-binding row. It sets the timestamp, converted from
 * seconds to milliseconds, the title, and the signed two-decimal grouped amount, then chooses
 * which detail texts appear. If desc contains '#', it is split and the parts fill the labels by
 * type: type 5, type 1, or any other type. Otherwise desc is shown whole, with a fee line built
 * from item.fee. Each branch sets the visibility of firstText, secondText, thirdText and
 * fifthText, so a recycled row does not keep the previous record's layout.
 */
package adapter

import android.annotation.SuppressLint
import android.view.View
import bean.CapitalFlowItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.galdalix.R
import com.galdalix.databinding.CapitalFlowItemBinding
import utils.AppUtils
import utils.DateUtils

class CapitalFlowAdapter(data: MutableList<CapitalFlowItemBean>?) :
    BaseQuickAdapter<CapitalFlowItemBean, BaseDataBindingHolder<CapitalFlowItemBinding>>(R.layout.item_capitalflow, data),
    LoadMoreModule {


    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<CapitalFlowItemBinding>,
        item: CapitalFlowItemBean
    ) {
        // Every access goes through ?., so a null binding leaves the row unchanged.
        val binding = holder.dataBinding
        binding?.seventhText?.setText(
            DateUtils.formatTimestamp(
                item.createTime * 1000L,
                "yyyy-MM-dd HH:mm:ss"
            )
        )
        binding?.fourthText?.setText(item.title)
        // The prefix from signPrefix is placed directly before the grouped two-decimal amount.
        binding?.sixthText?.setText("${AppUtils.signPrefix(item.amount)}${AppUtils.formatTwoDecimalsGrouped(item.amount)}")
        // a desc containing '#' carries its display parts separated by '#'
        if (item.desc.contains("#")) {
            // Needs at least two parts, and three for type 1. Example: "A#B" gives ["A","B"], and
            // "A#" gives ["A",""], which still has two parts.
            val sp = item.desc.split("#")
            when (item.type) {
                5 -> {
                    binding?.thirdText?.visibility = View.GONE
                    binding?.secondText?.visibility = View.VISIBLE
                    binding?.firstText?.visibility = View.VISIBLE
                    binding?.eighthText?.text = sp[0]
                    binding?.firstText?.text =
                        "${AppUtils.getStringRes(context, R.string.s_xjye)}：${
                            AppUtils.formatTwoDecimalsGrouped(item.after)
                        }"
                    binding?.fifthText?.text = sp[1]
                    // A fee of exactly 0.0 hides the second desc part, even though its text was
                    // already set.
                    if (item.fee == 0.0) {
                        binding?.fifthText?.visibility = View.GONE
                    } else {
                        binding?.fifthText?.visibility = View.VISIBLE
                    }
                    binding?.secondText?.text =
                        "${AppUtils.getStringRes(context, R.string.s_bz)}：${item.currency}"
                }
                // Type 1 shows the third part and the second part whatever the fee is, and hides
                // the balance and currency lines.
                1 -> {
                    binding?.thirdText?.visibility = View.VISIBLE
                    binding?.fifthText?.visibility = View.VISIBLE
                    binding?.eighthText?.text = sp[0]
                    binding?.fifthText?.text = sp[1]
                    binding?.thirdText?.text = sp[2]
                    binding?.secondText?.visibility = View.GONE
                    binding?.firstText?.visibility = View.GONE
                }
                else -> {
                    binding?.secondText?.visibility = View.VISIBLE
                    binding?.firstText?.visibility = View.VISIBLE
                    binding?.thirdText?.visibility = View.GONE
                    binding?.eighthText?.text = sp[0]
                    binding?.firstText?.text =
                        "${AppUtils.getStringRes(context, R.string.s_xjye)}：${
                            AppUtils.formatTwoDecimalsGrouped(item.after)
                        }"
                    binding?.fifthText?.text = sp[1]

                    if (item.fee == 0.0) {
                        binding?.fifthText?.visibility = View.GONE
                    } else {
                        binding?.fifthText?.visibility = View.VISIBLE
                    }


                    binding?.secondText?.text =
                        "${AppUtils.getStringRes(context, R.string.s_bz)}：${item.currency}"
                }
            }

        } else {
            binding?.secondText?.visibility = View.VISIBLE
            binding?.firstText?.visibility = View.VISIBLE
            binding?.thirdText?.visibility = View.GONE
            binding?.eighthText?.text = item.desc
            binding?.firstText?.text =
                "${AppUtils.getStringRes(context, R.string.s_xjye)}：${
                    AppUtils.formatTwoDecimalsGrouped(item.after)
                }"
            // The fee line uses the s_sxf label; the fee itself is formatted the same way as the
            // balance.
            binding?.fifthText?.text =
                "${AppUtils.getStringRes(context, R.string.s_sxf)}：${
                    AppUtils.formatTwoDecimalsGrouped(item.fee)
                }"

            if (item.fee == 0.0) {
                binding?.fifthText?.visibility = View.GONE
            } else {
                binding?.fifthText?.visibility = View.VISIBLE
            }


            binding?.secondText?.text =
                AppUtils.getStringRes(context, R.string.s_bz) + "：" + item.currency

            // Types 4, 5, 19 and 20 hide the fee line even when the fee is non-zero; this must
            // come after the fee check above, which it overrides.
            if (item.type == 4 || item.type == 5 || item.type == 19 || item.type == 20) {
                binding?.fifthText?.visibility = View.GONE
            }
        }

        // Only an amount of exactly 0.0 is shown in white; every other value uses color_448.
        if (item.amount == 0.0) {
            binding?.sixthText?.setTextColor(
                AppUtils.getSkinColor(
                    context,
                    R.color.white
                )
            )
        } else {
            binding?.sixthText?.setTextColor(
                AppUtils.getSkinColor(
                    context,
                    R.color.color_448
                )
            )
        }
    }
}
