/*
 * Runs a dialog form that registers a baby from a name, a sex, a birthday, an intro and a head
 * icon. Setting up the view registers the dialog on EventBus, captures today's date for the date
 * picker and fetches an upload token. Picking and clipping the image happen in other activities,
 * whose results come back as EventBus messages; the clipped path is then kept in the tag of
 * rlCreateLayout. On create, the form is checked, the icon is uploaded to Qiniu storage with the
 * token, and only then is the register request sent; success closes this dialog and opens
 * AddedBabyDialog.
 */
package com.beldadex.wj.ui.baby.my;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.listener.OnCheckChangedListener;
import com.beldadex.wj.net.api.ApiClient;
import com.beldadex.wj.net.callback.ApiCallback;
import com.beldadex.wj.domain.BabyInfo;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.BabyRegisterResultBean;
import com.beldadex.wj.util.ButtonUtils;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.util.WorksSizeCheckUtil;
import com.beldadex.wj.widget.cliper.ClipImageActivity;
import com.beldadex.wj.widget.cliper.util.BitmapSaver;
import com.beldadex.wj.widget.mediapicker.PickerActivity;
import com.beldadex.wj.widget.mediapicker.util.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AddBabyDialog extends BaseDialog {
    @BindView(R.id.tv_name_tag)
    TextView tvNameTag;
    @BindView(R.id.et_baby_name)
    EditText etBabyName;
    @BindView(R.id.tv_sex_tag)
    TextView tvSexTag;
    @BindView(R.id.cb_boy_select)
    CheckBox cbBoySelect;
    @BindView(R.id.cb_girl_select)
    CheckBox cbGirlSelect;
    @BindView(R.id.cb_other_select)
    CheckBox cbOtherSelect;
    @BindView(R.id.ll_baby_sex)
    LinearLayout llBabySex;
    @BindView(R.id.tv_birthday_tag)
    TextView tvBirthdayTag;
    @BindView(R.id.et_baby_birthday)
    EditText etBabyBirthday;
    @BindView(R.id.tv_sign_tag)
    TextView tvSignTag;
    @BindView(R.id.et_sign_birthday)
    EditText etSignBirthday;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.rl_create_layout)
    RelativeLayout rlCreateLayout;

    /**
     * Today's date, captured once in initCalendar; the date picker always opens on it, not on a
     * birthday already entered.
     */
    Calendar calendar;
    int year;
    int month;
    int day;


    public AddBabyDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected int getLayoutRes(int layoutResID) {
        return R.layout.dialog_baby_create;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDetachedFromWindow; onMoonEvent only receives messages
        // while registered.
        EventBus.getDefault().register(this);
        setCanceledOnTouchOutside(true);
        // Besides setting the date fields, this starts the token request as soon as the view is
        // set up.
        initCalendar();
        // Boy is preselected, so one sex is checked before any click.
        cbBoySelect.setChecked(true);
    }

    @Override
    protected void initData() {

        // The three boxes act as a radio group. A CheckBox toggles itself before its click
        // listener runs; the listener then clears all three and sets the clicked one to the
        // negation of its now-false state. A click therefore always leaves only the clicked box
        // checked, even when it was already checked.
        cbBoySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbBoySelect.setChecked(false);
                cbOtherSelect.setChecked(false);
                cbGirlSelect.setChecked(false);
                cbBoySelect.setChecked(!cbBoySelect.isChecked());
            }
        });
        cbGirlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbBoySelect.setChecked(false);
                cbOtherSelect.setChecked(false);
                cbGirlSelect.setChecked(false);
                cbGirlSelect.setChecked(!cbGirlSelect.isChecked());
            }
        });
        cbOtherSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbBoySelect.setChecked(false);
                cbOtherSelect.setChecked(false);
                cbGirlSelect.setChecked(false);
                cbOtherSelect.setChecked(!cbOtherSelect.isChecked());
            }
        });

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String babyName = etBabyName.getText().toString();
                String intro = etSignBirthday.getText().toString();
                String birthday = etBabyBirthday.getText().toString();

                // The tag of rlCreateLayout is set only once a clipped head icon exists, so a
                // missing icon blocks creation just like an empty text field.
                if (StringUtils.isEmpty(babyName)
                        || StringUtils.isEmpty(intro)
                        || StringUtils.isEmpty(birthday)
                        || rlCreateLayout.getTag() == null) {
                    ToastUtil.show(context, "注册信息未填写完整");
                    return;
                }
                // Boy wins over girl, and the third label is used when neither is checked; with
                // the radio behaviour above, at most one box is checked anyway.
                String boyFlag = cbBoySelect.isChecked() ? "男" : cbGirlSelect.isChecked() ? "女" : "孕期";
                final BabyInfo babyInfo = new BabyInfo();
                // The text is parsed with the pattern yyyy-MM-dd into epoch milliseconds and sent
                // as a decimal string.
                babyInfo.setBabyBirthday(TimeUtils.string2Millis(birthday, new SimpleDateFormat("yyyy-MM-dd")) + "");
                babyInfo.setBabyIntro(intro);
                babyInfo.setBabyName(babyName);
                babyInfo.setBabySex(boyFlag);
                // A null tag has already returned above, so the else branch below is reached only
                // when the tag's text is empty.
                if (rlCreateLayout.getTag() != null && !StringUtils.isEmpty(rlCreateLayout.getTag().toString())) {
                    // Quick repeated taps are filtered only after the form is valid; the check is
                    // keyed by the button id.
                    if (ButtonUtils.isFastDoubleClick(R.id.btn_create)) {
                        return;
                    }
                    String headIconPath = rlCreateLayout.getTag().toString();
                    File file = new File(headIconPath);
                    // When the tag is not a plain file path, the name is taken through
                    // PathUtils instead of File.getName.
                    if (file.exists()) {
                        uploadHeadIcon(headIconPath, file.getName(), babyInfo);
                    } else {
                        String s = PathUtils.getFileName(headIconPath);
                        uploadHeadIcon(headIconPath, s, babyInfo);
                    }
                } else {
                    if (ButtonUtils.isFastDoubleClick(R.id.btn_create)) {
                        return;
                    }
                    registerBaby(babyInfo);
                }
            }

        });

        etBabyBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1. Parts are not
                        // zero-padded, so month index 2 and day 5 are written as 3 and 5, not 03
                        // and 05.
                        etBabyBirthday.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                };
                // Theme 0 selects the default date picker theme.
                new DatePickerDialog(context, 0, onDateSetListener, year, month, day).show();
            }
        });

        ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PickerActivity.class);
                // The context may not be an Activity, and starting an activity from a non-Activity
                // context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("select_mode", 100);
                intent.putExtra("max_select_count", 1);
                intent.putExtra("dialog_tag", 1);
                context.startActivity(intent);
            }
        });

        //按钮启用监听
        WorksSizeCheckUtil.textChangeListener btnChangeListener = new WorksSizeCheckUtil.textChangeListener(btnCreate);
        btnChangeListener.addAllEditText(etBabyName, etBabyBirthday, etSignBirthday);
        // The button turns color_8 only when the watched fields pass the check and a head icon tag
        // exists, otherwise color_4. Only the colour changes; the click handler still does its own
        // validation.
        WorksSizeCheckUtil.setChangeListener(new OnCheckChangedListener() {
            @Override
            public void onCheckChanged(boolean result) {
                if (result && rlCreateLayout.getTag() != null) {
                    btnCreate.setBackgroundResource(R.color.color_8);
                } else {
                    btnCreate.setBackgroundResource(R.color.color_4);
                }
            }
        });
    }

    private void registerBaby(final BabyInfo babyInfo) {
        // refreshView runs before the request, and releaseView runs when the result arrives.
        refreshView();
        //提交
        ApiClient.registerBaby(new ApiCallback() {
            @Override
            public void onNext(Object o) {
                onRegisterResult((BabyRegisterResultBean) o);
            }

            public void onRegisterResult(BabyRegisterResultBean result) {
                releaseView();
                // On the success code the server's baby id is copied into babyInfo before
                // AddedBabyDialog shows it; any other code shows the server's toast text.
                if (StringUtils.isEquals(result.getCode(), "0000")) {
                    babyInfo.setBabyId(result.getData().getBaby_id() + "");

                    dismiss();
                    AddedBabyDialog addBabyDialog = new AddedBabyDialog(context);
                    addBabyDialog.show();
                    addBabyDialog.showBabyInfo(babyInfo);
                } else {
                    ToastUtil.show(context, StringUtils.toString(result.getToast()));
                }
            }
        }, babyInfo);
    }


    private void initCalendar() {
        // Today's year, zero-based month and day give the date picker's start position.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        //获取上传头像的token
        fetchUploadToken();
    }

    /**
     * Delivered on the main thread, so views can be touched directly. The first message carries
     * the picked image's file path, which is turned into a file URI and sent to clipping. The
     * second carries the clipped image's URI; its resolved path is shown as a circular icon and
     * stored in the tag that the create button and its colour depend on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        if (StringUtils.toString(event.getMessage()).equals("str_event_set_head_icon")) {
            Uri uri = Uri.parse("file://" + event.getContent());
            startClipImage(uri);
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_clip_head_icon")) {
            String content = event.getContent();
            String path = BitmapSaver.getPath(context, Uri.parse(content));
            GlideUtils.loadCircleHeadImage(context, path, ivHeadIcon);
            rlCreateLayout.setTag(path);
        }
    }

    public void startClipImage(Uri uri) {
        // A null URI starts nothing.
        if (uri != null) {
            Intent intent = new Intent(context, ClipImageActivity.class);
            // Same new-task flag as the picker, since the context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("type", 2);
            intent.putExtra("requestTag", 1);
            intent.setData(uri);
            context.startActivity(intent);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, events no longer reach this dialog.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Null until a token request returns the success code; uploadHeadIcon will not upload while it
     * is null. Each later successful fetch overwrites it.
     */
    GetTokenResultBean.DataBean uploadTokenData;

    /**
     * 获取上传图片的token
     */
    private void fetchUploadToken() {
        ApiClient.getUploadToken(new ApiCallback() {
            @Override
            public void onNext(Object o) {
                onTokenResult((GetTokenResultBean) o);
            }

            public void onTokenResult(GetTokenResultBean result) {
                // A failed fetch keeps the previous value, which may still be null.
                if (StringUtils.isEquals(result.getCode(), "0000")) {
                    uploadTokenData = result.getData();
                }
            }
        });
    }

    /**
     * 上传宝宝头像
     *
     * @param filePath 头像图片路径
     */
    private void uploadHeadIcon(final String filePath, final String fileName, final BabyInfo babyInfo) {

        // Without a token, neither an upload nor a registration happens. The user sees a toast,
        // and a new fetch starts so that a later tap on create can succeed.
        if (uploadTokenData != null) {
            //上传代码
            //创建上传设置
            Configuration configuration = new Configuration.Builder()
                    .zone(AutoZone.autoZone)
                    .build();

            //创建上传的管理
            final UploadManager uploadManager = new UploadManager(configuration);

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The storage key is the token's prefix followed by the file name; for
                    // example, prefix "baby/" and name "a.jpg" give key "baby/a.jpg". The same
                    // pair later forms the avatar URL.
                    String key = uploadTokenData.getKey_prefix() + fileName;
                    String token = StringUtils.toString(uploadTokenData.getUpload_token());
                    uploadManager.put(filePath, key, token, new UpCompletionHandler() {
                                // The callback hands its work to the UI thread only when the
                                // context is a BaseActivity; otherwise nothing follows the upload,
                                // not even registration.
                                @Override
                                public void complete(String key, final ResponseInfo info, JSONObject response) {
                                    //resp 包含了 hash,key 等信息，具体字段取决于上传策略的设置

                                    if (context instanceof BaseActivity) {
                                        ((BaseActivity) context).runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Registration runs whether or not the upload
                                                // succeeded, so a failed upload registers the baby
                                                // without an avatar. With file domain D, the avatar
                                                // becomes D + "/" + prefix + name, for example D +
                                                // "/baby/a.jpg".
                                                if (info.isOK()) {
                                                    babyInfo.setBabyAvatar(uploadTokenData.getFile_domain() + "/" + uploadTokenData.getKey_prefix() + fileName);
                                                }
                                                registerBaby(babyInfo);
                                            }
                                        });

                                    }

                                }
                            },
                            null);
                }
            }).start();
        } else {
            ToastUtil.show(context, "头像上传准备中，请稍后重试");
            fetchUploadToken();
        }
    }
}
