/*
 * Mini-game tab that hosts a full-height WebView. initView sets up the WebView's settings, size
 * and cache mode, loadGame fills it with the game page, and clearGame empties it. Both of those
 * post a bottom-tab event. The "coming soon" label is hidden in initView and, when tapped, opens
 * the same page through the web view route. There is no presenter, so the result and loading
 * callbacks do nothing.
 */
package com.beldadex.wj.ui.home.family;

import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.AppUtil;
import org.greenrobot.eventbus.EventBus;

/**
 * 小游戏页面
 */
public class FamilyEntFragment extends BaseFragment {


	/**
	 * Both views are bound by FamilyEntFragment_ViewBinding before initView uses them.
	 */
	@BindView(R.id.web_game)
	WebView webGame;
	@BindView(R.id.tv_comming_soon)
	TextView tvCommingSoon;


	@Override
	protected int getLayoutId() {
		return R.layout.fragment_family_ent;
	}

	@Override
	protected void initView(View view) {
		// The "coming soon" label is hidden and the WebView is shown, so the label's click route
		// is reachable only if something shows it again.
		tvCommingSoon.setVisibility(View.GONE);
		webGame.setVisibility(View.VISIBLE);

		webGame.requestFocus();
		webGame.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		WebSettings webSettings = webGame.getSettings();
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setJavaScriptEnabled(true);//js可用
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);

		// setDisplayZoomControls exists only from API 11, so the call is guarded by the version
		// check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webSettings.setDisplayZoomControls(false);
		}
		// setMixedContentMode exists only from API 21, so the call is guarded by the version
		// check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}

		// The cache mode is picked once, when the view is created: normal loading when online,
		// cached copies first when offline.
		if (AppUtil.isNetworkAvailable(getActivity())) {
			webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		} else {
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		}

		webSettings.setAllowFileAccess(true);
		webSettings.setDomStorageEnabled(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);

		// Sizes the WebView to the screen height minus the space_64 dimension, which requires
		// getActivity() to be non-null at this point.
		webGame.getLayoutParams().height = HaLuoApplication.getScreenHeight() - (int) getActivity().getResources().getDimension(R.dimen.space_64);
	}

	@Override
	protected void initData() {

	}

	protected void loadGame() {
		// Posts the bottom-tab event with value 0 before starting the game page load.
		EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
		webGame.loadUrl("https://game.example/");
	}

	protected void clearGame() {
		EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "2"));
		// Replaces the page with a minimal HTML document, which stops the running game, and posts
		// tab event value 2.
		webGame.loadData("<a></a>", "text/html", "utf-8");
	}

	@Override
	protected void initListener() {
		tvCommingSoon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opens the game page in the shared web view screen, with the head-view extra set
				// to "1".
				ARouter.getInstance().build("/shuqi/webview")
						.withString("str_web_url", "https://game.example/")
						.withString("str_web_head_view", "1")
						.navigation();
			}
		});

	}

	@Override
	public BasePresenter createPresenter() {
		// No presenter is created, so nothing in this fragment calls a presenter.
		return null;
	}

	@Override
	public void showResult(Object o) {

	}

	@Override
	public void showError(String errorMsg) {

	}

	@Override
	public void showLoading() {

	}

	@Override
	public void hideLoading() {

	}
}
