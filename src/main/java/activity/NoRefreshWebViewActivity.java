/*
 * Shows one web page from the "url" intent extra in a WebView built in code, and bridges that page
 * to native screens. onCreate must run initViewsFromIntent before initWebView, because the WebView
 * reads isTransparentBg and the other fields that step fills in. The WebViewClient checks each URL
 * by substring, first match wins, and turns matches into native screens, a dialer, a gallery save
 * or a browser launch. The chrome client handles file uploads through a camera and gallery chooser
 * whose result returns in onActivityResult, and fullscreen video through a holder on the decor
 * view. Share buttons either ask the page for a base64 image or share a fixed link.
 */
package activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.FileProvider;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import app.LanguagePrefs;
import app.MyApplication;
import app.ThemePrefs;
import app.UserSession;

import base.BaseActivity;

import bean.Asset;
import bean.JiFenTypeBean;
import bean.UserBean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galdalix.R;
import com.galdalix.databinding.WebViewNoRefreshBinding;
import com.orhanobut.hawk.Hawk;
import com.tbruyelle.rxpermissions3.RxPermissions;
import com.umeng.socialize.bean.SHARE_MEDIA;

import http.ApiConfig;
import http.CallbackSubscriber;
import http.DownloadSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import popWindow.SharePopWindow;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import utils.AppUtils;
import utils.AppUtils2;
import utils.LogUtils;
import utils.ShareUtils;

/**
 * Web页面的界面类
 */
public class NoRefreshWebViewActivity extends BaseActivity<WebViewNoRefreshBinding> implements View.OnClickListener {

    /**
     * Filled only by an "activitys" URL of type 2, then read later by onClick for the hbdh and
     * jxjy ids; both stay null until such a URL arrives.
     */
    private String symbol;
    private String market;
    private WebView webView; // 用于显示网页内容的 WebView 实例
    private View customView; // 全屏显示时的自定义视图（如视频播放）
    private FrameLayout fullscreenContainer; // 全屏容器，用于显示需要全屏显示的内容（如视频播放）
    private WebChromeClient.CustomViewCallback customViewCallback; // 回调接口，用于在全屏视图关闭时执行操作
    /**
     * Shared static instance, used both to fit the custom view inside its holder and to fit the
     * holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams FULLSCREEN_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT); // 用于表示全屏视图的布局参数

    private String title;
    /**
     * Read from the "url" extra. The share methods also reuse it: they append "&share=1" and
     * change "bg=0" to "bg=1".
     */
    private String baseUrl;//网页加载的URL
    private int pageType;//页面的类型
    private boolean isTransparentBg;//为 true 时使用白色背景
    private Animation refreshAnimation;//刷新动画
    /**
     * doUpdateVisitedHistory clears the history only while this is true. After the first page is
     * recorded, canGoBack starts as false and back presses close the screen.
     */
    private boolean firstLoad = true; // 标志，用于确定网页是否是第一次加载。

    /**
     * onActivityResult branches on these two codes; openImageChooser launches its chooser with
     * REQUEST_CODE_FILE_CHOOSER.
     */
    private final static int REQUEST_CODE_FILE_CHOOSER = 1;
    private static final int REQUEST_CODE_FILE_CHOOSER_21 = 120;
    private ValueCallback<Uri> uploadMessage; // 用于保存 WebView 传递的文件选择回调消息的引用。在处理文件上传时使用。
    /**
     * Set in onShowFileChooser and set back to null right after a result is delivered. A later
     * chooser result therefore cannot reach a callback that has already been answered.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL; // 用于保存 Android 5.0 以上版本 WebView 传递的文件选择回调消息的引用。在处理文件上传时使用。
    private String acceptType;
    /**
     * FileProvider URI for the camera output file, created before the chooser opens. It is the
     * fallback result when the chooser returns no data, for example after a camera capture written
     * to EXTRA_OUTPUT.
     */
    private Uri cameraImageUri;
    /**
     * From the "matchId" extra, default 0, and placed into the competition links built by the
     * shareGame branches.
     */
    private int matchId;
    /**
     * One subscriber for the life of the activity and every download. Each download is written
     * into the app files dir as htmlFileName. It can use the static constant declared below
     * because a compile-time constant is available before instance fields are initialised.
     */
    private final DownloadSubscriber downloadCallback = new DownloadSubscriber<ResponseBody>(
            MyApplication.Companion.getAppContext().getFilesDir().getAbsolutePath(), htmlFileName) {
        @Override
        public void onStart() {
            Log.d("retrofit fileCallBack", "onStart");
        }

        @Override
        public void onComplete() {
            // The dialog is dismissed before the isFinishing check, so it is not left open when
            // the activity is closing.
            dismissProgressDialog();
            Log.d("retrofit fileCallBack", "onCompleted");
            if (isFinishing()) {
                return;
            }
            // requestEach emits one result per permission. Only the granted READ result loads the
            // file, so each completed download loads the page at most once.
            new RxPermissions(NoRefreshWebViewActivity.this)
                    .requestEach(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    .subscribe(permission -> {
                        if (permission.granted) {
                            if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                bindingView.textView.setText(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_gg));
                                webView.setBackgroundColor(AppUtils.getSkinColor(NoRefreshWebViewActivity.this, R.color.white));
                                String url = "file://" + getFilesDir() + "/" + htmlFileName;
                                webView.loadUrl(url);
                            }
                        }
                    });
        }

        @Override
        public void onError(Throwable e) {
            Log.d("retrofit fileCallBack", "onError = " + e.getMessage());
            dismissProgressDialog();
            AppUtils.showToast("加载失败，请重试");
        }

        @Override
        public void onProgress(long progress, long total) {
            // Progress as a whole percentage: 512 of 2048 bytes gives 512*100/2048 = 25.
            Log.d("retrofitprogress", "progress = " + (int) (progress * 100L / total));
        }

        @Override
        public void onNext(ResponseBody responseBody) {
            Log.d("retrofit fileCallBack", "onSuccess");
        }
    };
    /**
     * A fixed name, so each download overwrites the last one.
     */
    private static final String htmlFileName = "ttt.html";
    private static final String invitationPageFile = "invitation_page.html";
    /**
     * The WebViewClient matches these prefixes anywhere in the URL with contains. It treats the
     * text left after removing the prefix as base64 image data.
     */
    private static final String sharePrefix = "share:";
    private static final String savePrefix = "savep:";

    /**
     * 下载页面
     *
     * @param url 下载地址
     */
    private void downloadHtml(String url) {
        // Paired with dismissProgressDialog in the subscriber's onComplete and onError.
        showProgressDialog();
        // The request runs on the io scheduler and saveFile also runs there, before the switch to
        // the main thread. onComplete can therefore touch views only after the file is on disk.
        ApiConfig.initialize(this).downloadFile(url)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(downloadCallback::saveFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSubscriber<>(downloadCallback));
    }

    /**
     * 加载网页
     */
    private void loadWebUrl() {
        LogUtils.info("----Web:" + baseUrl);
        webView.loadUrl(baseUrl);
    }

    /**
     * 退出自定义视图
     */
    private void exitCustomView() {
        // No-op when no fullscreen view is showing.
        if (customView == null) {
            return;
        }
        // The argument true clears FLAG_FULLSCREEN and restores the normal window before the
        // holder is removed.
        setFullscreenFlag(true);
        // Hide the custom view.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // Reached only when a view was shown, so the WebView is told once for each view it handed
        // over.
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        webView.setVisibility(View.VISIBLE);
    }

    // 参数为 true 时清除全屏标志，否则设置全屏标志
    private void setFullscreenFlag(boolean fullscreen) {
        // setFlags changes only the bits in the mask. true passes 0 and clears FLAG_FULLSCREEN;
        // false passes the flag and sets it.
        int flag = fullscreen ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        Window window = getWindow();
        window.setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 初始化 WebView 控件
     */
    @SuppressLint({"SetJavaScriptEnabled"})
    private void initWebView() {
        // The WebView is created here rather than inflated, and added to frameSecond at the end of
        // this method.
        webView = new WebView(NoRefreshWebViewActivity.this);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // isTransparentBg false gives the skinned bg_app colour; true gives plain white from the
        // context.
        if (!isTransparentBg) {
            webView.setBackgroundColor(AppUtils.getSkinColor(NoRefreshWebViewActivity.this, R.color.bg_app));
        } else {
            webView.setBackgroundColor(AppUtils.getColorFromContext(NoRefreshWebViewActivity.this, R.color.white));
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        // The WebView's own HTTP cache is bypassed. Every request still passes through
        // shouldInterceptRequest to the cache interceptor library.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page reaches JsBridge as window.android, for example android.back().
        webView.addJavascriptInterface(new JsBridge(), "android");
        // Every download link the page triggers goes to downloadHtml; the agent, disposition, MIME
        // type and length are ignored.
        this.webView.setDownloadListener(this::onDownloadStart);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            @SuppressLint("CheckResult")
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // The request overload. It handles more cases than the String overload below, so
                // the save, share, invitation and "activitys" URLs are only intercepted here.
                Uri url = request.getUrl();
                LogUtils.debug("----" + url.toString());

                // Splitting on "/S/" turns "a/S/ABC" into ["a", "ABC"]. Only the second piece
                // becomes the symbol, including any query text after it.
                if (url.toString().contains("https://laohu8.com/S/")) {
                    String[] split = url.toString().split("/S/");
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", split[1]);
                    baseStartActivity(StockDetailsActivity.class, bundle, false);
                    return true;
                } else if (url.toString().startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, url);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if (url.toString().contains("onlineService.html")) {
                    // Customer service needs a logged-in user and a granted write permission.
                    // Without a login the login screen opens; a denied permission does nothing.
                    if (isLogin()) {
                        new RxPermissions(NoRefreshWebViewActivity.this)
                                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            AppUtils.openCustomerService(NoRefreshWebViewActivity.this);
                                        }
                                    }
                                });
                    } else {
                        baseStartActivity(LoginActivity.class, false);
                    }
                    return true;
                } else if (url.toString().contains(invitationPageFile)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", (ApiConfig.getBaseH5Url() + "app_page/integral/invitation_page.html?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()));
                    baseStartActivity(NoRefreshWebViewActivity.class, bundle, false);
                    return true;
                } else if (url.toString().contains(savePrefix)) {
                    new RxPermissions(NoRefreshWebViewActivity.this)
                            .requestEach(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    LogUtils.info(permission.name + " is granted.");
                                    // Both permissions are requested, but only the write result
                                    // acts, so a click saves at most once.
                                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                                        // replace removes every occurrence of the prefix, so
                                        // "savep:QUJD" becomes "QUJD". An empty remainder stops
                                        // here without a toast.
                                        String imgUrl = url.toString().replace(savePrefix, "");
                                        if (TextUtils.isEmpty(imgUrl)) {
                                            return;
                                        }
                                        int saveImageToAlbum = AppUtils2.saveBitmapToGallery(NoRefreshWebViewActivity.this, AppUtils2.base64ToBitmap(imgUrl));
                                        // A return of 2 shows the success string; any other value
                                        // shows the failure string with the extra flag set.
                                        if (saveImageToAlbum == 2) {
                                            AppUtils.showToast(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_bccg));
                                        } else {
                                            AppUtils.showToastWithFlag(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_bcsb), true);
                                        }

                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    LogUtils.info(permission.name + " is denied. More info should be provided.");
                                } else {
                                    LogUtils.info(permission.name + " is denied.");
                                }
                            });
                    return true;
                } else if (url.toString().contains(sharePrefix)) {
                    new RxPermissions(NoRefreshWebViewActivity.this)
                            .requestEach(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            .subscribe(permission -> {
                                if (permission.granted) {
                                    LogUtils.info(permission.name + " is granted.");
                                    if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                                        String imgUrl = url.toString().replace(sharePrefix, "");
                                        if (TextUtils.isEmpty(imgUrl)) {
                                            return;
                                        }
                                        int saveImageToAlbum = AppUtils2.saveBitmapToGallery(NoRefreshWebViewActivity.this, AppUtils2.base64ToBitmap(imgUrl));
                                        if (saveImageToAlbum == 2) {
                                            AppUtils.showToast(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_bccg));
                                        } else {
                                            AppUtils.showToastWithFlag(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_bcsb), true);
                                        }

                                    }
                                } else if (permission.shouldShowRequestPermissionRationale) {
                                    LogUtils.info(permission.name + " is denied. More info should be provided.");
                                } else {
                                    LogUtils.info(permission.name + " is denied.");
                                }
                            });
                    return true;
                } else if (url.toString().contains("activitys")) {
                    String jsonString = url.toString().replace("activitys:", "");
                    Gson gson = new Gson();
                    // For example, {"type":1,"symbol":"X","market":"US"} opens stock details with
                    // securityType 1. Gson returns null for empty input, and that case returns
                    // true with no navigation.
                    JiFenTypeBean jiFenTypeBean = gson.fromJson(jsonString, JiFenTypeBean.class);
                    if (jiFenTypeBean != null) {
                        if (jiFenTypeBean.getType() == 1) {
                            if (TextUtils.isEmpty(jiFenTypeBean.getSymbol()) || TextUtils.isEmpty(jiFenTypeBean.getMarket())) {
                                AppUtils.showToast("Data Error");
                                return true;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("symbol", jiFenTypeBean.getSymbol());
                            bundle.putString("market", jiFenTypeBean.getMarket());
                            bundle.putInt("securityType", 1);
                            baseStartActivity(StockDetailsActivity.class, bundle, false);
                        } else if (jiFenTypeBean.getType() == 2) {
                            // Kept in fields because the later hbdh and jxjy clicks in onClick
                            // read them.
                            symbol = jiFenTypeBean.getSymbol();
                            market = jiFenTypeBean.getMarket();
                            openFirmBargain(symbol, market);
                        } else if (jiFenTypeBean.getType() == 3) {
                            Bundle bundle = new Bundle();
                            bundle.putString("url", (ApiConfig.getBaseH5Url() + "app_page/integral/invitation_page.html?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()));
                            baseStartActivity(NoRefreshWebViewActivity.class, bundle, false);
                        } else if (jiFenTypeBean.getType() == 4) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            bundle.putBoolean("isskip", true);
                            baseStartActivity(MainActivity.class, bundle, false);
                        } else if (jiFenTypeBean.getType() == 5 || jiFenTypeBean.getType() == 6) {
                            //入金
                            baseStartActivity(DepositCapitalActivity.class, false);
                        } else {
                            return false;
                        }
                    }
                    return true;
                }
                // Anything unmatched: a foreign host goes to the browser and returns true; the
                // base host or a URL with no host stays in the WebView.
                return openOtherSite(url);
            }

            // String overload. It covers only the stock, tel and customer-service cases;
            // everything else goes to openOtherSite.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("https://laohu8.com/S/")) {
                    String[] split = url.split("/S/");
                    Bundle bundle = new Bundle();
                    bundle.putString("symbol", split[1]);
                    baseStartActivity(StockDetailsActivity.class, bundle, false);
                    return true;
                } else if (url.startsWith("tel")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    return true;
                } else if (url.contains("onlineService.html")) {
                    if (isLogin()) {
                        new RxPermissions(NoRefreshWebViewActivity.this)
                                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            AppUtils.openCustomerService(NoRefreshWebViewActivity.this);
                                        }
                                    }
                                });
                    } else {
                        baseStartActivity(LoginActivity.class, false);
                    }
                    return true;
                }
                return openOtherSite(Uri.parse(url));
            }

            @Override
            @Nullable
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Every resource request goes through the cache interceptor. When it returns null,
                // the WebView loads the resource normally.
                return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                if (firstLoad) {
                    // Runs inside the first history update, so the entry just recorded is the one
                    // cleared.
                    webView.clearHistory();
                    firstLoad = false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // imageSecond is shown only while the WebView has back history, and is
                // re-evaluated at the end of each page load.
                if (webView.canGoBack()) {
                    bindingView.imageSecond.setVisibility(View.VISIBLE);
                } else {
                    bindingView.imageSecond.setVisibility(View.GONE);
                }
                //加载完成后，隐藏加载指示器，显示网页
                bindingView.indicator.hide();
                webView.setVisibility(View.VISIBLE);
                // The first call only loads and configures the animation; each later call cancels
                // it.
                startRefreshAnimation();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The load waits until the user picks proceed or cancel on this dialog.
                AlertDialog.Builder builder = new AlertDialog.Builder(NoRefreshWebViewActivity.this);
                builder.setMessage(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_ssl_error)).setPositiveButton(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_qd), (dialog, which) -> handler.proceed()).setNegativeButton(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_quxiao), (dialog, which) -> handler.cancel()).setOnKeyListener((dialog, keyCode, event) -> {
                    // Only ACTION_UP is checked, so one back press cancels once and not on both
                    // the down and up events.
                    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                        handler.cancel();
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                builder.create().show();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //在Loading前显示加载指示器
                bindingView.indicator.show();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload also fires for failed sub-resources, so one broken image can hide
                // the indicator while the page keeps loading.
                super.onReceivedError(view, request, error);
                bindingView.indicator.hide();
                startRefreshAnimation();
            }
        });
        // Chrome client for file chooser, fullscreen video and titles.
        this.webView.setWebChromeClient(new NoRefreshChromeClient());
        bindingView.frameSecond.addView(this.webView);
    }

    // 提供给网页调用的JS接口
    public class JsBridge {
        @JavascriptInterface
        public void start() {

        }

        @JavascriptInterface
        public void startHelp() {
            //帮助中心
            Bundle bundle = new Bundle();
            // Opens the help centre in a new instance of this activity, with the current token,
            // language, platform and theme.
            bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/question_query.html?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme());
            baseStartActivity(NoRefreshWebViewActivity.class, bundle, false);
        }

        @JavascriptInterface
        public void back() {
            // Closes the screen regardless of history, unlike the back key, which steps back
            // through history first.
            finish();
        }

        @JavascriptInterface
        public void startCommission() {
            //返佣
            baseStartActivity(CommissionActivity.class, false);
        }

        @JavascriptInterface
        public void login() {
            // The session is cleared before the login screen opens, so the old token is gone when
            // the page asks for a new login.
            UserSession.clearUserData();
            baseStartActivity(LoginActivity.class, false);
        }

        @JavascriptInterface
        public void joinSuccess(String msg) {
            // For example, {"assetId":5,"type":"CN"} opens simulated trading with market 2 and
            // assetId 5. "US" gives 1, any other type gives 0, and an assetId of 0 or less is
            // ignored.
            if (!TextUtils.isEmpty(msg)) {
                Gson gson = new GsonBuilder().create();
                Asset asset = gson.fromJson(msg, Asset.class);
                if (asset != null && asset.getAssetId() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("market", "CN".equals(asset.getType()) ? 2 : "US".equals(asset.getType()) ? 1 : 0);
                    bundle.putInt("assetId", asset.getAssetId());
                    baseStartActivity(SimulateTradingActivity.class, bundle, true);
                }
            }
        }

        @JavascriptInterface
        public void openPDF(String pdf) {
            Bundle bundle = new Bundle();
            // The PDF address is passed on exactly as the page gave it, with a fixed title string.
            bundle.putString("url", pdf);
            bundle.putString("title", AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_zcxy));
            baseStartActivity(PdfOpenActivity.class, bundle, true);
        }
    }

    private void shareWeChatBase64(SharePopWindow sharePopWindow, String base64Str) {
        // The base64 value is only logged. What gets shared is a link built from baseUrl, for
        // example "p?a=1&bg=0" becomes "p?a=1&bg=1&share=1".
        LogUtils.info("---------base64Str:" + base64Str);
        sharePopWindow.dismiss();
        UserBean userInfo = UserSession.getUserInfo();
        // With no stored user the popup closes and nothing is shared.
        if (userInfo != null) {
            ShareUtils.shareWebPage(NoRefreshWebViewActivity.this, (baseUrl + "&share=1").replace("bg=0", "bg=1"), "盈亏分享", "来自【" + userInfo.getNickname() + "】的模拟交易", "", SHARE_MEDIA.WEIXIN);
        }
    }

    private void onWeChatShareClick(SharePopWindow sharePopWindow, View it) {
        // The title extra decides the action. "shareImg" first runs the page's postBase64() and
        // shares in its callback; "shareGame" shares the competition link with matchId. Any other
        // title does nothing and leaves the popup open.
        if ("shareImg".equals(title)) {
            // The callback runs on the main thread with the JSON encoding of the script's result,
            // so a returned string arrives wrapped in quotes.
            webView.evaluateJavascript("javascript:postBase64()", base64Str -> shareWeChatBase64(sharePopWindow, base64Str));
        } else if ("shareGame".equals(title)) {
            //模拟比赛
            sharePopWindow.dismiss();
            ShareUtils.shareWebPage(NoRefreshWebViewActivity.this, ApiConfig.getBaseH5Url() + "app_page/simulation/competition_details.html?lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&matchId=" + matchId + "&bg=1&share=1", "模拟比赛", "周月赛角其乐无穷,\n积分派送乐在其中", "", SHARE_MEDIA.WEIXIN);
        }

    }

    /**
     * Same link and user check as shareWeChatBase64, sent to SHARE_MEDIA.WEIXIN_CIRCLE.
     */
    private void shareWeChatMomentsBase64(SharePopWindow sharePopWindow, String base64Str) {
        sharePopWindow.dismiss();
        UserBean userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            ShareUtils.shareWebPage(NoRefreshWebViewActivity.this, (baseUrl + "&share=1").replace("bg=0", "bg=1"), "盈亏分享", "来自【" + userInfo.getNickname() + "】的模拟交易", "", SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    /**
     * Same title routing as onWeChatShareClick, with SHARE_MEDIA.WEIXIN_CIRCLE as the target.
     */
    private void onWeChatMomentsShareClick(SharePopWindow sharePopWindow, View it) {
        if ("shareImg".equals(title)) {
            webView.evaluateJavascript("javascript:postBase64()", base64Str -> shareWeChatMomentsBase64(sharePopWindow, base64Str));
        } else if ("shareGame".equals(title)) {
            //模拟比赛
            sharePopWindow.dismiss();
            ShareUtils.shareWebPage(NoRefreshWebViewActivity.this, ApiConfig.getBaseH5Url() + "app_page/simulation/competition_details.html?lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&matchId=" + matchId + "&bg=1&share=1", "模拟比赛", "周月赛角其乐无穷,\n积分派送乐在其中", "", SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    private void shareWhatsAppBase64(SharePopWindow sharePopWindow, String base64Str) {
        sharePopWindow.dismiss();
        // Unlike the other two targets, this passes the script result itself to shareImage, not a
        // link.
        ShareUtils.shareImage(NoRefreshWebViewActivity.this, base64Str, SHARE_MEDIA.WHATSAPP);
    }

    /**
     * For "shareGame" this target receives text through shareText, not a web-page card.
     */
    private void onWhatsAppShareClick(SharePopWindow sharePopWindow, View it) {
        if ("shareImg".equals(title)) {
            webView.evaluateJavascript("javascript:postBase64()", base64Str -> shareWhatsAppBase64(sharePopWindow, base64Str));
        } else if ("shareGame".equals(title)) {
            //模拟比赛
            sharePopWindow.dismiss();
            ShareUtils.shareText(NoRefreshWebViewActivity.this, ApiConfig.getBaseH5Url() + "app_page/simulation/competition_details.html?lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&matchId=" + matchId + "&bg=1&share=1", "周月赛角其乐无穷,\n积分派送乐在其中", SHARE_MEDIA.WHATSAPP);
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        // Runs only for REQUEST_CODE_FILE_CHOOSER while a callback is pending. A cancelled pick
        // delivers null, meaning nothing was chosen.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && uploadMessageAboveL != null) {
            Uri[] results = null;
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    results = new Uri[]{cameraImageUri};
                } else {
                    // Order matters here. Clip data fills the array first (3 picked files give 3
                    // URIs), but a non-null data string then replaces it with a single URI. With
                    // neither, or with a null intent, the camera URI is the result.
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    }
                    if (results == null) results = new Uri[]{cameraImageUri};
                }
            }
            uploadMessageAboveL.onReceiveValue(results);
            // Cleared after delivery so a duplicate result cannot reach the same callback a second
            // time.
            uploadMessageAboveL = null;
        }
    }


    private void startRefreshAnimation() {
        // The animation is loaded from resources once and reused by later calls.
        if (refreshAnimation == null) {
            refreshAnimation = AnimationUtils.loadAnimation(NoRefreshWebViewActivity.this, R.anim.refresh_anim);
            LinearInterpolator lin = new LinearInterpolator();
            refreshAnimation.setInterpolator(lin);
        } else {
            refreshAnimation.cancel();
        }

    }

    /**
     * 自定义 WebChromeClient
     */
    public class NoRefreshChromeClient extends android.webkit.WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @SuppressLint("CheckResult")
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            new RxPermissions(NoRefreshWebViewActivity.this)
                    .requestEach(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        if (permission.granted && permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            uploadMessageAboveL = filePathCallback;
                            String[] acceptTypes = fileChooserParams.getAcceptTypes();
                            // Only the first accept type is used. It only decides between video
                            // capture and image capture in openImageChooser.
                            acceptType = acceptTypes[0];
                            openImageChooser(acceptType);
                        } else if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            filePathCallback.onReceiveValue(null);
                        }
                    });
            return true;
        }


        @Override
        public void onHideCustomView() {
            exitCustomView();
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        /**
         * An empty full-size frame, so nothing is drawn over the area while a video loads.
         */
        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(NoRefreshWebViewActivity.this);
            frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -1));
            return frameLayout;
        }

        @Override
        public void onReceivedTitle(WebView view, String givenTitle) {
            super.onReceivedTitle(view, givenTitle);
            // Page titles are ignored for pageType 1 and 3 and for the help page, so the titles
            // set in initViewsFromIntent stay. An empty title is also ignored.
            if (pageType == 3 || baseUrl.contains("app_page/question_query.html") || pageType == 1) {
                return;
            }
            if (!TextUtils.isEmpty(givenTitle)) {
                bindingView.textView.setText(givenTitle);
            }
        }
    }

    /**
     * 显示自定义视图
     *
     * @param view     自定义视图
     * @param callback 回调接口
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // The new view's callback is answered at once, so the view already showing stays in
            // place.
            callback.onCustomViewHidden();
            return;
        }
        // Add the custom view to its container.
        FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // The holder is black and consumes touches. Added to the decor view, it covers the whole
        // window above the content view.
        fullscreenContainer = new FullscreenHolder(NoRefreshWebViewActivity.this);
        fullscreenContainer.addView(view, FULLSCREEN_PARAMS);
        decorView.addView(fullscreenContainer, FULLSCREEN_PARAMS);
        customView = view;
        setFullscreenFlag(false);
        // Kept so exitCustomView can notify the WebView when the view is hidden.
        customViewCallback = callback;
    }

    /**
     * A page of another site opens in the browser, away from the "android" bridge; true when it did.
     */
    private boolean openOtherSite(Uri url) {
        // The hosts are compared exactly with String.equals. A URL with no host, such as
        // "about:blank", stays in the WebView, as does the base H5 host. Any other host opens in a
        // browser and returns true.
        if (url.getHost() == null || url.getHost().equals(Uri.parse(ApiConfig.getBaseH5Url()).getHost())) {
            return false;
        }
        startActivity(new Intent(Intent.ACTION_VIEW, url));
        return true;
    }

    private void openImageChooser(String acceptType) {
        // 创建一个保存图片的目录
        File directory = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "MyApp");
        if (!directory.exists()) {
            directory.mkdirs(); // 如果目录不存在，则创建目录
        }

        // 创建一个保存图片的File对象
        File imageFile = new File(directory + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg");

        // 将File对象转换为Uri对象
        cameraImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);

        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent;
        if (acceptType.contains("video")) {
            captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        PackageManager packageManager = getPackageManager();
        // One explicit intent per installed camera app, so each appears as its own entry in the
        // chooser.
        List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            String packageName = res.activityInfo.packageName;
            Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            if (acceptType.contains("video")) {
                // Video intents get no EXTRA_OUTPUT. The recording comes back through the result
                // intent's data, with quality 1 and a 15-second limit.
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); // 设置视频质量
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15); // 设置视频最长时间为15秒

            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }
            cameraIntents.add(intent);
        }
        Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // The gallery side accepts any MIME type whatever acceptType says; only the camera entries
        // follow it.
        galleryIntent.setType("*/*");
        Intent chooserIntent = Intent.createChooser(galleryIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[0]));
        // The result comes back to onActivityResult with REQUEST_CODE_FILE_CHOOSER.
        startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
    }


    /**
     * Black container for fullscreen web video. Returning true from onTouchEvent stops touches
     * that reach it from passing to the views beneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    protected void initViewsFromIntent() {
        // Reads the extras "url", "type", "title", "matchId", "isTitle" and "isBg". The title
        // extra also chooses what the share buttons do later.
        Bundle bundle = getIntentExtras();
        baseUrl = bundle.getString("url");
        pageType = bundle.getInt("type", 0);
        title = bundle.getString("title");
        matchId = bundle.getInt("matchId", 0);
        if (bundle.getBoolean("isTitle", false)) {
            bindingView.frameThird.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(title)) {
            bindingView.imageThird.setVisibility(View.VISIBLE);
        } else {
            bindingView.imageThird.setVisibility(View.GONE);
        }
        isTransparentBg = bundle.getBoolean("isBg");
        // pageType 1 and 6 set fixed titles that onReceivedTitle will not overwrite for 1. Type 2
        // shows imageFirst; every other type hides it.
        if (pageType == 1) {
            bindingView.imageFirst.setVisibility(View.GONE);
            bindingView.textView.setText(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_zxxq));
        } else if (pageType == 2) {
            bindingView.imageFirst.setVisibility(View.VISIBLE);
        } else if (pageType == 6) {
            bindingView.imageFirst.setVisibility(View.GONE);
            bindingView.textView.setText(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_jfzx));
        } else {
            bindingView.imageFirst.setVisibility(View.GONE);

            if (baseUrl.contains("app_page/question_query.html")) {
                //帮助中心
                bindingView.textView.setText(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_bzzx));
            }
        }
        // The four views share onClick, which dispatches by view id.
        bindingView.frameFirst.setOnClickListener(this);
        bindingView.imageSecond.setOnClickListener(this);
        bindingView.imageFirst.setOnClickListener(this);
        bindingView.imageThird.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Shared by the hbdh and jxjy branches; the other branches build their own bundle or none.
        Bundle bundle = new Bundle();
        int i = v.getId();
        if (i == R.id.hqls) {
            Bundle bundle1 = new Bundle();
            bundle1.putString("url", (ApiConfig.getBaseH5Url() + "app_page/quoteHistory.html?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme()));
            baseStartActivity(NoRefreshWebViewActivity.class, bundle1, false);
        } else if (i == R.id.share) {
            SharePopWindow sharePopWindow = new SharePopWindow(this);
            View view = sharePopWindow.getContentView();
            View w_friends = view.findViewById(R.id.w_friends);
            View w_circle = view.findViewById(R.id.w_circle);
            View w_app = view.findViewById(R.id.w_app);
            w_friends.setOnClickListener(v1 -> onWeChatShareClick(sharePopWindow, v1));
            w_circle.setOnClickListener(v1 -> onWeChatMomentsShareClick(sharePopWindow, v1));
            w_app.setOnClickListener(v1 -> onWhatsAppShareClick(sharePopWindow, v1));
            sharePopWindow.showPopupWindow();
        } else if (i == R.id.back) //基础的返回
        {
            // Steps back through page history first and closes the screen only when there is none.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
            }
        } else if (i == R.id.hbdh) {
            // Currency type comes from the stored market: "HKEX" gives 2, "US" gives 1, and
            // anything else gives 4, including null when no type-2 URL has been seen.
            int currencyType;
            if ("HKEX".equals(market)) {
                currencyType = 2;
            } else if ("US".equals(market)) {
                currencyType = 1;
            } else {
                currencyType = 4;
            }
            bundle.putInt("type", currencyType);
            baseStartActivity(CurrencyExchangeActivity.class, bundle, false);

        } else if (i == R.id.jxjy) {
            // Uses the symbol and market saved by the last type-2 "activitys" URL.
            bundle.putString("symbol", symbol);
            bundle.putString("market", market);
            bundle.putInt("securityType", 1);
            bundle.putInt("type", 1);
            baseStartActivity(FirmBargainActivity.class, bundle, false);
        } else if (i == com.mukesh.R.id.right_icon) {
            finish();
        }
    }

    private void openFirmBargain(String symbol, String market) {
        // US trading needs the Hawk flag "isSupportUS", which defaults to false; without it a
        // toast explains why the screen is not opened. Other markets always open the trade screen
        // with the same extras.
        if (market.equals("US")) {
            boolean isSupportUS = Hawk.get("isSupportUS", false);
            if (isSupportUS) {
                Bundle bundle = new Bundle();
                bundle.putString("symbol", symbol);
                bundle.putString("market", market);
                bundle.putInt("securityType", 1);
                bundle.putInt("type", 1);
                baseStartActivity(FirmBargainActivity.class, bundle, false);
            } else {
                AppUtils.showToast(AppUtils.getString(NoRefreshWebViewActivity.this, R.string.s_bzcmgjy));
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("symbol", symbol);
            bundle.putString("market", market);
            bundle.putInt("securityType", 1);
            bundle.putInt("type", 1);
            baseStartActivity(FirmBargainActivity.class, bundle, false);
        }
    }

    /**
     * 设置布局，读取参数，初始化 WebView 并加载网页
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The steps run in order: layout first, then extras, then the WebView, whose background
        // depends on the extras, then the load.
        setContentView(R.layout.a_webview_no_refresh);
        initViewsFromIntent();
        initWebView(); // 初始化 WebView
        loadWebUrl();
    }

    private void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        downloadHtml(url); // 调用下载HTML方法处理下载请求
    }

    /**
     * Runs before each view is inflated and reapplies AutoSize's global density on the main
     * thread.
     */
    @Override
    public View onCreateView(View parent, @NotNull String name, @NotNull Context context, @NotNull AttributeSet attrs) {
        if (MyApplication.isOnMainThread()) {
            AutoSize.autoConvertDensityOfGlobal(this);
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first stops a finishing download from reaching onComplete after the
        // WebView is gone.
        if (downloadCallback != null) {
            downloadCallback.unsubscribe();
        }
        // CookieManager is shared by every WebView in the process, so this clears cookies for the
        // whole app, not just this page.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        // Teardown runs in order: detach the chrome client and turn JavaScript off, clear the
        // cache, then remove children and destroy. The field is set to null last, before the base
        // class is torn down.
        webView.setWebChromeClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.reload();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks page history before falling back to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView.canGoBack())) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // No pending callback means there is nothing to answer.
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri result = null;
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            // The array callback takes precedence and is handled by handleFileChooserResult. The
            // single-URI callback falls back to cameraImageUri when the result has no data.
            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                Log.e("result", "" + result);
                if (result == null) {
                    uploadMessage.onReceiveValue(cameraImageUri);
                    uploadMessage = null;
                    Log.e("imageUri", "" + cameraImageUri);
                } else {
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == REQUEST_CODE_FILE_CHOOSER_21) {
            if (uploadMessage == null && uploadMessageAboveL == null)
                return;
            Uri result = null;
            if (data != null && resultCode == RESULT_OK) {
                result = data.getData();
            }
            if (uploadMessageAboveL != null) {
                // For this code, a cancel answers the array callback with an empty array and the
                // single callback with Uri.EMPTY.
                if (resultCode == RESULT_OK) {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                } else {
                    uploadMessageAboveL.onReceiveValue(new Uri[]{});
                }
                uploadMessageAboveL = null;
            } else if (uploadMessage != null) {
                if (resultCode == RESULT_OK) {
                    uploadMessage.onReceiveValue(result);
                } else {
                    uploadMessage.onReceiveValue(Uri.EMPTY);
                }
                uploadMessage = null;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the WebView's timers and playback; webView is set because onCreate has already
        // built it.
        webView.onResume();
    }

}
