/*
 * Runs the settings screen. It builds a two-entry menu list, shows the logout button only when a
 * cached user has a non-empty token, and routes menu taps to the about or feedback screens.
 * Tapping logout opens a confirmation dialog whose positive button asks the presenter to log out
 * and then runs logout. logout deletes a saved image file, removes cached user and note data,
 * posts four events so other screens can refresh, and closes the activity.
 */
package com.beldadex.wj.ui.user.setting;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.cache.CacheManager;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.BitmapUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.SimpleDialog;
import com.beldadex.wj.widget.cliper.util.BitmapSaver;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/shuqi/user/setting")
public class SettingActivity
        extends BaseActivity
        implements SettingContract.SettingView {
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_create_layout)
    RelativeLayout rlCreateLayout;
    @BindView(R.id.lv_setting)
    ListView lvSetting;
    @BindView(R.id.btn_remove_login)
    Button btnRemoveLogin;
    /**
     * Menu adapter, created in initData, which also attaches it to lvSetting.
     */
    SettingAdapter adapter;

    public SettingContract.SettingPresenter createPresenter() {
        return new SettingPresenterImpl(this);
    }

    @Override
    public void onResult(Object binder) {

    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Builds a new SettingPresenterImpl each time it is called.
     */
    @Override
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        tvTitle.setText("设置");
    }

    @Override
    public void initData() {
        adapter = new SettingAdapter();
        // Each menu entry is a map with id, icon and text keys; the id, not the list position,
        // decides the click target in initListener.
        List<HashMap<String, Object>> datas = new ArrayList<>();
        HashMap<String, Object> data = new HashMap<>();
        data.put("id", 1);
        data.put("icon", R.mipmap.ic_launcher);
        data.put("text", "关于示例应用");
        HashMap<String, Object> data1 = new HashMap<>();
        data1.put("id", 2);
        data1.put("icon", R.mipmap.ic_launcher);
        data1.put("text", "意见反馈");
        datas.add(data);
        datas.add(data1);
        // The adapter is attached first, then setData fills it with the two entries.
        lvSetting.setAdapter(adapter);
        adapter.setData(datas);

        Gson gson = new Gson();
        // The user record is read as a JSON string under the user_info key, the same key logout
        // removes.
        String cacheString = CacheManager.get(HaLuoApplication.getInstance().getApplicationContext()).getAsString("user_info");
        LoginResultBean.DataBean user = gson.fromJson(cacheString, LoginResultBean.DataBean.class);
        // A missing cache entry leaves user null, since Gson returns null for a null string. An
        // empty token also counts as logged out, so both cases hide the button.
        if (user != null && !StringUtils.isEmpty(user.getUser_token())) {
            btnRemoveLogin.setVisibility(View.VISIBLE);
        } else {
            btnRemoveLogin.setVisibility(View.GONE);
        }
    }


    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        lvSetting.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Items come back as the maps built in initData, so the cast and the id lookup
                // rely on that shape.
                HashMap<String, Object> data = (HashMap<String, Object>) parent.getItemAtPosition(position);
                // Any id other than 1 or 2 falls through and nothing happens.
                int selectId = (int) data.get("id");
                if (selectId == 1) {
                    ARouter.getInstance().build("/shuqi/user/about").navigation();
                } else if (selectId == 2) {
                    ARouter.getInstance().build("/shuqi/user/feed").navigation();
                }
            }
        });

        btnRemoveLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing changes until the user confirms; cancel only dismisses the dialog.
                SimpleDialog dialog = new SimpleDialog(SettingActivity.this);
                dialog.setMessage("要退出登录吗？ ");
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setPositiveButton("退出", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The presenter's logout request starts before local logout runs, and
                        // logout finishes the activity right after, so the request's result is not
                        // shown on this screen.
                        dialog.dismiss();
                        ((SettingContract.SettingPresenter) presenter).requestLogout();
                        logout();
                    }
                });
                dialog.show();
            }
        });
    }

    //注销退出
    @Override
    public void logout() {
        // The saved image at BitmapUtils.imgToFilePath is deleted first, then both cache entries
        // are removed, so a later initData finds no user and hides the logout button.
        BitmapSaver.deleteFile(BitmapUtils.imgToFilePath);
        cache.remove("user_info");
        cache.remove("cache_temp_note_info");
        // Four events go out on the default EventBus so other subscribers can drop logged-in state
        // and reload their lists; the activity finishes only after all four are sent.
        EventBus.getDefault().post(new MessageEvent("str_event_logout"));
        EventBus.getDefault().post(new MessageEvent("str_event_update_my_baby_list"));
        EventBus.getDefault().post(new MessageEvent("str_event_update_concern_baby_list"));
        EventBus.getDefault().post(new MessageEvent("str_event_update_concern"));
        finish();
    }

}
