/*
 * Shows a centred, masked IPO notice that the user must acknowledge before confirming. Tapping the
 * tick toggles the boolean "checkIPO" in Hawk storage and swaps the divider image to match.
 * Confirm reads the same key: when it is false, it shows a toast and stays open; otherwise it
 * dismisses and calls CenterCallback.onConfirm. Because the flag is persisted rather than held in
 * the popup, a value left true carries over to later instances.
 */
package popWindow

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import com.galdalix.R
import com.galdalix.databinding.PopIpocenterBinding
import com.orhanobut.hawk.Hawk
import razerdp.basepopup.BasePopupWindow
import utils.AppUtils

class IPOCenterPopWindow(
    val mContext: Context,
    val callBack: CenterCallback
) : BasePopupWindow(mContext, WRAP_CONTENT, WRAP_CONTENT), View.OnClickListener {

    private val bindView: PopIpocenterBinding by lazy {
        DataBindingUtil.inflate<PopIpocenterBinding>(LayoutInflater.from(mContext), R.layout.pop_ipocenter, null, false)
    }

    init {
        setContentView(bindView.root)
        setOverlayMask(true)
        setOutSideTouchable(false)
        // With outside touch and outside dismiss both off, only the cancel and confirm ids close
        // the popup.
        setOutSideDismiss(false)
        setPopupGravity(Gravity.CENTER)

        bindView.contentLayout.setOnClickListener(this)
        bindView.titleText.setOnClickListener(this)
        bindView.subtitleText.setOnClickListener(this)
    }

    override fun onCreateDismissAnimation(): Animation {
        val animation = ScaleAnimation(1f, 0f, 1f, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    /**
     * ScrollingMovementMethod lets notice text longer than the view scroll inside it instead of
     * being cut off.
     */
    fun setNotice(notice:String){
        bindView.actionText.text = notice
        bindView.actionText.movementMethod = ScrollingMovementMethod.getInstance()
    }


    override fun onCreateShowAnimation(): Animation {
        val animation = ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        return animation
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.bzts -> {
                // Hawk.get returns the default false when the key was never stored, so the first
                // tap sets it to true.
                if (!Hawk.get("checkIPO",false)) {
                    Hawk.put("checkIPO",true)
                    bindView.divider.setBackgroundResource(R.mipmap.ovel_select)
                }else{
                    Hawk.put("checkIPO",false)
                    bindView.divider.setBackgroundResource(R.mipmap.ovel_nor)
                }
            }
            R.id.confirm ->{
                if (!Hawk.get("checkIPO",false)){
                    AppUtils.showToastMessage(AppUtils.getStringRes(mContext,R.string.s_qxgx))
                    // Returning here keeps the popup open so the user can still tick the box.
                    return
                }
                dismiss()
                callBack.onConfirm()
            }

            R.id.cancel ->{
                dismiss()
            }
        }

    }

    interface CenterCallback {
        fun onConfirm()
    }
}
