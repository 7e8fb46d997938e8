/*
 * Shows a centered, masked tip popup whose action text ends in a number the user can tap to copy.
 * init inflates the layout through data binding, appends the number after the tip string, and
 * attaches a CopySpan that covers just the number. Tapping textTip closes the popup.
 */
package popWindow

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.PopUpAccountTipBinding
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

class UpAccountTipPopWindow(mContext: Context) :
	BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
	private val context: Context = mContext
	private val binding by lazy<PopUpAccountTipBinding> {
		DataBindingUtil.inflate(
			LayoutInflater.from(
				context
			), R.layout.pop_up_account_tip, null, false)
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

	private fun onCloseClick(popWindow: UpAccountTipPopWindow, view: View?) {
		popWindow.dismiss()
	}

	// Copies the number to the clipboard when tapped
	private class CopySpan(val context: Context, val mobile: String) : ClickableSpan() {
		/**
		 * Puts the number on the clipboard as plain text with a null label, then confirms with the
		 * s_yfz toast.
		 */
		override fun onClick(widget: View) {
			val clipboard =
				context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
			val clip = ClipData.newPlainText(null, mobile)
			clipboard.setPrimaryClip(clip)
			AppUtils.showToastMessage(AppUtils.getStringRes(context, R.string.s_yfz))
		}

		/**
		 * Keeps the default link styling from super, then overrides the color with color_448 and
		 * turns the underline off.
		 */
		override fun updateDrawState(ds: TextPaint) {
			super.updateDrawState(ds)
			ds.color = AppUtils.getColorFromContext(context, R.color.color_448)
			ds.isUnderlineText = false
		}
	}

	init {
		setContentView(binding.root)
		setOverlayMask(true)
		setPopupGravity(Gravity.CENTER)


		val tip = AppUtils.getStringRes(mContext, R.string.s_rgxysjbzj)
		val mobile = "(000) 5550 0100"
		val spanText = SpannableStringBuilder(tip)
		spanText.append(mobile)
		// The span runs from tip.length to the combined length, so it covers only the appended
		// number. For example, with a 20-character tip and a 15-character number, it spans 20 to
		// 35. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge out of the span.
		spanText.setSpan(
			CopySpan(mContext, mobile),
			tip.length,
			"$tip$mobile".length,
			Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
		)
		// Without LinkMovementMethod, the TextView would not route taps to the ClickableSpan.
		binding.textAction.setMovementMethod(LinkMovementMethod.getInstance())
		binding.textAction.setText(spanText)
		binding.textTip.setOnClickListener { view: View? -> onCloseClick(this, view) }
	}
}
