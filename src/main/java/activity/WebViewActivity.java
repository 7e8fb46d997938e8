/*
 * Hosts one WebView built in code, loads the URL passed in the launch extras, and turns certain
 * page actions into native screens. onCreate runs initIntentData, then initWebView, then loadUrl;
 * the order matters because isBg, read from the extras, is used while the WebView is set up.
 * NetClient catches navigations and sends matching URLs to native activities, the dialer, gallery
 * saving or new instances of this screen. ChromeClient handles page titles, fullscreen video and
 * file uploads, whose results come back through onActivityResult into the stored ValueCallback.
 * Downloads are written by fileCallback on an IO thread and then loaded into the same WebView.
 */
package activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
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
import android.view.ViewGroup;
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
import androidx.appcompat.app.AlertDialog;

import androidx.annotation.Nullable;

import app.LanguagePrefs;
import app.MyApplication;
import app.ThemePrefs;
import app.UserSession;

import base.BaseActivity;

import bean.Asset;
import bean.JiFenTypeBean;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galdalix.R;
import com.galdalix.databinding.WebViewBinding2;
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
 * WebView页
 */
public class WebViewActivity extends BaseActivity<WebViewBinding2> implements View.OnClickListener {

    /**
     * Shared by enterFullscreen for the black holder and the video view inside it, so both fill
     * their parent.
     */
    protected static final FrameLayout.LayoutParams FULLSCREEN_PARAMS =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    //标志(标题栏要使用)
    private String url;
    /**
     * Used as the share title when not empty; otherwise the share methods fall back to a string
     * resource.
     */
    private String title;
    /**
     * Decides whether iconFour is shown, and is passed as the body text to every share call.
     */
    private String content;
    private String captcha;
    /**
     * Read once from the extras; it picks the title-bar setup in initIntentData and stops page
     * titles from replacing the fixed title in onReceivedTitle.
     */
    private int type;
    private boolean isBg;
    /**
     * Cleared by the first doUpdateVisitedHistory call, so the history is cleared only once for
     * each screen.
     */
    private boolean firstLoad = true;

    /**
     * Request code for the chooser started in openFileChooser; onActivityResult matches on it.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1;
    /**
     * Content URI handed to camera apps as their output file; it is also the fallback result when
     * the picker returns no data.
     */
    private Uri cameraImageUri;
    /**
     * Set when a page asks for a file; the result paths clear it after passing a value, so each
     * request is answered once.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    private ValueCallback<Uri> uploadMessage;
    private static final int REQUEST_CODE_UPLOAD = 120;

    /**
     * Filled from an "activitys" link of type 2 and reused by the onClick cases that start trading
     * or currency exchange; null until such a link is opened.
     */
    private String symbol;
    private String market;
    /**
     * One file name is used both where fileCallback saves the download and where onComplete loads
     * it.
     */
    private static final String RELOAD_HTML = "reaload.html";
    /**
     * Marker in a link; the rest of the URL after it is removed is decoded as a base64 image and
     * saved to the gallery.
     */
    private static final String SAVE_PREFIX = "savep:";
    private static final String INVITATION_HTML = "invitation_page.html";

    //旋转加载Icon
    private Animation loadingAnimation;

    //用于全屏的参数
    private FrameLayout fullscreenContainer;

    // VideoView
    private View customView;
    /**
     * The callback the WebView passed to onShowCustomView; exitFullscreen calls it to tell the
     * page the video view is gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Created in initWebView, not inflated from the layout, and set to null in onDestroy.
     */
    private WebView webView;
    /**
     * First accept type from the page's file input; openFileChooser uses it to choose video
     * capture over photo capture.
     */
    private String acceptType;


    /**
     * 刷新
     *
     * @param isRefreshing
     */
    private void setRefreshing(boolean isRefreshing) {
        // Starting or stopping the refresh icon spin. Stopping before anything has started returns
        // at once, so no animation is created just to clear it.
        if (!isRefreshing && loadingAnimation == null) {
            return;
        }
        // The animation is loaded once and reused. A linear interpolator keeps the rotation speed
        // constant, and any running spin is cancelled before it is restarted or cleared.
        if (loadingAnimation == null) {
            loadingAnimation = AnimationUtils.loadAnimation(this, R.anim.refresh_anim);
            LinearInterpolator lin = new LinearInterpolator();
            loadingAnimation.setInterpolator(lin);
        } else {
            loadingAnimation.cancel();
        }
        // For example, a refresh tap calls this with true, and onPageFinished or onReceivedError
        // later calls it with false to stop the spin.
        if (isRefreshing) {
            bindingView.iconTwo.startAnimation(loadingAnimation);
        } else {
            bindingView.iconTwo.clearAnimation();
        }
    }

    @Override
    public View onCreateView(View parent, @NotNull String name, @NotNull Context context, @NotNull AttributeSet attrs) {
        //当前Actiivty使用AutoSize进行适配
        if (MyApplication.isOnMainThread()) {
            // Global density adaptation runs only when views are created on the main thread.
            AutoSize.autoConvertDensityOfGlobal(this); //如果没有自定义需求用这个方法
        }
        return super.onCreateView(parent, name, context, attrs);
    }

    /**
     * Reads the launch extras and sets up the title bar. This must run before initWebView, because
     * isBg is read there. The listeners in the last step send every icon tap to onClick, which
     * switches on the view id.
     */
    protected void initIntentData() {
        Bundle bundle = getIntentExtras();
        url = bundle.getString("url");
        type = bundle.getInt("type", 0);
        title = bundle.getString("title");
        content = bundle.getString("content");
        captcha = bundle.getString("captcha");
        // With no URL, the title bar stays as laid out and no click listeners are attached.
        if (url == null) {
            return;
        }
        boolean isTitle = bundle.getBoolean("isTitle", false);
        if (isTitle) {
            bindingView.frameTwo.setVisibility(View.GONE);
        }
        isBg = bundle.getBoolean("isBg");
        // Type table: 1 and 6 hide iconOne and set fixed titles, 2 shows iconOne, 8 sets a fixed
        // title and hides the refresh icon, and any other value hides iconOne. For example, type 8
        // keeps iconOne as laid out.
        if (type == 1) {
            bindingView.iconOne.setVisibility(View.GONE);
            bindingView.textView.setText(AppUtils.getStringRes(this, R.string.s_zxxq));
        } else if (type == 2) {
            bindingView.iconOne.setVisibility(View.VISIBLE);
        } else if (type == 6) {
            bindingView.iconOne.setVisibility(View.GONE);
            bindingView.textView.setText(AppUtils.getStringRes(this, R.string.s_jfzx));
        } else if (type == 8) {
            bindingView.textView.setText(AppUtils.getStringRes(this, R.string.s_zxzh2));
            bindingView.iconTwo.setVisibility(View.GONE);
        } else {
            bindingView.iconOne.setVisibility(View.GONE);
            // For other types, only the help page gets a fixed title; all other pages take their
            // title from onReceivedTitle.
            if (url.contains("app_page/question_query.html")) {
                bindingView.textView.setText(AppUtils.getStringRes(this, R.string.s_bzzx));
            }
        }
        if (!TextUtils.isEmpty(content)) {
            bindingView.iconFour.setVisibility(View.VISIBLE);
        } else {
            bindingView.iconFour.setVisibility(View.GONE);
        }
        bindingView.frameOne.setOnClickListener(this);
        bindingView.iconThree.setOnClickListener(this);
        bindingView.iconOne.setOnClickListener(this);
        bindingView.iconTwo.setOnClickListener(this);
        bindingView.iconFour.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the download subscription first, so its callbacks cannot touch the views after the
        // screen is gone.
        if (fileCallback != null) {
            fileCallback.unsubscribe();
        }
        // CookieManager is shared by the whole app, so this removes every WebView cookie, not only
        // this page's; flush writes the cleared store to disk.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        // The clients are detached before destroy, so no page or chrome callback can reach this
        // activity during teardown.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        webView.reload();
        webView.removeAllViews();
        webView.destroy();
        webView = null;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Chrome-side callbacks: page titles, fullscreen video through enterFullscreen and
     * exitFullscreen, and file inputs answered through onActivityResult.
     */
    public class ChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(final WebView view, int progress) {
            super.onProgressChanged(view, progress);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            enterFullscreen(view, callback);
        }

        @Override
        public void onHideCustomView() {
            exitFullscreen();
        }

        @Override
        public View getVideoLoadingProgressView() {
            // An empty full-size frame is shown while a video loads, in place of the WebView's
            // default view.
            FrameLayout frameLayout = new FrameLayout(WebViewActivity.this);
            frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        //For Android 5.0+
        @Override
        @SuppressLint("CheckResult")
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams
                fileChooserParams) {
            //权限
            new RxPermissions(WebViewActivity.this).requestEach(Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        // requestEach emits one result per permission, but only the
                        // READ_EXTERNAL_STORAGE result acts. If it is granted, the callback is
                        // stored and the chooser opens; if it is denied, null is passed back so
                        // the page's input is released. Returning true tells the WebView the
                        // callback will be answered later.
                        if (permission.granted && permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            uploadMessageAboveL = filePathCallback;
                            String[] acceptTypes = fileChooserParams.getAcceptTypes();
                            acceptType = acceptTypes[0];
                            WebViewActivity.this.openFileChooser(acceptType);
                        } else if (permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            filePathCallback.onReceiveValue(null);
                        }
                    });
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The help page, type 3 and type 1 keep their fixed titles; any other page's non-empty
            // title replaces the title-bar text.
            if (type == 3 || url.contains("app_page/question_query.html")) {
                return;
            }
            if (type == 1) {
                return;
            }
            if (!TextUtils.isEmpty(title)) {
                bindingView.textView.setText(title);
            }
        }
    }

    /**
     * Takes results for both request codes. For the chooser code, answers from the newer callback
     * go through handleFileChooserResult. For REQUEST_CODE_UPLOAD, RESULT_OK passes the single
     * returned URI and any other result passes an empty array or Uri.EMPTY. Each path then clears
     * the callback it answered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // No pending callback means the page was already answered, so a late result is
            // ignored.
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
                handleFileChooserResult(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {

                Log.e("result", result + "");

                // The single-URI callback falls back to the camera output URI when the result has
                // no data.
                if (result == null) {
                    uploadMessage.onReceiveValue(cameraImageUri);
                    uploadMessage = null;
                    Log.e("imageUri", cameraImageUri + "");
                } else {

                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
            }
        } else if (requestCode == REQUEST_CODE_UPLOAD) {
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (uploadMessageAboveL != null) {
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

    /**
     * Builds the URI array for the newer callback. Without an intent, the camera wrote to
     * cameraImageUri. With one, a single data string wins over ClipData. For example, a gallery
     * pick with a data string gives one URI, and two picks given only through ClipData give two
     * URIs. Any result other than RESULT_OK passes null, which the WebView treats as cancelled.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent intent) {
        Uri[] finalUris = null;
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && uploadMessageAboveL != null) {
            if (resultCode == RESULT_OK) {
                if (intent == null) {
                    finalUris = new Uri[]{cameraImageUri};
                } else {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    Uri[] uris = null;
                    if (clipData != null) {
                        uris = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri mUri = item.getUri();
                            uris[i] = mUri;
                        }
                    }
                    if (dataString != null) {
                        finalUris = new Uri[]{Uri.parse(dataString)};
                    } else {
                        // When there is no data string and no ClipData, the camera output URI is
                        // used again as the answer.
                        finalUris = uris != null ? uris : new Uri[]{cameraImageUri};
                    }
                }
            } else {
                finalUris = null;
            }
            uploadMessageAboveL.onReceiveValue(finalUris);
            // Cleared after answering, so a later result cannot reach a callback that was already
            // used.
            uploadMessageAboveL = null;
        }
    }

    /**
     * Builds a chooser that joins a document picker with one explicit capture intent for each
     * installed camera app, then waits for the answer under REQUEST_CODE_FILE_CHOOSER.
     */
    private void openFileChooser(String acceptType) {
        //image
        String imageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "MyApp";
        File file = new File(imageDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        // A new file named with the current time for each request; the authority must match a
        // FileProvider declared as the package name plus ".provider", or getUriForFile throws.
        cameraImageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(file + File.separator + "IMG_" + System.currentTimeMillis() + ".jpg"));

        //捕获的视频
        List<Intent> cameraIntents = new ArrayList<>();
        Intent captureIntent;
        if (acceptType.contains("video")) {
            captureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        } else {
            captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        }
        PackageManager packageManager = getPackageManager();
        // Each camera app gets its own explicit intent, so each one appears as a separate option
        // next to the picker.
        final List<ResolveInfo> listCam = packageManager.queryIntentActivities(captureIntent, 0);
        for (ResolveInfo res : listCam) {
            final String packageName = res.activityInfo.packageName;
            final Intent intent = new Intent(captureIntent);
            intent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
            intent.setPackage(packageName);
            // Video capture gets quality 1 and a 15-second limit but no EXTRA_OUTPUT, so its
            // result comes back as intent data; photo capture writes to cameraImageUri.
            if (acceptType.contains("video")) {
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1); //Set the video quality to high.
                intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, 15);// Set the video duration limit.
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
            }
            cameraIntents.add(intent);
        }

        //选择图片
        Intent fileChooserIntent = new Intent(Intent.ACTION_GET_CONTENT);
        fileChooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // The picker accepts any openable file type, whatever the page asked for.
        fileChooserIntent.setType("*/*");

        //合并
        Intent chooserIntent = Intent.createChooser(fileChooserIntent, "Image Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, cameraIntents.toArray(new Parcelable[]{}));

        //跳转
        startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
    }

    /**
     * Methods callable from page script through the object registered as "android" in initWebView;
     * the WebView calls them on a background thread, not the UI thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void startHelp() {
            Bundle bundle = new Bundle();
            // Opens the help page in a new instance of this screen, with the token, language,
            // platform and theme added as query values.
            bundle.putString("url", ApiConfig.getBaseH5Url() + "app_page/question_query.html" + "?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme());
            baseStartActivity(WebViewActivity.class, bundle, false);
        }

        @JavascriptInterface
        public void openPDF(String url) {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putString("title", AppUtils.getStringRes(WebViewActivity.this, R.string.s_zcxy));
            baseStartActivity(PdfOpenActivity.class, bundle, true);
        }

        @JavascriptInterface
        public void back() {
            finish();
        }

        @JavascriptInterface
        public void startCommission() {
            baseStartActivity(CommissionActivity.class, false);
        }

        @JavascriptInterface
        public void login() {
            // The session is cleared before the login screen opens, so the page's request for
            // login signs the user out.
            UserSession.clearUserData();
            baseStartActivity(LoginActivity.class, false);
        }

        @JavascriptInterface
        public void joinSuccess(String data) {
            // The page passes JSON for an Asset; only a parsed asset with a positive id opens
            // simulated trading.
            Asset asset = new GsonBuilder().create().fromJson(data, Asset.class);
            if (asset != null && asset.getAssetId() > 0) {
                Bundle bundle = new Bundle();

                // Market code from the asset type: "CN" gives 2, "US" gives 1 and anything else
                // gives 0, so a "HK" asset opens with market 0.
                bundle.putInt("market", "CN".equals(asset.getType()) ? 2 : "US".equals(asset.getType()) ? 1 : 0);
                bundle.putInt("assetId", asset.getAssetId());
                baseStartActivity(SimulateTradingActivity.class, bundle, true);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView, then the extras, then WebView setup, then loading; the WebView needs
        // bindingView.frameThree and isBg ready before it is added.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_webview);
        initIntentData();
        initWebView();
        loadUrl();
    }

    /**
     * Each share handler first dismisses the popup. The two web-page shares use the title, or a
     * string resource when it is empty, plus content and captcha; the text share sends only the
     * URL and content.
     */
    private void shareToWeChat(SharePopWindow sharePopWindow, View view) {
        sharePopWindow.dismiss();
        String mTitle = !TextUtils.isEmpty(title) ? title : AppUtils.getStringRes(WebViewActivity.this, R.string.s_hydx);
        ShareUtils.shareWebPage(WebViewActivity.this, url, mTitle, content, captcha, SHARE_MEDIA.WEIXIN);
    }

    private void shareToWeChatCircle(SharePopWindow sharePopWindow, View view) {
        sharePopWindow.dismiss();
        String mTitle = !TextUtils.isEmpty(title) ? title : AppUtils.getStringRes(WebViewActivity.this, R.string.s_hydx);
        ShareUtils.shareWebPage(WebViewActivity.this, url, mTitle, content, captcha, SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    private void shareToWhatsApp(SharePopWindow sharePopWindow, View view) {
        sharePopWindow.dismiss();
        ShareUtils.shareText(WebViewActivity.this, url, content, SHARE_MEDIA.WHATSAPP);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // One bundle is shared by the cases that start activities with extras.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.back:
                // Back steps through the page history first and closes the screen only when there
                // is none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.jxjy:
                // Uses symbol and market saved from the last type-2 "activitys" link; both are
                // null if none has been opened.
                bundle.putString("symbol", symbol);
                bundle.putString("market", market);
                bundle.putInt("securityType", 1);
                bundle.putInt("type", 1);
                baseStartActivity(FirmBargainActivity.class, bundle, false);
                break;
            case R.id.refresh:
                // The spin started here is stopped by onPageFinished or onReceivedError in
                // NetClient.
                setRefreshing(true);
                webView.reload();
                break;
            case R.id.share:
                // A popup with three share targets; each one's listener dismisses the popup before
                // sharing.
                SharePopWindow sharePopWindow = new SharePopWindow(this);
                View view = sharePopWindow.getContentView();
                View w_friends = view.findViewById(R.id.w_friends);
                View w_circle = view.findViewById(R.id.w_circle);
                View w_app = view.findViewById(R.id.w_app);
                w_friends.setOnClickListener(vw -> shareToWeChat(sharePopWindow, vw));
                w_circle.setOnClickListener(vw -> shareToWeChatCircle(sharePopWindow, vw));
                w_app.setOnClickListener(vw -> shareToWhatsApp(sharePopWindow, vw));
                sharePopWindow.showPopupWindow();
                break;
            case com.mukesh.R.id.right_icon:
                finish();
                break;
            case R.id.hbdh:
                // Exchange type from the saved market: "US" gives 1, "HKEX" gives 2, and any other
                // value, null included, gives 4.
                int type_ = 1;
                if ("HKEX".equals(market)) {
                    type_ = 2;
                } else if (!"US".equals(market)) {
                    type_ = 4;
                }
                bundle.putInt("type", type_);
                baseStartActivity(CurrencyExchangeActivity.class, bundle, false);
                break;
            case R.id.hqls:
                Bundle bundleTwo = new Bundle();
                // Opens the quote history page in a new instance of this screen, with the same
                // query values as the help page.
                bundleTwo.putString("url", ApiConfig.getBaseH5Url() + "app_page/quoteHistory.html" + "?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme());
                baseStartActivity(WebViewActivity.class, bundleTwo, false);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key walks the page history before normal handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            //返回键退回
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Created as a field initializer, before onCreate, so the application context must already be
     * set up. It saves to the app files folder under RELOAD_HTML, the same path onComplete later
     * loads.
     */
    DownloadSubscriber fileCallback = new DownloadSubscriber<ResponseBody>(MyApplication.Companion.getAppContext().getFilesDir().getAbsolutePath(), RELOAD_HTML) {

        @Override
        public void onComplete() {
            dismissProgressDialog();
            LogUtils.i("retrofit fileCallBack", "onCompleted");
            // A screen that is closing does not ask for permissions or touch the WebView.
            if (isFinishing()) {
                return;
            }
            new RxPermissions(WebViewActivity.this).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(permission -> {
                        // Only the granted READ_EXTERNAL_STORAGE result loads the saved file, with
                        // a fixed title and a white background.
                        if (permission.granted && permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            bindingView.textView.setText(AppUtils.getStringRes(WebViewActivity.this, R.string.s_gg));
                            webView.setBackgroundColor(AppUtils.getSkinColor(WebViewActivity.this, R.color.white));
                            String reloadUrl = "file://" + getFilesDir() + "/" + RELOAD_HTML;
                            webView.loadUrl(reloadUrl);
                        }
                    });
        }

        @Override
        public void onError(Throwable e) {
            LogUtils.i("retrofit fileCallBack", "onError = " + e.getMessage());
            dismissProgressDialog();
            AppUtils.showToastMessage("加载失败，请重试");
        }

        @Override
        public void onStart() {
            LogUtils.i("retrofit fileCallBack", "onStart");
        }

        @Override
        public void onProgress(long fileSizeDownloaded, long fileSize) {
            // The product is formed in long arithmetic before the cast; for example, 512 of 2048
            // bytes gives 25.
            int progress = (int) (fileSizeDownloaded * 100 / fileSize);
            LogUtils.i("retrofitprogress", "progress = " + progress);

        }

        @Override
        public void onNext(ResponseBody responseBody) {
            LogUtils.i("retrofit fileCallBack", "onSuccess");
        }
    };

    /**
     * Runs in doOnNext on an IO thread, so the file is fully written before the main-thread
     * callbacks run.
     */
    private void saveDownloadedFile(ResponseBody responseBody) throws Exception {
        fileCallback.saveFile(responseBody);
    }

    /**
     * Matches the WebView DownloadListener signature; only the URL is used.
     */
    private void onDownloadStart(String url, String contentDisposition, String contentDsposition, String mimeType, long contentLength) {
        //根据URL进行文件下载
        downloadFile(url);
    }

    private void downloadFile(String url) {
        showProgressDialog();
        // The request and the file write both run on IO threads; observeOn moves the later
        // callbacks to the main thread, where fileCallback updates the views.
        ApiConfig.initialize(this).downloadFile(url).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext(this::saveDownloadedFile)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackSubscriber<>(fileCallback));
    }

    /**
     * Page-loading callbacks: the progress indicator, the back icon, navigation routing, request
     * caching and SSL prompts.
     */
    private class NetClient extends WebViewClient {

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            // The history is cleared on the first history update, so entries made while the start
            // URL loads are dropped and canGoBack reflects only later navigation.
            if (firstLoad) {
                webView.clearHistory();
                firstLoad = false;
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            bindingView.indicator.start();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // iconThree appears only when there is page history to go back to.
            if (webView.canGoBack()) {
                bindingView.iconThree.setVisibility(View.VISIBLE);
            } else {
                bindingView.iconThree.setVisibility(View.GONE);
            }
            bindingView.indicator.complete();
            webView.setVisibility(View.VISIBLE);
            setRefreshing(false);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // A failed load also completes the indicator and stops the refresh spin, or both would
            // keep running.
            bindingView.indicator.complete();
            setRefreshing(false);
        }

        // 重定向处理
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // String-based overload used by older WebViews; it handles only stock links, tel links
            // and customer service. A link containing "/S/" is split there, so "…/S/AAPL" opens
            // stock details with symbol "AAPL".
            Uri url1 = Uri.parse(url);
            if (url.contains("https://laohu8.com/S/")) {
                String[] strings = url.split("/S/");
                Bundle bundle = new Bundle();
                bundle.putString("symbol", strings[1]);
                baseStartActivity(StockDetailsActivity.class, bundle, false);
                return true;
            }
            // tel links open the dialer with the number filled in; no call is placed.
            if (url.startsWith("tel")) {
                Intent intentPhone = new Intent(Intent.ACTION_DIAL, url1);
                intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentPhone);
                return true;
            }
            if (url.contains("onlineService.html")) {
                // Customer service needs a signed-in user; otherwise login opens. Either way the
                // link is consumed.
                if (isLogin()) {
                    new RxPermissions(WebViewActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted && permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    AppUtils.openCustomerService(WebViewActivity.this);
                                }
                            });
                } else {
                    baseStartActivity(LoginActivity.class, false);
                }
                return true;
            }
            // Returning false lets the WebView load the URL itself.
            return false;
        }


        /**
         * Request-based overload. Its checks run in order: stock link, tel, customer service,
         * invitation, save marker and "activitys", and the first match wins. Any URL that matches
         * none loads in the WebView.
         */
        @SuppressLint("CheckResult")
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri url = request.getUrl();
            if (url.toString().contains("https://laohu8.com/S/")) {
                String[] strings = url.toString().split("/S/");
                Bundle bundle = new Bundle();
                bundle.putString("symbol", strings[1]);
                baseStartActivity(StockDetailsActivity.class, bundle, false);
                return true;
            }
            if (url.toString().startsWith("tel")) {
                Intent intentPhone = new Intent(Intent.ACTION_DIAL, url);
                intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intentPhone);
                return true;
            }
            boolean isCustomerService = url.toString().contains("onlineService.html");
            if (isCustomerService) {
                if (isLogin()) {
                    new RxPermissions(WebViewActivity.this).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .subscribe(permission -> {
                                if (permission.granted && permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    AppUtils.openCustomerService(WebViewActivity.this);
                                }
                            });
                } else {
                    baseStartActivity(LoginActivity.class, false);
                }
                return true;
            }
            boolean isInvitation = url.toString().contains(INVITATION_HTML);
            if (isInvitation) {
                Bundle bundleTwo = new Bundle();
                // The invitation link is replaced with a fixed invitation URL and user query
                // values, opened in a new instance of this screen.
                bundleTwo.putString("url", ApiConfig.getBaseH5Url() + "app_page/integral/invitation_page.html" + "?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme());
                baseStartActivity(WebViewActivity.class, bundleTwo, false);
                return true;
            }
            if (url.toString().contains(SAVE_PREFIX)) {
                new RxPermissions(WebViewActivity.this).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            // Both permissions are emitted, but only the WRITE_EXTERNAL_STORAGE
                            // grant saves, so each link saves at most once.
                            if (permission.granted) {
                                LogUtils.d(permission.name + " is granted.");
                                if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                                    String string = url.toString().replace(SAVE_PREFIX, "");
                                    if (TextUtils.isEmpty(string)) {
                                        return;
                                    }
                                    Bitmap bitmap = AppUtils2.base64ToBitmap(string);
                                    int resultCode = AppUtils2.saveBitmapToGallery(WebViewActivity.this, bitmap);
                                    // saveBitmapToGallery returning 2 shows the success toast; any
                                    // other code shows the failure toast.
                                    if (resultCode == 2) {
                                        AppUtils.showToastMessage(AppUtils.getStringRes(WebViewActivity.this, R.string.s_bccg));
                                    } else {
                                        AppUtils.showToastWithFlag(AppUtils.getStringRes(WebViewActivity.this, R.string.s_bcsb), true);
                                    }
                                }
                            } else if (permission.shouldShowRequestPermissionRationale) {
                                LogUtils.d(permission.name + " is denied. More info should be provided.");
                            } else {
                                LogUtils.d(permission.name + " is denied.");
                            }
                        });
                return true;
            }
            boolean isCoupons = url.toString().contains("activitys");
            if (isCoupons) {
                Gson gson = new Gson();
                // The text after "activitys:" is parsed as JSON. Types: 1 opens stock details and
                // needs both symbol and market, 2 saves them and goes through openFirmBargain, 3
                // opens invitations, 4 opens the main screen, 5 and 6 open deposits, and any other
                // type lets the WebView load.
                JiFenTypeBean jiFenClick = gson.fromJson(url.toString().replace("activitys:", ""), JiFenTypeBean.class);
                if (jiFenClick != null) {
                    if (jiFenClick.getType() == 1) {//打开个股
                        if (TextUtils.isEmpty(jiFenClick.getSymbol()) || TextUtils.isEmpty(jiFenClick.getMarket())) {
                            AppUtils.showToastMessage("Data Error");
                            return true;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("symbol", jiFenClick.getSymbol());
                        bundle.putString("market", jiFenClick.getMarket());
                        bundle.putInt("securityType", 1);
                        baseStartActivity(StockDetailsActivity.class, bundle, false);
                        return true;
                    } else if (jiFenClick.getType() == 2) {
                        symbol = jiFenClick.getSymbol();
                        market = jiFenClick.getMarket();
                        openFirmBargain(symbol, market);
                        return true;
                    } else if (jiFenClick.getType() == 3) { //邀请好友

                        Bundle bundleTwo = new Bundle();
                        bundleTwo.putString("url", ApiConfig.getBaseH5Url() + "app_page/integral/invitation_page.html" + "?token=" + UserSession.getToken() + "&lang=" + LanguagePrefs.getLanguageTag() + "&platform=android&bg=" + ThemePrefs.getTheme());
                        baseStartActivity(WebViewActivity.class, bundleTwo, false);
                        return true;
                    } else if (jiFenClick.getType() == 4) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        bundle.putBoolean("isskip", true);
                        baseStartActivity(MainActivity.class, bundle, false);
                        return true;
                    } else if (jiFenClick.getType() == 5 || jiFenClick.getType() == 6) {
                        baseStartActivity(DepositCapitalActivity.class, false);
                        return true;
                    } else {
                        return false;
                    }
                }

                // A payload that parses to null is still consumed, so nothing loads.
                return true;
            }

            return false;
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Every request goes through the cache interceptor first; a null response lets the
            // WebView fetch it itself.
            return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, final SslError sslError) {
            // The user chooses to proceed or cancel, and the back key also cancels. The WebView
            // waits on the handler until one of these runs.
            AlertDialog.Builder builder = new AlertDialog.Builder(WebViewActivity.this);
            builder.setMessage(AppUtils.getStringRes(WebViewActivity.this, R.string.s_ssl_error));
            builder.setPositiveButton(AppUtils.getStringRes(WebViewActivity.this, R.string.s_qd), (dialog, which) -> sslErrorHandler.proceed());
            builder.setNegativeButton(AppUtils.getStringRes(WebViewActivity.this, R.string.s_quxiao), (dialog, which) -> sslErrorHandler.cancel());
            builder.setOnKeyListener((dialog, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    sslErrorHandler.cancel();
                    dialog.dismiss();
                    return true;
                }
                return false;
            });
            builder.create().show();
        }

    }

    /**
     * Shows a page's fullscreen video over the whole window. A second request while one is showing
     * is refused at once through its callback.
     */
    private void enterFullscreen(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The decor view is used as a FrameLayout, so the black holder covers the content and the
        // title bar.
        FrameLayout window = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, FULLSCREEN_PARAMS);
        window.addView(fullscreenContainer, FULLSCREEN_PARAMS);
        customView = view;
        setFullscreenFlag(false);
        customViewCallback = callback;
    }

    /**
     * Passing false sets FLAG_FULLSCREEN and passing true clears it; the mask limits the change to
     * that one flag.
     */
    private void setFullscreenFlag(boolean active) {
        int flags = active ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flags, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Reverses enterFullscreen: the flag is cleared, the holder removed and the fields reset
     * before the WebView callback is told. It does nothing when no custom view is showing.
     */
    private void exitFullscreen() {
        if (customView == null)
            return;
        setFullscreenFlag(true);
        FrameLayout window = (FrameLayout) getWindow().getDecorView();
        window.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Black container for fullscreen video.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Touches are consumed here, so they never reach the views underneath.
            return true;
        }
    }

    /**
     * Builds the WebView and adds it to frameThree. isBg picks white over the skin background.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView = new WebView(this);
        webView.setOverScrollMode(WebView.OVER_SCROLL_NEVER);
        if (!isBg) {
            webView.setBackgroundColor(AppUtils.getSkinColor(this, R.color.bg_app));
        } else {
            webView.setBackgroundColor(AppUtils.getColorFromContext(this, R.color.white));
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        // LOAD_NO_CACHE skips the WebView's own cache; caching is left to the interceptor in
        // shouldInterceptRequest.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page script reaches JsBridge under the name "android".
        webView.addJavascriptInterface(new JsBridge(), "android");
        webView.setDownloadListener(this::onDownloadStart);
        webView.setWebViewClient(new NetClient());
        webView.setWebChromeClient(new ChromeClient());
        bindingView.frameThree.addView(webView);
    }

    /**
     * Loads the URL from the extras into the WebView.
     */
    private void loadUrl() {
        // the query may carry the session token, so it is left out of the log
        LogUtils.d("----Web:" + (url == null ? null : Uri.parse(url).buildUpon().clearQuery().build()));
        webView.loadUrl(url);
    }

    /**
     * Opens trading for a symbol. US markets also need the stored "isSupportUS" flag, which
     * defaults to false, so US trading shows a toast until it is set. Any other market, such as
     * "HKEX", opens directly with the same extras.
     */
    private void openFirmBargain(String symbol1, String market1) {
        if (market1.equals("US")) {
            if (Hawk.get("isSupportUS", false)) {
                Bundle bundle = new Bundle();
                bundle.putString("symbol", symbol1);
                bundle.putString("market", market1);
                bundle.putInt("securityType", 1);
                bundle.putInt("type", 1);
                baseStartActivity(FirmBargainActivity.class, bundle, false);
            } else {
                AppUtils.showToastMessage(AppUtils.getStringRes(WebViewActivity.this, R.string.s_bzcmgjy));
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("symbol", symbol1);
            bundle.putString("market", market1);
            bundle.putInt("securityType", 1);
            bundle.putInt("type", 1);
            baseStartActivity(FirmBargainActivity.class, bundle, false);
        }
    }
}
