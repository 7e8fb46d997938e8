// Stand-in for the Umeng SDK (common, push, share), which no registry serves: platform keys, accepted and unused.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setWXFileProvider(String authority) {
    }
}
