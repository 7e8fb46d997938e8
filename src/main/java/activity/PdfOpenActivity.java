/*
 * Shows a PDF by loading a bundled asset page in a WebView and passing it the intent's "url" extra
 * as the query string. In onCreate, initViews first reads the url and title extras and wires the
 * title bar. Then initWebView builds the WebView, puts it in the content container, and installs a
 * client that toggles the progress indicator and asks the user about SSL errors. Only after both
 * steps does loading start, and onDestroy detaches and destroys the WebView.
 */
package activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.galdalix.R;
import com.galdalix.databinding.PdfViewBinding2;

import utils.AppUtils;
import utils.LogUtils;

/**
 * PDF直接打开展示
 */
public class PdfOpenActivity extends BaseActivity<PdfViewBinding2> {

    private WebView webView;

    private String url;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The WebView is built in code rather than taken from the layout, so it exists only after
        // initWebView has run.
        webView = new WebView(this);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        webView.setBackgroundColor(AppUtils.getSkinColor(this, R.color.bg_app));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//启用js
        settings.setAllowContentAccess(true);//允许内容访问
        settings.setAllowFileAccess(true);//允许文件访问
        settings.setAllowFileAccessFromFileURLs(true);
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//使用内置缩放，是下面那个的前提。
        settings.setDisplayZoomControls(false);//隐藏原生的缩放控件
        settings.setAllowUniversalAccessFromFileURLs(true);

        // Attaching it to content is what onDestroy later checks, through getChildCount, before
        // destroying it.
        bindingView.content.addView(webView);
        // 加载时显示进度指示，结束或出错时隐藏
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs on every page start; onPageFinished or onReceivedError hides the indicator
                // again.
                bindingView.indicator.show();
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                bindingView.indicator.hide();
                // This overload also fires for failed subresources, not just the main page, so one
                // failed subresource also hides the indicator and shows a toast.
                AppUtils.showToastMessage(error.getDescription().toString());
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // super is not called because its default cancels the load; instead the load waits
                // until the dialog calls either proceed or cancel on the handler.
                AlertDialog.Builder builder = new AlertDialog.Builder(PdfOpenActivity.this);
                builder.setMessage(AppUtils.getStringRes(PdfOpenActivity.this,R.string.s_ssl_error));
                builder.setPositiveButton(AppUtils.getStringRes(PdfOpenActivity.this,R.string.s_qd), (dialog, which) -> {
                    // 接受证书
                    handler.proceed();
                });
                builder.setNegativeButton(AppUtils.getStringRes(PdfOpenActivity.this,R.string.s_quxiao), (dialog, which) -> {
                    // 取消一个 SSL 错误
                    handler.cancel();
                });
                // 是否响应按键操作
                builder.setOnKeyListener((dialog, keyCode, event) -> {
                    // Back is caught on key-up and consumed, so the dialog's own back handling
                    // cannot close it without answering the handler.
                    if ((event.getAction() == KeyEvent.ACTION_UP) && (keyCode == KeyEvent.KEYCODE_BACK)) {
                        handler.cancel(); // cancel 如果按下了"返回"按钮
                        dialog.dismiss();
                        return true;
                    }
                    return false;
                });
                builder.create().show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                bindingView.indicator.hide();
            }
        });
    }

    protected void initViews() {
        Bundle intentBundle = getIntentExtras();
        // If the extra is absent, url is null and the loaded query string becomes the text "null".
        url = intentBundle.getString("url");
        String title = intentBundle.getString("title");

        // Tapping the title bar frame finishes the activity.
        bindingView.includedTitleBar.frameLayout.setOnClickListener(this::onBackClick);
        bindingView.includedTitleBar.textSecond.setText(title);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_pdf_view);
        // initViews must run before loading, because it sets url, which the load step reads.
        initViews();
        initWebView();
        LogUtils.debug("----webUrl----",url);
        // url is appended after "?" unencoded, so any "#" or "&" in it reaches the page exactly as
        // written.
        webView.loadUrl("file:///android_asset/index.html?"+url);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed only if it was created and is still attached; removing it from
        // its parent first detaches it before destroy.
        if (webView != null && bindingView.content.getChildCount() > 0) {
            bindingView.content.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void onBackClick(View view) {
        finish();
    }

}
