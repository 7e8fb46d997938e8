// Stand-in for the Meiqia customer-chat SDK, which no registry serves: the device-token answer.
package com.meiqia.core.callback;

public interface OnRegisterDeviceTokenCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
