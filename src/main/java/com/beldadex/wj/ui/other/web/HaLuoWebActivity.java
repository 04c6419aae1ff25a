/*
 * Shows a web page in a WebView with a title bar, a progress bar and a text-size control. initView
 * configures the WebView and registers the script bridge. initListener reads the intent extras,
 * appends identity query parameters and starts the load. initData wires the buttons, the chrome
 * client, the navigation client and the back key. Loading state is shared across these paths:
 * loadUrl shows it, and it is hidden when progress reaches 100, a page finishes, a navigation is
 * intercepted or a load fails, while onDestroy detaches and destroys the WebView.
 */
package com.beldadex.wj.ui.other.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.SQHtmlInputBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.TextRatingBar;
import com.beldadex.wj.widget.dialog.ShareDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 通用网页页面，JS 接口名为 bbdl
 */

@Route(path = "/shuqi/webview")
public class HaLuoWebActivity extends BaseActivity {

    /**
     * 返回上级业务页面
     */
    public static final String GO_BACK_ACTION = "goBack";

    /**
     * All loading, navigation and settings changes go through this view; releaseWebView checks it
     * for null because unbinding clears it.
     */
    @BindView(R.id.wv_readweb)
    WebView wvReadweb;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_back2)
    ImageView ivBack2;
    /**
     * Replaces the title bar when the head-view extra is "1", and always closes the page without
     * using history.
     */
    @BindView(R.id.iv_back_tag)
    TextView ivBackTag;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    /**
     * Fed by onProgressChanged and hidden at 100; loadUrl makes it visible again for each new
     * load.
     */
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Parsed from the JSON head extra; when parsing yields null, the URL is loaded without added
     * parameters.
     */
    private SQHtmlInputBean htmlBean;
    /**
     * Must be present, because new StringBuilder(null) throws before anything loads.
     */
    private String webUrl;
    /**
     * Never reassigned here, so handleBack always uses WebView history; any other value would be
     * passed to the page's goBackCtrl function instead.
     */
    private String backAction = GO_BACK_ACTION;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Focus lets the WebView receive the back key handled in setupKeyListener.
        wvReadweb.requestFocus();
        // Page scripts see a WebJsBridge under the name bbdl, but only methods on that object
        // annotated with @JavascriptInterface are callable, and the bridge declares none.
        wvReadweb.addJavascriptInterface(new WebJsBridge(this), "bbdl");
        wvReadweb.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);// 滚动条风格，为0就是不给滚动条留空间，滚动条覆盖在网页上
        WebSettings webSetting = wvReadweb.getSettings();
        webSetting.setSupportZoom(true); // 启用支持缩放
        webSetting.setBuiltInZoomControls(true); // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSetting.setJavaScriptEnabled(true);// 设置支持javaScript脚本,可以实现页面的扩展功能
        webSetting.setDomStorageEnabled(true);
        // 设置html5本地存储
        webSetting.setDatabaseEnabled(true);
        // setDisplayZoomControls exists from API 11; pinch zoom stays on while the on-screen
        // buttons are hidden.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            webSetting.setDisplayZoomControls(false);// 隐藏缩放按钮
        }
        // setMixedContentMode exists only from API 21; older versions keep their own default.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);// 允许 https 页面加载 http 资源
        }
        // Chosen once at setup: online, normal cache rules apply; offline, cached copies are used
        // even when expired, and the network is tried only if nothing is cached.
        if (AppUtil.isNetworkAvailable(this)) {
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);// 设置缓存模式
        } else {
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 设置缓存模式
        }

        webSetting.setAllowFileAccess(true);
        webSetting.setDomStorageEnabled(true);
        // Together these lay the page out at its declared viewport width and zoom it out to fit
        // the screen.
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
    }

    @Override
    public void initListener() {
        webUrl = getIntent().getStringExtra("str_web_url");
        // Only the exact string "1" hides the title bar; any other value, including a missing
        // extra, shows it.
        if (StringUtils.toString(getIntent().getStringExtra("str_web_head_view")).equals("1")) {
            rlTopTitleLayout.setVisibility(View.GONE);
            ivBackTag.setVisibility(View.VISIBLE);
        } else {
            rlTopTitleLayout.setVisibility(View.VISIBLE);
            ivBackTag.setVisibility(View.GONE);
        }
        Gson gson = new Gson();
        htmlBean = gson.fromJson(StringUtils
                .toString(getIntent().getStringExtra("str_web_head")), SQHtmlInputBean.class);

        StringBuilder sbWebUrl = new StringBuilder(webUrl);

        if (htmlBean != null) {
            Map<String, String> paramsHeader = new HashMap<>();
            paramsHeader.put("api_key", StringUtils.toString(htmlBean.getApi_key()));
            paramsHeader.put("user_token", StringUtils.toString(htmlBean.getUser_token()));
            paramsHeader.put("device_no", StringUtils.toString(htmlBean.getDevice_no()));
            paramsHeader.put("mac_address", StringUtils.toString(htmlBean.getMac_address()));
            paramsHeader.put("td_device_id", StringUtils.toString(htmlBean.getTd_device_id()));

            if (webUrl.contains("?")) {
                sbWebUrl.append("&");
                sbWebUrl.append(buildQuery(paramsHeader));
            } else {
                sbWebUrl.append("?");
                sbWebUrl.append(buildQuery(paramsHeader));
            }
        }

        // Null headers make loadUrl use the single-argument WebView load.
        loadUrl(wvReadweb, sbWebUrl.toString(), null);
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The top back button steps through page history first and closes the activity
                // only when there is none.
                if (wvReadweb.canGoBack()) {
                    wvReadweb.goBack();
                } else {
                    finish();
                }
            }
        });
        ivBack2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivBackTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The share dialog's rating maps 0, 1, 2 and 3 to SMALLER, NORMAL, LARGER and LARGEST
        // text; other values leave the size unchanged.
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareDialog dialog = new ShareDialog(v.getContext());
                dialog.show();
                dialog.setRatingListener(new TextRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChanged(int ratingCount) {
                        if (ratingCount == 0) {
                            wvReadweb.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
                        } else if (ratingCount == 1) {
                            wvReadweb.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
                        } else if (ratingCount == 2) {
                            wvReadweb.getSettings().setTextSize(WebSettings.TextSize.LARGER);
                        } else if (ratingCount == 3) {
                            wvReadweb.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
                        }
                    }
                });
            }
        });

        // 设置setWebChromeClient对象
        wvReadweb.setWebChromeClient(new WebChromeClient() {
            // Alerts and confirms are handled the default way.
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                return super.onJsConfirm(view, url, message, result);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hiding at 100 covers pages that never report onPageFinished; loadUrl shows the
                // bar again.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                    hideLoading2();
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return true;
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // The title bar follows each page's document title.
                tvTitle.setText(title);
            }
        });

        wvReadweb.setWebViewClient(new HaLuoWebViewClient());

        setupKeyListener();
    }

    /**
     * 监听 webView 的返回键事件
     */
    private void setupKeyListener() {
        wvReadweb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the down event of the back key, and only when handleBack returns
                // true; at the start of history it returns false, so the activity receives the key
                // and closes normally.
                return event.getAction() == KeyEvent.ACTION_DOWN
                        && keyCode == KeyEvent.KEYCODE_BACK
                        && handleBack();
            }
        });
    }

    /**
     * 处理返回键
     */
    private boolean handleBack() {
        // 业务方没指定返回逻辑,则保持默认
        if (GO_BACK_ACTION.equals(backAction)) {
            if (wvReadweb.canGoBack()) {
                wvReadweb.goBack();
            } else {
                // No history left means the key is not consumed.
                return false;
            }
        } else {
            // The page decides what back does; for example, a value of "home" runs
            // javascript:goBackCtrl('home').
            wvReadweb.loadUrl("javascript:goBackCtrl('" + backAction + "')");
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Release runs after the base teardown, so the WebView is destroyed last.
        releaseWebView();
    }

    /**
     * 释放WebView
     */
    public void releaseWebView() {
        if (wvReadweb != null) {
            // WebView.destroy is meant to be called after the view has left the hierarchy, so it
            // is detached first.
            final ViewParent parent = wvReadweb.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wvReadweb);
            }
            wvReadweb.stopLoading();
            // Disabling scripts and stopping the load keeps page code from running while the view
            // is torn down.
            wvReadweb.getSettings().setJavaScriptEnabled(false);
            wvReadweb.clearHistory();
            wvReadweb.clearView();
            wvReadweb.removeAllViews();
            // Any failure in destroy is swallowed so that onDestroy always completes.
            try{
                wvReadweb.destroy();
            }catch (Throwable ex){
                //ignore
            }
        }
    }

    /**
     * 显示加载状态并加载url
     */
    @JavascriptInterface
    public void loadUrl(WebView webView, String url, Map<String, String> map) {
        // Visibility is restored because onReceivedError hides the WebView; the header map is used
        // only when it is non-null.
        showLoading2();
        webView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        if (map != null) {
            webView.loadUrl(url, map);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Sorts keys so the output order is fixed, and URL-encodes only the values as UTF-8; for
     * example, {user_token: "a b", api_key: "k"} gives "api_key=k&user_token=a+b", and an empty
     * map gives "".
     */
    private String buildQuery(Map<String, String> params) {
        List<String> paramKeyList = new ArrayList<>(params.keySet());
        Collections.sort(paramKeyList);
        String paramStr = "";
        try {
            for (int i = 0; i < paramKeyList.size(); i++) {
                String key = paramKeyList.get(i);
                String value = URLEncoder.encode(params.get(key), "UTF-8");

                // The last pair gets no trailing "&".
                if (i == paramKeyList.size() - 1) {
                    paramStr += key + "=" + value;
                } else {
                    paramStr += key + "=" + value + "&";
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return paramStr;
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        // Presenter-style loading hooks map onto the same showLoading2 and hideLoading2 calls used
        // by the WebView callbacks.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    private class HaLuoWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView viewx, String url) {
            // Every navigation attempt clears loading, whether or not the WebView goes on to load
            // it.
            hideLoading2();
            if (url.startsWith("http:") || url.startsWith("https:")) {
                // Returning false lets the WebView load http and https links itself.
                return false;
            } else if (url.startsWith("tel:")) {
                // Opens the dialer with the number filled in rather than placing a call; if no
                // dialer exists, the link is ignored.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
                return true;
            } else if (url.startsWith("mailto:")) {
                // The mailto link is split into recipient, subject and body and offered to any app
                // that handles ACTION_SEND.
                MailTo mailTo = MailTo.parse(url);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("application/octet-stream");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{mailTo.getTo()});
                i.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
                i.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
            }
            // Returning true stops the WebView from loading this URL, so tel, mailto and every
            // other non-http scheme never reach the page.
            return true;
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            super.onLoadResource(webView, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // A failed load hides and blanks the WebView, and the toast appears only when the
            // device is offline; the view stays hidden until loadUrl runs again.
            hideLoading2();
            view.setVisibility(View.GONE);
            view.stopLoading();
            view.clearView();
            if (!AppUtil.isNetworkAvailable(HaLuoWebActivity.this)) {
                showToast(StringUtils.toString("网络异常，请检查网络"));
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoading2();
        }
    }
}
