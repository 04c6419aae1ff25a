/*
 * Settings screen opened by route path. It shows a header row for video auto-play, an about row, a
 * feedback row, and a logout button that appears only when a user token is stored. initListener
 * builds the list and reads cached user and app-config JSON to set the starting state, and
 * initData wires the clicks. Changing auto-play calls the server and, on a reply, updates the
 * label and the cached config. Logging out sends the server request through the presenter, then
 * clears local login state and closes the screen.
 */
package com.beldadex.wj.ui.home.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.dialog.SelectAutoPlayDialog;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/shuqi/user/setting")
public class SettingActivity extends BaseActivity implements SettingContract.SettingView {


    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.lv_setting)
    ListView lvSetting;
    @BindView(R.id.btn_remove_login)
    Button btnRemoveLogin;
    /**
     * Header row inflated in initListener; it sits at list position 0 and carries the auto-play
     * setting.
     */
    View headerView;
    ViewHolder headerHolder;
    SettingListAdapter adapter;

    /**
     * The cast in the logout confirmation relies on this returning a SettingPresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_setting;
    }

    @Override
    public void initView() {
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText("设置");
    }

    @Override
    public void initListener() {
        headerView = LayoutInflater.from(this).inflate(R.layout.view_setting_head, null);
        headerHolder = new ViewHolder(headerView);
        adapter = new SettingListAdapter();
        // Each row is a map with an "id" for click dispatch, an "icon" and a "text" label; the
        // adapter reads only "text".
        List<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> item1 = new HashMap<>();
        item1.put("id", 1);
        item1.put("icon", R.mipmap.ic_launcher);
        item1.put("text", "关于" + getResources().getString(R.string.app_name));
        HashMap<String, Object> item2 = new HashMap<>();
        item2.put("id", 2);
        item2.put("icon", R.mipmap.ic_launcher);
        item2.put("text", "意见反馈");
        list.add(item1);
        list.add(item2);
        // The header is added before setAdapter, as older Android versions require. List positions
        // therefore shift by one: the about row is position 1 and feedback is position 2.
        lvSetting.addHeaderView(headerView);
        lvSetting.setAdapter(adapter);
        adapter.setItems(list);

        // The stored user_info JSON decides login state; if it yields no bean or the token is
        // empty, the logout button stays hidden.
        String str = CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).get("user_info");
        LoginResultBean.DataBean b = new Gson().fromJson(str, LoginResultBean.DataBean.class);
        if (b != null && !StringUtils.isEmpty(b.getUser_token())) {
            btnRemoveLogin.setVisibility(View.VISIBLE);
        } else {
            btnRemoveLogin.setVisibility(View.GONE);
        }


        // The cached start config sets the header label from video_auto_play: 0 shows "关闭", 1
        // shows "使用移动流量和WIFI", and any other value "仅WIFI". With no cached config the label keeps
        // its layout text.
        String s = cache.get("cache_start_app_config");
        UserConfigResultBean.DataBean b1 = new Gson().fromJson(s, UserConfigResultBean.DataBean.class);
        if (b1 != null) {
            if (b1.getVideo_auto_play() == 0) {
                headerHolder.tvUserRightText.setText("关闭");
            } else if (b1.getVideo_auto_play() == 1) {
                headerHolder.tvUserRightText.setText("使用移动流量和WIFI");
            } else {
                headerHolder.tvUserRightText.setText("仅WIFI");
            }
        }


    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        lvSetting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header was added without data, so tapping it yields null here and returns;
                // only the two map rows reach the id check.
                HashMap<String, Object> bean = (HashMap<String, Object>) parent.getItemAtPosition(position);
                if (bean == null || bean.get("id") == null) return;
                int tag = (int) bean.get("id");
                if (tag == 1) {
                    ARouter.getInstance().build("/shuqi/user/about").navigation();
                } else if (tag == 2) {
                    ARouter.getInstance().build("/shuqi/user/feed").navigation();
                }
            }
        });
        btnRemoveLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final SimpleDialog dialog = new SimpleDialog(SettingActivity.this);
                dialog.setContentText("要退出登录吗？ ");
                dialog.setLeftButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Confirming first sends the server logout through the presenter, then clears
                // local state and finishes without waiting for the reply.
                dialog.setRightButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ((SettingContract.SettingPresenter) presenter).logout();
                        logout();
                    }
                });

                dialog.show();
            }
        });
        // The auto-play click is wired only if initListener has already created the header holder.
        if (null != headerHolder && headerHolder.tvUserItemText != null){
            headerHolder.tvUserItemText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SelectAutoPlayDialog dialog = new SelectAutoPlayDialog(SettingActivity.this);
                    // The current label preselects the dialog option, so the labels set above must
                    // match the dialog's values exactly.
                    dialog.setSelectedValue(headerHolder.tvUserRightText.getText().toString());
                    dialog.setListener(new SelectAutoPlayDialog.AutoPlayOptionListener() {
                        @Override
                        public void onValueSelected(String value) {
                            // Map the chosen label back to the server code: "仅WIFI" gives 2,
                            // "使用移动流量和WIFI" gives 1, and anything else, including "关闭", gives 0.
                            int i = 0;
                            if (value.equals("仅WIFI")){
                                i = 2;
                            } else if (value.equals("使用移动流量和WIFI")){
                                i = 1;
                            }
                            // A final copy lets the anonymous observer capture the value, since i
                            // is reassigned above.
                            int finalI = i;
                            ApiRequests.updateVideoAutoPlay(new SimpleObserver() {
                                @Override
                                public void onNext(Object o) {
                                    handleResult((BasicResultBean) o);
                                }

                                // Only when a reply arrives does the label change and the cached
                                // config take the new code, so the next initListener shows it.
                                // Without a cached config, only the label updates.
                                public void handleResult(BasicResultBean bean) {
                                    headerHolder.tvUserRightText.setText(value);
                                    String s = cache.get("cache_start_app_config");
                                    UserConfigResultBean.DataBean b1 = new Gson().fromJson(s, UserConfigResultBean.DataBean.class);
                                    if (b1 != null) {
                                        b1.setVideo_auto_play(finalI);
                                        cache.put("cache_start_app_config", new Gson().toJson(b1));
                                    }

                                }
                            }, finalI + "");
                        }
                    });
                    dialog.show();
                }
            });
        }

    }

    /**
     * A new presenter is built on each call, holding this activity as its view.
     */
    public SettingContract.SettingPresenter newPresenter() {
        return new SettingPresenterImpl(this);
    }

    @Override
    public void showResult(Object o) {
        // Expects a UserConfigResultBean; null or data-less results are ignored.
        if (o == null || ((UserConfigResultBean) o).getData() == null) return;

    }


    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Local logout: drops the stored user info and the temporary note cache, and posts a logout
     * MessageEvent on the default EventBus. It then removes the WeChat authorization through
     * UMeng, with callbacks that do nothing, and closes the screen at once.
     */
    @Override
    public void logout() {
        cache.remove("user_info");
        cache.remove("cache_temp_note_info");
        EventBus.getDefault().post(new MessageEvent("str_event_login_out"));
        UMShareAPI.get(this).deleteOauth(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {

            }
        });
        finish();
    }


    /**
     * Holds the header row's views, bound by ButterKnife through the
     * SettingActivity$ViewHolder_ViewBinding class.
     */
    class ViewHolder {

        @BindView(R.id.tv_user_item_text)
        TextView tvUserItemText;
        @BindView(R.id.tv_user_right_text)
        TextView tvUserRightText;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
