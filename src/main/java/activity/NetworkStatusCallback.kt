/*
 * Watches connectivity for MainActivity and logs every callback. When a network becomes available,
 * it clears all pending work on the activity's weakHandler and queues message 3 to run after 5000
 * ms. When a network is lost, it posts a NetWorkStatusEvent with -1 to the default EventBus.
 */
package activity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

import event.NetWorkStatusEvent

import org.greenrobot.eventbus.EventBus

import utils.LogUtils

internal class NetworkStatusCallback(val activity: MainActivity) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        LogUtils.d(
                "NetWorkStatus:网络连接成功")
        super.onAvailable(network)
        // Passing null removes every pending callback and message, so repeated onAvailable calls
        // leave a single delayed message 3; a null weakHandler skips both steps.
        activity.weakHandler?.removeCallbacksAndMessages(null)
        activity.weakHandler?.sendEmptyMessageDelayed(3, 5000)
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities,
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        LogUtils.d("NetWorkStatus:网络连接改变")
    }

    override fun onLosing(network: Network, maxMsToLive: Int) {
        LogUtils.d("NetWorkStatus:网络正在断开连接")
        super.onLosing(network, maxMsToLive)
    }

    override fun onLost(network: Network) {
        LogUtils.d("NetWorkStatus:网络已断开连接")
        super.onLost(network)
        EventBus.getDefault().post(NetWorkStatusEvent(-1))
    }

    override fun onUnavailable() {
        LogUtils.d("NetWorkStatus:网络连接超时或者网络连接不可达")
        super.onUnavailable()
    }
}
