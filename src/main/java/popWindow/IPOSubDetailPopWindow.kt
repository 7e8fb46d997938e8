/*
 * Shows a centred, masked summary of an IPO subscription before it is placed. It lists name,
 * symbol, share count, estimated cost and fee, and adds financing amount, interest and rate when
 * the subscription is financed. bindDetail fills the views through the binding alias and switches
 * between the cash and financed layouts. Confirm dismisses and then calls
 * SubDetailCallback.onConfirm. Unlike the cancel and centre popups, it leaves the outside touch
 * and dismiss settings at the library defaults.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import bean.IPOBean
import com.galdalix.R
import com.galdalix.databinding.IpoSubBinding
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

class IPOSubDetailPopWindow(
    val mContext: Context,
    val callBack: SubDetailCallback
) : BasePopupWindow(mContext, WRAP_CONTENT, WRAP_CONTENT), View.OnClickListener {

    private val bindView: IpoSubBinding by lazy {
        DataBindingUtil.inflate<IpoSubBinding>(LayoutInflater.from(mContext), R.layout.d_ipo_sub, null, false)
    }

    init {
        setContentView(bindView.root)
        setOverlayMask(true)
        setPopupGravity(Gravity.CENTER)
        setOverlayNavigationBar(false)

        bindView.firstText.setOnClickListener(this)
        bindView.thirdText.setOnClickListener(this)
    }

    override fun onCreateDismissAnimation(): Animation {
        val animation = ScaleAnimation(1f, 0f, 1f, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    fun bindDetail(
        ipoType: Int,
        ipoBean: IPOBean,
        tradeNum: Int,            // 购买股数
        totalAmount: Double,      // 预计打新成本
        fee: Double,              // 手续费
        financeAmount: Double,    // 融资金额
        financeInterest: Double   // 利息
    ) {
        binding.fifthText.text = ipoBean.name
        binding.secondText.text = ipoBean.symbol

        // 认购股数
        binding.seventhText.text = AppUtils.formatIntegerGrouped(tradeNum)

        // 预计打新成本
        binding.eighthText.text = AppUtils.formatTwoDecimalsGrouped(totalAmount)

        // 手续费
        binding.eleventhText.text = AppUtils.formatTwoDecimalsGrouped(fee)

        // Only ipoType 0 selects cash; any other value takes the financed branch. The cash branch
        // hides the financing rows and never writes ninthText or tenthText, so values from an
        // earlier financed bind stay in the hidden views.
        if (ipoType == 0) {
            // 现金认购
            binding.sixthText.text = AppUtils.getStringRes(getContext(), R.string.s_xjrg)
            binding.mainLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.fourthText.text=AppUtils.getStringRes(mContext,R.string.s_tsbdwqy)
        } else {
            // 融资认购
            binding.sixthText.text = AppUtils.getStringRes(getContext(), R.string.s_rzrg)
            binding.ninthText.text = AppUtils.formatTwoDecimalsGrouped(financeAmount)
            binding.tenthText.text = AppUtils.formatTwoDecimalsGrouped(financeInterest)
            // The rate comes from ipoBean.financeInterest, not from the financeInterest parameter
            // shown in tenthText. It is multiplied by 100, so 0.05 becomes 5.0, which
            // formatNumberAuto renders before the percent sign is appended.
            binding.fourthText.text= AppUtils.getStringFormatted(mContext,R.string.s_tsbddqyrz, "${AppUtils.formatNumberAuto(ipoBean.financeInterest.times(100))}%")
            binding.mainLayout.visibility = View.VISIBLE
            binding.footerLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Plain alias for the lazy bindView; the first access, in init, inflates it.
     */
    private val binding: IpoSubBinding
        get() = bindView

    override fun onCreateShowAnimation(): Animation {
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    /**
     * Confirm calls dismiss() before the callback. Cancel calls only dismiss().
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirm -> {
                dismiss()
                callBack.onConfirm()
            }
            R.id.cancel -> {
                dismiss()
            }
        }
    }

    interface SubDetailCallback {
        fun onConfirm()
    }
}
