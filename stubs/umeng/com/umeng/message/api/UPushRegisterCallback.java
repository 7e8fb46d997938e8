// Stand-in for the Umeng SDK (common, push, share), which no registry serves: the push registration answer.
package com.umeng.message.api;

public interface UPushRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
