/*
 * Shows a centered, masked confirmation popup for a withdrawal that displays an amount and its
 * currency name and reports the user's choice through ConfirmListener. The popup is its own click
 * listener for secondText and thirdText. onClick dispatches on the clicked view's id, and callers
 * fill the texts through showAmount.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.PopWithdrawalConfirmBinding
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

class WithdrawalPopWindow(mContext: Context, val callBack: ConfirmListener) : BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT), View.OnClickListener {
	val context: Context = mContext
	private val binding by lazy<PopWithdrawalConfirmBinding> {
		DataBindingUtil.inflate(
			LayoutInflater.from(
				context
			), R.layout.pop_withdrawal_confirm, null, false)
	}

	init {
		setContentView(binding.root)
		setOverlayMask(true)
		setPopupGravity(Gravity.CENTER)
		binding.secondText.setOnClickListener(this)
		binding.thirdText.setOnClickListener(this)
	}

	override fun onCreateDismissAnimation(): Animation {
		val sa: Animation = ScaleAnimation(1f, 0f, 1f, 0f, 1, .5f, 1, .5f)
		sa.duration = 300
		return sa
	}

	override fun onCreateShowAnimation(): Animation {
		val sa: Animation = ScaleAnimation(0f, 1f, 0f, 1f, 1, .5f, 1, .5f)
		sa.duration = 300
		return sa
	}

	/**
	 * Writes the amount string into firstText as given, without formatting. The currency name
	 * looked up by AppUtils.getCurrencyName goes into fourthText.
	 */
	fun showAmount(currency : String,amount: String){
		binding.fourthText.text = AppUtils.getCurrencyName(getContext(), currency)
		binding.firstText.text = amount
	}
	/**
	 * Only the cancel and confirm ids act. Confirm just notifies callBack and does not call dismiss()
	 * here.
	 */
	override fun onClick(v: View) {
		when (v.id) {
			R.id.cancel -> { dismiss() }
			R.id.confirm -> { callBack.onConfirm() }
		}
	}

	/**
	 * Declared as a fun interface so a caller can pass a lambda, e.g. WithdrawalPopWindow(ctx) {
	 * submit() }.
	 */
	fun interface ConfirmListener {
		fun onConfirm()
	}
}
