/*
 * Collects a baby's birthday or due date and sex on top of registration data passed in as JSON. It
 * can upload an avatar to Qiniu cloud storage and then asks the presenter to register the baby.
 * initListener decodes the intent extra into babyInfo and requests an upload token, which arrives
 * later through onGetTokenSuccess into tokenData. The commit button validates the chosen date and
 * sex, then either uploads the avatar, whose completion triggers registration, or registers
 * directly. On success the activity closes related screens, fills in the server ids and broadcasts
 * the updated info over EventBus.
 */
package com.beldadex.wj.ui.home.baby.register;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.google.gson.Gson;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.BabyRegisterInfo;
import com.beldadex.wj.domain.BabyRegisterResultBean;
import com.beldadex.wj.domain.GetIpResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.ui.home.baby.mine.MyBabyActivity;
import com.beldadex.wj.util.ButtonUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.widget.mediapicker.util.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * ================================================
 * 类描述：注册新生儿信息
 * ================================================
 */
@Route(path = "/shuqi/home/baby/register2")
public class RegisterBabyActivity extends BaseActivity<RegisterBabyContract.Presenter> implements RegisterBabyContract.View2 {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.tv_baby_head)
    TextView tvBabyHead;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.iv_girl)
    ImageView ivGirl;
    @BindView(R.id.ll_baby_head)
    LinearLayout llBabyHead;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_time_select)
    ImageView ivTimeSelect;
    @BindView(R.id.tv_time_seleced)
    TextView tvTimeSeleced;
    @BindView(R.id.ll_time_layout)
    LinearLayout llTimeLayout;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Upload credentials from the last successful token request; this stays null until
     * onGetTokenSuccess runs, and while it is null uploadAvatar requests a new token instead of
     * uploading.
     */
    private GetTokenResultBean.DataBean tokenData;

    /**
     * Registration data decoded from the launching intent; the pickers, the avatar upload and
     * onRegisterSuccess all change this one object before it is sent or broadcast.
     */
    private BabyRegisterInfo babyInfo;

    @Override
    public RegisterBabyContract.Presenter createPresenter() {
        // The presenter gets this activity as its view, so its results come back through the View2
        // callbacks below.
        return new RegisterBabyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_msg;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        // The launching screen must pass this extra, because babyInfo is used right away below and
        // in every click handler.
        String jsonBaby = getIntent().getStringExtra("str_baby_register_info");
        Gson gson = new Gson();
        babyInfo = gson.fromJson(jsonBaby, BabyRegisterInfo.class);
        // The token request after this line is asynchronous and only fills tokenData, so a commit
        // before it returns goes through uploadAvatar's retry branch.
        tvTitle.setText(babyInfo.getBabyName());

        //获取七牛云需要的上传token
        presenter.getTokenInfo();
    }

    @Override
    public void initData() {
        // Going back finishes the screen without registering anything.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A date must be chosen first; only the picker callbacks fill tvTimeSeleced.
                if (StringUtils.isEmpty(tvTimeSeleced.getText().toString())) {
                    showToast("\u8bf7\u9009\u62e9\u5b9d\u5b9d\u751f\u65e5");
                    return;
                }

                // Sex is required unless tvTime shows the due-date label set by showDueDatePicker,
                // so in due-date mode neither icon has to be selected.
                if (!ivBoy.isSelected() && !ivGirl.isSelected() &&
                        !tvTime.getText().toString().equals("\u5b9d\u5b9d\u9884\u4ea7\u671f")) {
                    showToast("\u8bf7\u70b9\u9009\u5b9d\u5b9d\u6027\u522b");
                    return;
                }

                //Baby头像
                if (babyInfo.getBabyHeadPath() != null && !StringUtils.isEmpty(babyInfo.getBabyHeadPath())) {
                    //防重复点击
                    if (ButtonUtils.isFastDoubleClick(R.id.tv_commit)) {
                        return;
                    }
                    // The double-tap guard above is checked only after validation, so invalid taps
                    // still show their toast.
                    String path = babyInfo.getBabyHeadPath();
                    //文件的实际路径
                    File file = new File(path);
                    // When nothing exists at the stored path, the upload name comes from PathUtils
                    // instead of File.getName; both branches upload from the same path string.
                    if (!file.exists()) {
                        uploadAvatar(path, PathUtils.getFileName(path));
                    } else {
                        uploadAvatar(path, file.getName());
                    }
                } else {
                    //防重复点击
                    if (ButtonUtils.isFastDoubleClick(R.id.tv_commit)) {
                        return;
                    }

                    // Without an avatar the registration is sent at once; with one, the upload
                    // callback sends it instead.
                    presenter.registerBaby(babyInfo);
                }
            }
        });

        // Tapping a sex icon only opens the birthday picker; the icon becomes selected once a date
        // is confirmed, not on the tap.
        ivBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthPicker(1);
            }
        });

        ivGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBirthPicker(2);
            }
        });

        ivTimeSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDueDatePicker();
            }
        });

        tvTimeSeleced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the shown date reopens the picker that produced it: the due-date picker
                // when tvTime holds the due-date label, otherwise the birthday picker for the sex
                // stored in babyInfo.
                if (tvTime.getText().toString().equals("\u5b9d\u5b9d\u9884\u4ea7\u671f")) {
                    showDueDatePicker();
                } else {
                    // Any sex value other than the one type 1 stores opens the picker as type 2.
                    if (babyInfo.getSex().equals("\u7537")) {
                        showBirthPicker(1);
                    } else {
                        showBirthPicker(2);
                    }
                }
            }
        });
    }

    /**
     * @param type：1：男，2：女，0：孕期
     */
    private void showBirthPicker(final int type) {
        // Type 0 gets the due-date title; types 1 and 2 share the birthday title.
        String title = type == 0 ? "\u9009\u62e9\u5b9d\u5b9d\u9884\u4ea7\u671f" : "\u9009\u62e9\u5b9d\u5b9d\u751f\u65e5";
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar startDate = Calendar.getInstance();
        // The earliest birthday that can be chosen is 1 January 2000, keeping the current time of
        // day.
        startDate.set(2000, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is now plus 60 milliseconds, so a future birthday cannot be chosen.
        endDate.setTime(TimeUtils.millis2Date(System.currentTimeMillis() + 60));

        //选择器初始选中的日期
        Calendar selectedDate = Calendar.getInstance();
        String birthday = tvTimeSeleced.getText().toString();
        if (!StringUtils.isEmpty(birthday)) {
            // The shown date is parsed with the same pattern the callbacks format it with. A date
            // not before now, such as a due date picked earlier, falls back to today so the
            // initial value stays inside the range.
            long birthMillis = TimeUtils.string2Millis(birthday, new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5"));
            if (birthMillis < System.currentTimeMillis()) {
                selectedDate.setTime(TimeUtils.string2Date(birthday, new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5")));
            } else {
                selectedDate.setTime(new Date());
            }
        } else {
            selectedDate.setTime(new Date());
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {  //选中事件回调
                // This label is set first and then replaced for type 0, so only that case ends
                // with the due-date label.
                tvTime.setText("\u5b9d\u5b9d\u751f\u65e5");
                ivTimeSelect.setVisibility(View.GONE);
                tvTimeSeleced.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5")));
                // The date's milliseconds are turned into decimal text by string concatenation.
                babyInfo.setBabyBirthday(TimeUtils.date2Millis(date) + ""); //毫秒数
                // Selecting one icon clears the other, so at most one sex icon is selected, which
                // the commit check relies on.
                if (type == 1) {
                    ivBoy.setSelected(true);
                    ivGirl.setSelected(false);
                    babyInfo.setSex("\u7537");
                } else if (type == 2) {
                    ivGirl.setSelected(true);
                    ivBoy.setSelected(false);
                    babyInfo.setSex("\u5973");
                } else {
                    tvTime.setText("\u5b9d\u5b9d\u9884\u4ea7\u671f");
                    babyInfo.setSex("\u5b55\u671f");
                }

            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(0xFF888888)
                .setOutSideCancelable(false)
                .setCancelText("")
                .setCancelColor(Color.parseColor("#999999"))
                .setTitleText(title)
                .setSubmitColor(Color.parseColor("#7BCE79"))
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate) //设置初始值
                .build()
                .show();

    }

    /**
     * 选择生产预期时间
     */
    private void showDueDatePicker() {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        // The due-date window runs from now to 279 days ahead; for example, opened on 1 March, the
        // last day that can be chosen is 5 December.
        endDate.add(Calendar.DATE, 279);

        //选择器初始选中的日期
        Calendar selectedDate = Calendar.getInstance();
        String birthday = tvTimeSeleced.getText().toString();
        if (!StringUtils.isEmpty(birthday)) {
            // Unlike showBirthPicker, the parsed date is not compared with now, so the initial
            // value is whatever date was last shown.
            selectedDate.setTime(TimeUtils.string2Date(birthday, new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5")));
        } else {
            selectedDate.setTime(new Date());
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {  //选中事件回调
                // The birthday label is written and then replaced two lines below by the due-date
                // label, which leaves tvTime in the due-date mode that the commit and tap handlers
                // test for.
                tvTime.setText("\u5b9d\u5b9d\u751f\u65e5");
                ivTimeSelect.setVisibility(View.GONE);
                tvTimeSeleced.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5")));
                babyInfo.setBabyBirthday(TimeUtils.date2Millis(date) + ""); //毫秒数
                tvTime.setText("\u5b9d\u5b9d\u9884\u4ea7\u671f");
                // Sex gets the same value that type 0 of showBirthPicker uses, and neither sex
                // icon is changed.
                babyInfo.setSex("\u5b55\u671f");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setDividerColor(0xFF888888)
                .setOutSideCancelable(false)
                .setCancelText("")
                .setCancelColor(Color.parseColor("#999999"))
                .setTitleText("\u9009\u62e9\u5b9d\u5b9d\u9884\u4ea7\u671f")
                .setSubmitColor(Color.parseColor("#7BCE79"))
                .setBgColor(0xFFFFFFFF)
                .setTitleBgColor(0xFFFFFFFF)
                .setRangDate(startDate, endDate)
                .setDate(selectedDate) //设置初始值
                .build()
                .show();

    }


    /**
     * The presenter in this package never calls this; results come through the typed callbacks
     * below.
     */
    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String toast) {
        // The presenter passes the response's toast text here whenever the code is not the success
        // code.
        showToast(toast);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * 获取外网ip成功
     *
     * @param resultBean
     */
    @Override
    public void onGetIpSuccess(GetIpResultBean resultBean) {
    }

    /**
     * 注册新生儿成功
     *
     * @param resultBean
     */
    @Override
    public void onRegisterSuccess(BabyRegisterResultBean resultBean) {
        //关闭我的宝宝页面
        if (MyBabyActivity.currentInstance != null && !MyBabyActivity.currentInstance.isFinishing()) {
            // Finishes the MyBabyActivity instance held in its static field, if it is still open.
            MyBabyActivity.currentInstance.finish();
        }

        //关闭账号注册页面
        if (RegisterActivity.instance != null && !RegisterActivity.instance.isFinishing()) {
            // Finishes the account registration screen through its static instance in the same
            // way.
            RegisterActivity.instance.finish();
        }

        //回填家庭与宝宝信息，并通知注册成功
        babyInfo.setFamilyId(resultBean.getData().getFamily_id() + "");
        babyInfo.setFamilyName(resultBean.getData().getFamily_name());
        babyInfo.setBabyId(resultBean.getData().getBaby_id() + "");
        // babyInfo now carries the family and baby ids from the response and is serialised to JSON
        // under this event key for subscribers.
        MessageEvent event = new MessageEvent("str_event_register_success", new Gson().toJson(babyInfo)
        );
        EventBus.getDefault().post(event);


        // This check keeps finish from being called on an activity that is already finishing.
        if (!this.isFinishing()) {
            finish();
        }
    }

    @Override
    public void onGetTokenSuccess(GetTokenResultBean bean) {
        // Only the data part is kept; the presenter calls this only for the success code.
        tokenData = bean.getData();
    }

    /**
     * 上传七牛云
     *
     * @param filePath
     * @param fileName
     */
    private void uploadAvatar(final String filePath, final String fileName) {
        // Without a token, a new token is requested and the user is asked to try again, so nothing
        // is registered on this tap.
        if (tokenData != null) {
            // When the system property haluo.qiniu.up is set, it is used as the single fixed
            // upload host; otherwise the SDK chooses the zone automatically.
            Configuration config = new Configuration.Builder()
                    .zone(System.getProperty("haluo.qiniu.up") == null ? AutoZone.autoZone : new com.qiniu.android.common.FixedZone(new String[]{System.getProperty("haluo.qiniu.up")}))        // 自动选择上传区域
                    .build();
            //创建上传对象
            final UploadManager uploadManager = new UploadManager(config);
            // The put runs on a new thread, and its completion is moved back onto the UI thread
            // before babyInfo and the presenter are used.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The object key is the server-supplied prefix plus the file name; for
                    // example, prefix "p/" and "a.jpg" give "p/a.jpg".
                    final String key = tokenData.getKey_prefix() + fileName;
                    String token = StringUtils.toString(tokenData.getUpload_token());
                    uploadManager.put(filePath, key, token,
                            new UpCompletionHandler() {
                                @Override
                                public void complete(String key, final ResponseInfo info, JSONObject response) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // On failure babyInfo keeps its local head path and
                                            // registration still goes ahead, just without the
                                            // avatar fields.
                                            if (info.isOK()) {
                                                babyInfo.setBabyAvatar(tokenData.getKey_prefix() + fileName);
                                                // The head path becomes the file domain, a slash and
                                                // the key, replacing the local path that was sent to
                                                // the upload.
                                                babyInfo.setBabyHeadPath(tokenData.getFile_domain() + "/" + tokenData.getKey_prefix() + fileName);
                                            }

                                            presenter.registerBaby(babyInfo);
                                        }
                                    });

                                }
                            }, null);
                }
            }).start();
        } else {
            presenter.getTokenInfo();
            showToast("上传准备中，请稍后重试");
        }
    }
}
