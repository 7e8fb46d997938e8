// Stand-in for the Meiqia customer-chat SDK, which no registry serves: set-up and the chat screen's look. With no
// chat service, init never answers.
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {
    public static void init(Context context, String appKey, OnInitCallback callback) {
    }

    public static class ui {
        public static int backArrowIconResId;
    }
}
