/*
 * Shows a centred, masked confirmation for cancelling an IPO subscription record, filled by
 * bindRecord from a SubscribeRecordBean. Outside touches neither pass through nor dismiss it, so
 * only the click handler closes it. A confirm click dismisses first and then calls
 * CancelCallback.onConfirm. The record is not passed back, so the caller has to keep its own
 * reference.
 */
package popWindow

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import bean.SubscribeRecordBean
import com.galdalix.R
import com.galdalix.databinding.IpoCancelBinding
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

class IPOCancelPopWindow(
    val mContext: Context,
    val callBack: CancelCallback
) : BasePopupWindow(mContext, WRAP_CONTENT, WRAP_CONTENT), View.OnClickListener {

    /**
     * Inflated lazily with no parent and without attaching. Init hands its root to setContentView,
     * and that first access is what triggers the inflation.
     */
    private val bindView: IpoCancelBinding by lazy {
        DataBindingUtil.inflate<IpoCancelBinding>(LayoutInflater.from(mContext), R.layout.d_ipocancel, null, false)
    }

    init {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)

        bindView.firstText.setOnClickListener(this)
        bindView.secondText.setOnClickListener(this)
    }

    override fun onCreateDismissAnimation(): Animation {
        val animation = ScaleAnimation(1f, 0f, 1f, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    /**
     * Suppresses the lint warning for the concatenated texts below. The share count is tradeNum
     * followed directly by the unit string, with no space.
     */
    @SuppressLint("SetTextI18n")
    fun bindRecord(it: SubscribeRecordBean) {
        // 融资认购 / 现金认购
        bindView.sixthText.text = AppUtils.getStringRes(mContext, if (it.isFinance) R.string.s_rzrgcd else R.string.s_xjrgcd)

        // 认购股数
        bindView.fourthText.text = "${it.tradeNum}${AppUtils.getStringRes(mContext, R.string.s_g)}"

        // 打新成本
        val cost = it.tradeAmount + if (it.isFinance) it.financeFare else it.cashFare
        // Cost is the trade amount plus the fee for the chosen mode. For example, a finance record
        // with tradeAmount 1000 and financeFare 20 gives 1020. That value is formatted by
        // formatTwoDecimalsGrouped and followed by the currency, with no space between them.
        bindView.fifthText.text = "${AppUtils.formatTwoDecimalsGrouped(cost)}${it.currency}"

        bindView.thirdText.text = AppUtils.getStringRes(mContext, R.string.s_xgrgcdts)

    }




    override fun onCreateShowAnimation(): Animation {
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    /**
     * Confirm calls dismiss() before the callback, and cancel calls only dismiss(). Clicks on any other view
     * do nothing.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.confirm -> {
                dismiss()
                callBack.onConfirm()
            }
            R.id.cancel -> {
                dismiss()
            }
        }

    }

    interface CancelCallback {
        fun onConfirm()
    }
}
