// Stand-in for CacheWebView (ren.yale.android.cachewebviewlib), which no registry serves: the
// interceptor's settings. This stand-in keeps no cache.
package ren.yale.android.cachewebviewlib;

import android.content.Context;

public class WebViewCacheInterceptor {
    public static class Builder {
        final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }
    }
}
