// Stand-in for the Umeng SDK (common, push, share), which no registry serves: the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, WHATSAPP
}
