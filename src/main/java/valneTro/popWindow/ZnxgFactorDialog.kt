/*
 * Centred popup whose content comes from a data-bound layout holding a list and two buttons.
 * Callers fill the list through setAdapter and receive button presses through FactorClickListener.
 * Both show and dismiss use 300 ms scale animations.
 */
package valneTro.popWindow

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galdalix.R
import com.galdalix.databinding.ZnxgFactorBinding
import razerdp.basepopup.BasePopupWindow

class ZnxgFactorDialog(context: Context) : BasePopupWindow(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Inflated without a parent, so the root only gets attached once setContentView hands it to
     * the popup.
     */
    private val binding: ZnxgFactorBinding =  DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.d_znxg_factor, null, false)

    var callback: FactorClickListener? = null

    init {
        // popup content is the inflated layout
        setContentView(binding.root)

        setPopupGravity(Gravity.CENTER)
        // textView2 acts as cancel and textView1 as confirm.
        binding.textView2.setOnClickListener(::onCancelClick)
        binding.textView1.setOnClickListener(::onConfirmClick)
    }

    /**
     * Confirm leaves the popup open, so the listener must call dismiss if it wants the popup
     * closed.
     */
    private fun onConfirmClick(view: View) {
        callback?.onConfirm()
    }

    /**
     * The popup is dismissed before the listener runs, so cancel() always sees a closing popup.
     */
    private fun onCancelClick(view: View) {
        dismiss()
        callback?.cancel()
    }

    // grows from the centre
    override fun onCreateShowAnimation(): Animation {
        // Scales both axes from 0 to 1 around the popup's own midpoint (pivot 0.5, 0.5) over 300
        // ms.
        var scaleAnimation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    // shrinks to the centre
    override fun onCreateDismissAnimation(): Animation {
        var scaleAnimation = ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        scaleAnimation.duration = 300
        return scaleAnimation
    }


    fun findView(id: Int): View {
        return findViewById(id)
    }

    /**
     * Each call installs a new vertical LinearLayoutManager; passing null clears the list.
     */
    fun setAdapter(adapter: BaseQuickAdapter<*, *>?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(getContext())
        binding.recyclerView.adapter = adapter
    }

    /**
     * Same effect as assigning callback directly; null stops both notifications.
     */
    fun setOnClickCenter(onClickCenter: FactorClickListener?){
      callback=onClickCenter

    }


    open interface FactorClickListener{
        fun onConfirm();
        fun cancel();
    }
}
