/*
 * Logs whether registering the device token with MQManager succeeded, or else its failure message,
 * which may be null.
 */
package app

import com.meiqia.core.callback.OnRegisterDeviceTokenCallback
import utils.LogUtils

internal class DeviceTokenCallback : OnRegisterDeviceTokenCallback {
    override fun onSuccess() {
        LogUtils.info("---->美洽服务绑定设备成功")
    }

    override fun onFailure(code: Int, message: String?) {
        LogUtils.error("---->美洽服务绑定设备失败（$message）")
    }
}
