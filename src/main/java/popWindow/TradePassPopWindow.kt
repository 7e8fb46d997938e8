/*
 * Shows a centered, masked popup holding a code input and hands the finished entry to the caller's
 * OnOtpCompletionListener. The layout is inflated lazily through data binding on first use, which
 * is the setContentView call in init. init then styles the input for the current theme before
 * attaching the listener, and clearInput lets the caller reset the field.
 */
package popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import app.ThemePrefs
import com.galdalix.R
import com.galdalix.databinding.PwdBinding2
import com.mukesh.OnOtpCompletionListener
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

class TradePassPopWindow(mContext: Context, callBack: OnOtpCompletionListener) :
	BasePopupWindow(mContext, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
	val context: Context = mContext
	/**
	 * Inflated with no parent and attachToRoot false so that the root can be handed to
	 * setContentView. The lambda reads context, which is declared above it.
	 */
	private val binding by lazy<PwdBinding2> {
		DataBindingUtil.inflate(
			LayoutInflater.from(
				context
			), R.layout.d_pwd, null, false)
	}

	/**
	 * Empties the field and moves the caret back to index 0.
	 */
	fun clearInput() {
		binding.codeInput.setText("")
		binding.codeInput.setSelection(0)
	}

	init {
		setContentView(binding.root)
		setOverlayMask(true)
		setPopupGravity(Gravity.CENTER)
		// Theme 0 gets the pinview_bg background with white text and a white cursor. Any other
		// theme value gets pinview_bg_white with black33 text and a white_white cursor.
		if (ThemePrefs.getTheme() == 0) {
			binding.codeInput.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg))
			binding.codeInput.setTextColor(
				AppUtils.getColorFromContext(
					mContext,
					R.color.white
				)
			)
			binding.codeInput.setCursorColor(
				AppUtils.getColorFromContext(
					mContext,
					R.color.white
				)
			)
		} else {
			binding.codeInput.setItemBackground(AppUtils.getDrawableRes(R.drawable.pinview_bg_white))
			binding.codeInput.setTextColor(
				AppUtils.getColorFromContext(
					mContext,
					R.color.black33
				)
			)
			binding.codeInput.setCursorColor(
				AppUtils.getColorFromContext(
					mContext,
					R.color.white_white
				)
			)
		}
		binding.codeInput.setOtpCompletionListener(callBack)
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
}
