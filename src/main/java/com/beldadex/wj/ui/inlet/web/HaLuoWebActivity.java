package com.beldadex.wj.ui.inlet.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.SQHtmlInputBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.ShareDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：自己的web
 */
@Route(path = "/shuqi/webview")
public class HaLuoWebActivity extends BaseActivity {
    /**
     * Sentinel for backAction that means using ordinary WebView history.
     */
    public static final String GO_BACK = "goBack";
    /**
     * Link scheme that opens an activity, with an optional parameter string after the first slash.
     */
    public static final String CLASS_PREFIX = "class://";
    /**
     * Link scheme that opens an activity, with a method segment and a parameter string.
     */
    public static final String METHOD_PREFIX = "method://";
    /**
     * Start URL from the intent. isSameHostAsStart also uses it as the reference host.
     */
    private String url;
    /**
     * Any value other than GO_BACK makes back presses call the page's goBackCtrl function with
     * that value instead of using WebView history.
     */
    private String backAction = GO_BACK;//wv中返回方法
    private SQHtmlInputBean htmlInput;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;

    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.wv_readweb)
    WebView wvReadweb;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        //界面初始化
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivLeftBtn2.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        ivLeftBtn2.setImageResource(R.mipmap.icon_web_close);

        wvReadweb.requestFocus();
        // 0 is SCROLLBARS_INSIDE_OVERLAY, so scrollbars draw over the content without taking
        // width.
        wvReadweb.setScrollBarStyle(0);// 设置滚动条
        WebSettings webSettings = wvReadweb.getSettings();
        webSettings.setSupportZoom(true);          //支持缩放
        webSettings.setBuiltInZoomControls(true);  //启用内置缩放装置
        webSettings.setJavaScriptEnabled(true);    // 启用JS脚本
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true); //启用数据库

        // Cache mode is decided once, at creation. When offline, cached copies are preferred even
        // if stale.
        if (AppUtil.isNetworkAvailable(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // 加载缓存否则网络
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        // Hides the on-screen zoom buttons while keeping pinch zoom from the built-in controls.
        if (Build.VERSION.SDK_INT >= 11) {
            webSettings.setDisplayZoomControls(false);
        }

    }


    @Override
    public void initData() {
        // The str_web_url extra is required, because url goes straight into the StringBuilder and
        // into contains below.
        url = getIntent().getStringExtra("str_web_url");
        // The header extra is optional JSON. When it yields null, the URL is loaded unchanged.
        htmlInput = new Gson().fromJson(StringUtils.toString(getIntent().getStringExtra("str_web_head")), SQHtmlInputBean.class);
        StringBuilder mStringBuilder = new StringBuilder(url);
        if (htmlInput != null) {
            Map<String, String> mapParam = new HashMap<String, String>();
            mapParam.put("api_key", StringUtils.toString(htmlInput.getApi_key()));
            mapParam.put("user_token", StringUtils.toString(htmlInput.getUser_token()));
            mapParam.put("device_no", StringUtils.toString(htmlInput.getDevice_no()));
            mapParam.put("mac_address", StringUtils.toString(htmlInput.getMac_address()));
            mapParam.put("td_device_id", StringUtils.toString(htmlInput.getTd_device_id()));
            if (url.contains("?")) {
                mStringBuilder.append("&");
                mStringBuilder.append(buildQuery(mapParam));
            } else {
                mStringBuilder.append("?");
                mStringBuilder.append(buildQuery(mapParam));
            }
        }
        // No extra headers are passed, so the plain loadUrl overload is used.
        loadUrl(wvReadweb, mStringBuilder.toString(), null);
    }

    @Override
    public void initListeners() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canGoBackInWeb performs the back step itself. The activity closes only when
                // there is no page history and no JS back action.
                if (!canGoBackInWeb()) {
                    finish();
                } else {
                    ivLeftBtn2.setVisibility(View.VISIBLE);
                }
            }
        });

        ivLeftBtn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Always returns true, consuming the long press so the WebView's default long-press
        // handling never runs.
        wvReadweb.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (v instanceof WebView) {
                    WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                    if (null == result) {
                        return true;
                    }
                    int type = result.getType();
                    // IMAGE_TYPE is a plain image and SRC_IMAGE_ANCHOR_TYPE is an image inside a
                    // link. For both, getExtra holds the image URL.
                    if (type == WebView.HitTestResult.IMAGE_TYPE//图像类型 || 点击的是含有href的图片
                            || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        final String extra = result.getExtra();
                        if (!StringUtils.isEmpty(extra)) {
                            Glide
                                    .with(HaLuoWebActivity.this)
                                    .load(StringUtils.toString(extra))
                                    .into(new SimpleTarget<Drawable>() {
                                        @Override
                                        public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                                            // Only bitmap results open the dialog. Other
                                            // drawables, such as animated images, are ignored.
                                            if (resource != null && resource instanceof BitmapDrawable) {
                                                Bitmap bitmap1 = ((BitmapDrawable) resource).getBitmap();
                                                ShareDialog dialog = new ShareDialog(HaLuoWebActivity.this, StringUtils.toString(extra));
                                                dialog.setShareBitmap(bitmap1);
                                                dialog.show();
                                            }
                                        }
                                    });
                        }
                    }
                }
                return true;
            }
        });
        wvReadweb.setWebChromeClient(new WebChromeClient() {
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
                // The dialog is also hidden in onPageFinished, onReceivedError and
                // shouldOverrideUrlLoading, so whichever comes first closes it.
                if (newProgress == 100) {
                    hideLoadingDialog();
                }
                super.onProgressChanged(view, newProgress);
            }


            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return true;

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The title bar follows the document's title as each page reports it.
                tvTitle.setText(title);
            }
        });
        HaLuoWebViewClient haLuoWebViewClient = new HaLuoWebViewClient();
        wvReadweb.setWebViewClient(haLuoWebViewClient);
        // Bound after the clients so that back-key handling uses the same canGoBackInWeb as the
        // arrow button.
        bindKeyListener();
    }

    private void bindKeyListener() {
        wvReadweb.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Short-circuit order matters. canGoBackInWeb, which navigates, is called only for
                // a Back key-down. When it returns false the key is not consumed, and the
                // activity's default back handling runs.
                return (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_BACK && canGoBackInWeb()));
            }
        });
    }

    /**
     * Returns true when the back was handled, either by calling the page's JS or by going back in
     * history. It returns false only in GO_BACK mode with empty history.
     */
    private boolean canGoBackInWeb() {
        if (!GO_BACK.equals(backAction)) {
            // For example, backAction "closeAll" loads javascript:goBackCtrl('closeAll').
            wvReadweb.loadUrl("javascript:goBackCtrl('" + backAction + "')");
        } else {
            if (wvReadweb.canGoBack()) {//检查当前页面是否可返回
                wvReadweb.goBack();//调用此方法回退
                ivLeftBtn2.setVisibility(View.VISIBLE);
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the loading dialog and makes the WebView visible again, because onReceivedError hides
     * it.
     */
    @JavascriptInterface
    public void loadUrl(WebView webView, String url, Map<String, String> extraHeaders) {
        showLoadingDialog();
        webView.setVisibility(View.VISIBLE);
        if (extraHeaders != null) {
            webView.loadUrl(url, extraHeaders);
        } else {
            webView.loadUrl(url);
        }
    }

    private class HaLuoWebViewClient extends WebViewClient {

        /**
         * Every branch except http(s) returns true, meaning the WebView does not load the URL
         * itself.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            hideLoadingDialog();
            if ((url.startsWith(CLASS_PREFIX) || url.startsWith(METHOD_PREFIX)) && !isSameHostAsStart(view)) {
                return true;
            }
            // Exceptions from a malformed encoding or an unknown class name are swallowed, and the
            // link is still consumed.
            if (url.startsWith(CLASS_PREFIX)) {
                try {
                    handleClassUrl(url);
                } catch (Exception e) {
                }
            } else if (url.startsWith(METHOD_PREFIX)) {
                try {
                    handleMethodUrl(url);
                } catch (Exception e) {
                }
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                //不拦截
                return false;
            } else if (url.startsWith("tel:")) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call. Without a dialer, nothing happens.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            } else if (url.startsWith("mailto:")) {
                // The mailto parts are copied into a send intent. octet-stream is the MIME type
                // given to the chooser, not to the message body.
                MailTo mt = MailTo.parse(url);
                Intent i = new Intent(Intent.ACTION_SEND);
                i.setType("application/octet-stream");
                i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                try {
                    startActivity(i);
                } catch (ActivityNotFoundException e) {
                }
            }
            // Unknown schemes also end here, so the WebView never tries to load them.
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            hideLoadingDialog();
            // The failed page is hidden. The next loadUrl call shows the view again.
            view.setVisibility(View.GONE);
            view.stopLoading();
            view.clearView();
            // The toast appears only when there is no network. Other load errors leave a blank
            // area.
            if (!AppUtil.isNetworkAvailable(HaLuoWebActivity.this)) {
                showToastMessage(StringUtils.toString("网络异常，请检查网络"));
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            hideLoadingDialog();
        }
    }

    /**
     * Compares the start URL's host with the host of the page now shown, ignoring case. It checks
     * view.getUrl, not the link being opened.
     */
    private boolean isSameHostAsStart(WebView view) {
        String current = view.getUrl();
        if (url == null || current == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(Uri.parse(current).getHost());
    }

    @Override
    public void handleResult(Object data) {

    }


    @Override
    public void showToast(String toast) {
        showToastMessage(toast);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }


    /**
     * 让JS通过URL启动其他Activity<br/>
     * 用法：在URL中加上一个参数{@link #METHOD_PREFIX}<br/>
     * 例如：method://com.example.test.CurrentActivity/arg/startactivity:fullcls<br/>
     */
    private void handleMethodUrl(String url) {
        String className = null;
        String methodName = null;
        String param = null;
        try {
            // Decoding comes before splitting, so an encoded %2F also acts as a separator. A
            // malformed escape throws to the caller's catch.
            url = URLDecoder.decode(url, "UTF-8");// 需要进行转码
        } catch (UnsupportedEncodingException e) {
        }
        // A URL that is only the prefix does nothing.
        if (url.length() > METHOD_PREFIX.length()) {
            url = url.substring(METHOD_PREFIX.length()); // url先去掉协议部分

            int i = url.indexOf("/"); // 第一步先找到第一个"/"，作用是分隔包类名
            if (i > -1) {
                className = url.substring(0, i);
                url = url.substring(i + 1);
            } else {
                className = url;
                url = null;
            }
            if (!StringUtils.isEmpty(className)) {
                Intent intent = new Intent();
                // The class name must be fully qualified, and the component is looked up in this
                // app's package.
                intent.setClassName(this, className);

                i = url == null ? -1 : url.indexOf("/");
                if (i > -1) {
                    methodName = url.substring(0, i);
                    param = url.substring(i + 1);
                }

                // 第二步判断是否有参数(param)，没有的话直接启动Activity
                if (StringUtils.isEmpty(methodName) || StringUtils.isEmpty(param)) {
                    // 启动Activity
                    startActivity(intent);
                    return;
                }

                // 第三步处理参数(param)
                AppUtil.setParameter(intent, param); // 传递参数
                // 启动Activity
                startActivity(intent);
            }
        }
    }

    /**
     * 让JS启动其他Activity<br/>
     * 用法：在URL中加上一个参数{@link #CLASS_PREFIX}，<br/>
     * 例如：class://com.example.test.CurrentActivity/startactivity<br/>
     */
    private void handleClassUrl(String url) {
        String className = null;
        String param = null;
        try {
            url = URLDecoder.decode(url, "UTF-8");// 需要进行转码
        } catch (UnsupportedEncodingException e) {
        }
        if (url.length() > CLASS_PREFIX.length()) {
            url = url.substring(CLASS_PREFIX.length()); // url先去掉协议部分

            int i = url.indexOf("/"); // 第一步先找到第一个"/"，作用是分隔包类名
            if (i > -1) {
                className = url.substring(0, i);
                param = url.substring(i + 1);
            } else {
                className = url;
            }

            if (!StringUtils.isEmpty(className)) {
                Intent intent = new Intent();
                // Needs a fully qualified class in this app's package. An unknown class throws,
                // and shouldOverrideUrlLoading swallows it.
                intent.setClassName(this, className);
                // 判断是否有参数(param)
                if (StringUtils.isEmpty(param)) {
                    // 启动Activity
                    startActivity(intent);
                    return;
                }

                // 处理参数(param)
                AppUtil.setParameter(intent, param); // 传递参数
                // 启动Activity
                startActivity(intent);
            }
        }
    }


    /**
     * 封装业务参数到url后面
     */
    private String buildQuery(Map<String, String> hashMap) {
        // Keys are sorted, so the query order is fixed: api_key, device_no, mac_address,
        // td_device_id, user_token. Each value is UTF-8 URL-encoded, so "a b" becomes "a+b".
        String strQuery = "";
        List<String> queryKeys = new ArrayList<String>(hashMap.keySet());
        Collections.sort(queryKeys);
        try {
            for (int i = 0; i < queryKeys.size(); i++) {
                String key = queryKeys.get(i);
                String value = URLEncoder.encode(hashMap.get(key), "UTF-8");
                // The last pair gets no trailing "&". For example, {a=1, b=2} gives "a=1&b=2".
                if (i == queryKeys.size() - 1) {
                    strQuery += key + "=" + value;
                } else {
                    strQuery += key + "=" + value + "&";
                }
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported, so this branch cannot be reached in practice.
            e.printStackTrace();
        }
        return strQuery;
    }
}
