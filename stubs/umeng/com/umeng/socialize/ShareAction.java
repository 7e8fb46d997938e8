// Stand-in for the Umeng SDK (common, push, share), which no registry serves: with no share service here,
// text and web pages go to Android's own share sheet; images are not shared.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Unlike Umeng's ShareAction, the platform is only passed on to callbacks and never chosen, and
 * onResult fires once the chooser opens rather than when sharing finishes; a later
 * withMedia(UMWeb) replaces any earlier withText.
 */
public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        text = (web.title == null ? "" : web.title + "\n") + (web.description == null ? "" : web.description + "\n") + web.url;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public void share() {
        if (callback != null) callback.onStart(platform);
        if (text == null) {
            if (callback != null) callback.onCancel(platform);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(Intent.createChooser(send, null));
            if (callback != null) callback.onResult(platform);
        } catch (ActivityNotFoundException e) {
            if (callback != null) callback.onError(platform, e);
        }
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }
}
