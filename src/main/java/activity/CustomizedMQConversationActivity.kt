/*
 * Extends the Meiqia conversation screen to give it an immersive status bar. It also stores the
 * current time in Hawk under "MQReadTime" both when the screen opens and when the user backs out
 * of it.
 */
package activity

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.galdalix.R
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.orhanobut.hawk.Hawk

class CustomizedMQConversationActivity : MQConversationActivity() {
    private val immersionBar: ImmersionBar by lazy {
        ImmersionBar.with(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Hawk.put("MQReadTime", System.currentTimeMillis())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //沉浸状态栏
        immersionBar.applySystemFits(true)
            .barColor(R.color.nowhite)
            .autoDarkModeEnable(true)
            .init()
        Hawk.put("MQReadTime", System.currentTimeMillis())
    }
}
