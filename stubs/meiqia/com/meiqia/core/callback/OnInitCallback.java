// Stand-in for the Meiqia customer-chat SDK, which no registry serves: the set-up answer.
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
