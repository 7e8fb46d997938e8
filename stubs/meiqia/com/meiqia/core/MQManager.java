// Stand-in for the Meiqia customer-chat SDK, which no registry serves: there is no chat service here;
// the calls are accepted and do nothing.
package com.meiqia.core;

import android.content.Context;

import com.meiqia.core.callback.OnRegisterDeviceTokenCallback;

public class MQManager {
    private static MQManager instance;

    public static synchronized MQManager getInstance(Context context) {
        if (instance == null) instance = new MQManager();
        return instance;
    }

    public void openMeiqiaService() {
    }

    public void closeMeiqiaService() {
    }

    public void refreshDeviceToken(String token, OnRegisterDeviceTokenCallback callback) {
    }
}
