// Stand-in for the Umeng SDK (common, push, share), which no registry serves: the alias answer.
package com.umeng.message.api;

public interface UPushAliasCallback {
    void onMessage(boolean isSuccess, String message);
}
