package popWindow

import android.content.Context
import android.view.View
import com.galdalix.R
import razerdp.basepopup.BasePopupWindow

/**
 * Asks before deleting a simulated account. confirm_txt_exit dismisses; the caller sets the confirm_txt_enter listener.
 */
class SimulateDeleteWindow(context: Context) : BasePopupWindow(context) {

    init {
        setContentView(R.layout.pop_simulate_delete)
        findViewById<View>(R.id.confirm_txt_exit).setOnClickListener { dismiss() }
        setOverlayMask(true)
    }
}
