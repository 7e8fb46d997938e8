// Stand-in for the Umeng SDK (common, push, share), which no registry serves: a push message.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String url;
    public String activity;
    public Map<String, String> extra;
}
