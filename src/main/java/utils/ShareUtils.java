/*
 * Shares an image, plain text or a web link to one chosen platform through ShareAction. Each
 * method builds its media object and then calls share() with a callback that does nothing on
 * start, result and cancel. On error the callback logs the message, and when the message contains
 * "2008" it also shows a toast from a string resource. shareImage takes base64 data with an
 * optional JPEG or PNG data-URI prefix and shares nothing if decoding throws.
 */
package utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.galdalix.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {
    public static void shareImage(final Activity activity, String imgData, SHARE_MEDIA target) {
        UMImage umImage = null;
        try {
            // Only the JPEG and PNG prefixes are stripped. Null input or malformed base64 throws
            // here, the exception is caught below, and nothing is shared.
            imgData = imgData.replace("data:image/jpeg;base64,", "").replace("data:image/png;base64,","");
            byte[] decode = Base64.decode(imgData, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image; the log line reports
            // this, and the UMImage constructor is still called with the result.
            Bitmap imageRawData = BitmapFactory.decodeByteArray(decode, 0, decode.length);
            LogUtils.log("----hadImage?"+(imageRawData != null));
            umImage = new UMImage(activity, imageRawData);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null only after an exception above; the share is then skipped with just the printed
        // trace.
        if (null != umImage) {
            new ShareAction(activity).setPlatform(target)
                    .withMedia(umImage)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {

                        }

                        // A null throwable or a null message is ignored; any other error is logged
                        // under tag "throw", and only messages containing "2008" also raise the
                        // toast.
                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            if (null != throwable && null != throwable.getMessage()) {
                                if (throwable.getMessage().contains("2008")) {
                                    AppUtils.showToastMessage(AppUtils.getStringRes(activity, R.string.s_qxazyy));
                                }
                                Log.d("throw", "throw:" + throwable.getMessage());
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {

                        }
                    }).share();
        }
    }

    public static void shareText(final Activity activity, String text, String title,
                                 SHARE_MEDIA target) {
        // Title and text are joined by a newline, and string concatenation prints a null title as
        // "null". Errors are handled the same way as in shareImage.
        new ShareAction(activity)
                .setPlatform(target)
                .withText(title+"\n"+ text)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        if (null != throwable && null != throwable.getMessage()) {
                            if (throwable.getMessage().contains("2008")) {
                                AppUtils.showToastMessage(AppUtils.getStringRes(activity, R.string.s_qxazyy));
                            }
                            Log.d("throw", "throw:" + throwable.getMessage());
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {

                    }
                }).share();
    }

    public static void shareWebPage(final Activity activity, String url, String title,
                                    String desc, String logoUrl, SHARE_MEDIA target) {
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setDescription(desc);
        // A null or empty logoUrl falls back to the launcher icon resource as the thumbnail;
        // otherwise the URL itself is passed to UMImage.
        if (TextUtils.isEmpty(logoUrl)) {
            umWeb.setThumb(new UMImage(activity, R.mipmap.ic_launcher));
        } else {
            umWeb.setThumb(new UMImage(activity, logoUrl));
        }
        new ShareAction(activity).setPlatform(target).withMedia(umWeb).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {

            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                if (null != throwable && null != throwable.getMessage()) {
                    if (throwable.getMessage().contains("2008")) {
                        AppUtils.showToastMessage(AppUtils.getStringRes(activity, R.string.s_qxazyy));
                    }
                    Log.d("throw", "throw:" + throwable.getMessage());
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {

            }
        }).share();
    }

}
