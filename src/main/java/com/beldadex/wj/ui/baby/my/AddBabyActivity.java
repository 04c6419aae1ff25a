/*
 * Registers a new baby from a name, a birthday or due date, an intro, a sex and an avatar that the
 * user picks and crops before tapping create. An upload token is requested when data is
 * initialised. The cropped avatar's path is kept as the tag of rlCreateLayout, and the create
 * button, the button-colour listener and the activity result handler all read it. On create, the
 * avatar is uploaded to Qiniu on a worker thread, and the registration is submitted from the
 * upload callback back on the UI thread. A successful registration posts an EventBus event
 * carrying the baby as JSON and closes the screen.
 */
package com.beldadex.wj.ui.baby.my;

import android.app.DatePickerDialog;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.listener.OnCheckChangedListener;
import com.beldadex.wj.net.api.ApiClient;
import com.beldadex.wj.net.callback.ApiCallback;
import com.beldadex.wj.domain.BabyInfo;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.BabyRegisterResultBean;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.ButtonUtils;
import com.beldadex.wj.util.CommonUtils;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.util.WorksSizeCheckUtil;
import com.beldadex.wj.widget.dialog.SilentDatePickerDialog;
import com.beldadex.wj.widget.cliper.ClipImageActivity;
import com.beldadex.wj.widget.cliper.util.BitmapSaver;
import com.beldadex.wj.widget.mediapicker.PickerActivity;
import com.beldadex.wj.widget.mediapicker.util.PathUtils;
import com.beldadex.wj.widget.mediapicker.entity.Media;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 添加宝贝界面
 */
@Route(path = "/shuqi/baby/register")
public class AddBabyActivity extends BaseActivity {
    /*==========================通用UI=========================*/
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.iv_right_btn2)
    ImageView ivRightBtn2;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.tv_name_tag)
    TextView tvNameTag;
    @BindView(R.id.et_baby_name)
    EditText etBabyName;
    @BindView(R.id.tv_birthday_tag)
    TextView tvBirthdayTag;
    @BindView(R.id.et_baby_birthday)
    EditText etBabyBirthday;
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
    @BindView(R.id.tv_sign_tag)
    TextView tvSignTag;
    @BindView(R.id.et_sign_birthday)
    EditText etSignBirthday;
    @BindView(R.id.rl_create_layout)
    RelativeLayout rlCreateLayout;

    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.btn_create)
    Button btnCreate;

    /**
     * Year, month and day start at today in initData, with the month zero-based as Calendar and
     * DatePicker use it. They are overwritten after each pick, so the picker reopens on the last
     * chosen date.
     */
    Calendar calendar;
    int year;
    int month;
    int day;


    ///////////////////////////////////////////////////////////////////////////
    // 初始化
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_create;
    }

    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        tvTitle.setText("注册娃ID");

    }

    @Override
    public void initData() {
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
        // The token is fetched here, before any tap on create, because uploadAvatar will not
        // upload while tokenBean is still null.
        getUploadToken();
    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The three sex boxes act as one choice. When this runs, the click has already toggled the
        // box, so all three are cleared and the clicked one is set to !false. That leaves the
        // clicked box checked and the other two unchecked.
        cbBoySelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbBoySelect.setChecked(false);
                cbOtherSelect.setChecked(false);
                cbGirlSelect.setChecked(false);
                cbBoySelect.setChecked(!cbBoySelect.isChecked());
            }
        });

        // Same single-choice handling as the boy box.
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

                String name = etBabyName.getText().toString();
                String signNo = etSignBirthday.getText().toString();
                String birthDay = etBabyBirthday.getText().toString();

                // The avatar is required too: a null tag on rlCreateLayout means no avatar path
                // has been stored yet.
                if (StringUtils.isEmpty(name) || StringUtils.isEmpty(signNo) ||
                        StringUtils.isEmpty(birthDay) || rlCreateLayout.getTag() == null) {
                    ToastUtil.show(AddBabyActivity.this, "娃资料填写不完整~");
                    return;
                }
                if (!AppUtil.isNetworkAvailable(AddBabyActivity.this)) {
                    return;
                }
                showLoading();

                // Sex defaults to the third value, so that value is sent whenever neither the boy
                // box nor the girl box is checked, including when no box is checked at all.
                String sex = "孕期";
                if (cbBoySelect.isChecked()) {
                    sex = "男";
                } else if (cbGirlSelect.isChecked()) {
                    sex = "女";
                }

                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                BabyInfo babyInfo = new BabyInfo();
                // The birthday text is parsed with the yyyy-MM-dd pattern, and its millisecond
                // value is stored as a string.
                babyInfo.setBabyBirthday(TimeUtils.string2Millis(birthDay, dateFormat) + "");
                babyInfo.setBabyIntro(signNo);
                babyInfo.setBabyName(name);
                babyInfo.setBabySex(sex);
                // A stored avatar path leads to the upload, which submits the registration itself
                // once the upload finishes. Tag text that is empty submits straight away.
                if (rlCreateLayout.getTag() != null && !StringUtils.isEmpty(rlCreateLayout.getTag().toString())) {
                    if (ButtonUtils.isFastDoubleClick(R.id.btn_create)) {
                        return;
                    }
                    String filePath = rlCreateLayout.getTag().toString();
                    // If the path names a real file on disk, File supplies the name; otherwise
                    // PathUtils derives it from the path string. The name becomes the end of the
                    // upload key.
                    File file = new File(filePath);
                    if (file.exists()) {
                        uploadAvatar(filePath, file.getName(), babyInfo);
                    } else {
                        String filename = PathUtils.getFileName(filePath);
                        uploadAvatar(filePath, filename, babyInfo);
                    }
                } else {
                    // Debounces repeated taps on both paths; the upload path submits from the
                    // upload callback.
                    if (ButtonUtils.isFastDoubleClick(R.id.btn_create)) {
                        return;
                    }
                    submitBaby(babyInfo);
                }
            }
        });

        etBabyBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SilentDatePickerDialog dialog = new SilentDatePickerDialog(AddBabyActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view,
                                                  int ayear, int amonthOfYear,
                                                  int adayOfMonth) {

                                // The picker's month is zero-based, hence the +1, and the parts
                                // are not zero-padded. A pick of 5 March 2020 arrives as 2020, 2,
                                // 5 and is shown as "2020-3-5".
                                etBabyBirthday.setText(ayear + "-" + (amonthOfYear + 1) + "-" + adayOfMonth);
                                year = ayear;
                                month = amonthOfYear;
                                day = adayOfMonth;
                            }
                        }, year, month, day);
                DatePicker datePicker = dialog.getDatePicker();
                CommonUtils.setDatePickerDividerColor(AddBabyActivity.this, datePicker);// 更改datePickerDialog 分割线颜色
                dialog.setTitle("\n\n\n\n" + "\n" +
                        "\n" + "\n" +
                        "\n" + "\n" +
                        "\n" + "\n" +
                        "\n" + "\n" +
                        "\n" + "\n" +
                        "选择生日/预产期");
                // With the third sex box checked, the date is treated as a due date, so the
                // earliest selectable date is one second before now. Otherwise it is a birthday
                // and the latest selectable date is now.
                if (cbOtherSelect.isChecked()) {
                    datePicker.setMinDate(System.currentTimeMillis() - 1000);
                } else {
                    datePicker.setMaxDate(System.currentTimeMillis());
                }
                dialog.show();
                CommonUtils.dialogTitleLineColor(dialog, AddBabyActivity.this);
            }
        });

        ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is limited to a single item, and its result comes back to
                // onActivityResult under request code 200.
                Intent intent1 = new Intent(AddBabyActivity.this, PickerActivity.class);
                intent1.putExtra("select_mode", 100);
                intent1.putExtra("max_select_size", 1);
                intent1.putExtra("max_select_count", 1);
                startActivityForResult(intent1, 200);
            }
        });

        // The watcher follows the three text fields and reports through the change listener
        // registered just below.
        new WorksSizeCheckUtil.textChangeListener(btnCreate)
                .addAllEditText(etBabyName, etBabyBirthday, etSignBirthday);

        WorksSizeCheckUtil.setChangeListener(new OnCheckChangedListener() {
            @Override
            public void onCheckChanged(boolean canCommit) {
                // The button turns pink only when the watcher allows committing, an avatar path is
                // stored and one sex box is checked; in every other case it is grey.
                if (canCommit && rlCreateLayout.getTag() != null &&
                        (cbBoySelect.isChecked() || cbGirlSelect.isChecked() || cbOtherSelect.isChecked())) {
                    btnCreate.setBackgroundResource(R.drawable.bg_round_pink);
                } else {
                    btnCreate.setBackgroundResource(R.drawable.bg_round_gray);
                }
            }
        });

        etBabyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etBabyName.setCursorVisible(true);
            }
        });

        etSignBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSignBirthday.setCursorVisible(true);
            }
        });
    }

    /**
     * Holds the upload settings from the token request. It stays null until a request answers with
     * code 0000, and the upload worker thread reads it.
     */
    GetTokenResultBean.DataBean tokenBean;

    @Override
    public BasePresenter createPresenter() {
        // Network calls go straight through ApiClient, so no presenter is created.
        return null;
    }


    /**
     * 提交宝贝注册信息
     */

    private void submitBaby(BabyInfo babyInfo) {
        ApiClient.registerBaby(new ApiCallback() {
            @Override
            public void onNext(Object o) {
                handleRegisterResult((BabyRegisterResultBean) o);
            }

            public void handleRegisterResult(BabyRegisterResultBean bran) {
                hideLoading();
                // Only code 0000 counts as success. Any other code leaves the screen open and
                // shows the server's toast text.
                if (StringUtils.isEquals(bran.getCode(), "0000")) {
                    // The server's id is copied into the same BabyInfo before it is serialised, so
                    // listeners receive the new id along with the other fields.
                    babyInfo.setBabyId(bran.getData().getBaby_id() + "");
                    MessageEvent messageEvent = new MessageEvent("str_event_register_success",
                            new Gson().toJson(babyInfo));
                    EventBus.getDefault().post(messageEvent);
                    // The screen closes only after the post, so the event has already been sent
                    // when the screen goes away.
                    finish();
                } else {
                    ToastUtil.show(AddBabyActivity.this, StringUtils.toString(bran.getToast()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // Loading is hidden on failure as well, so the dialog does not stay up after an
                // error.
                super.onError(e);
                hideLoading();
            }
        }, babyInfo);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 裁剪相关
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 外部回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 200 is shared by the media picker and the crop screen. The result code
        // tells them apart: 19901026 for a picked image and 103 for a cropped one.
        if (requestCode == 200
                && resultCode == 19901026) {
            ArrayList<Media> picList = data.getParcelableArrayListExtra("select_result");
            if (picList.size() >= 1) {
                startClipImage(Uri.parse("file://" + picList.get(0).path));
            }
        } else if (requestCode == 200
                && resultCode == 103) {
            Uri resultUri = data.getData();
            if (resultUri != null) {
                String file;
                // The cropped image's URI is turned back into a file path. That path is shown as
                // the circular avatar and stored as the tag that create and the colour listener
                // check.
                file = BitmapSaver.getPath(getApplicationContext(), resultUri);
                GlideUtils.loadCircleHeadImage(this, file, ivHeadIcon);
                rlCreateLayout.setTag(file);

                String name = etBabyName.getText().toString();
                String signNo = etSignBirthday.getText().toString();
                String birthDay = etBabyBirthday.getText().toString();

                // Here the button colour follows the three text fields alone, because the avatar
                // has just been set.
                if (StringUtils.isEmpty(name) || StringUtils.isEmpty(signNo) || StringUtils.isEmpty(birthDay)) {
                    btnCreate.setBackgroundResource(R.drawable.bg_round_gray);
                } else {
                    btnCreate.setBackgroundResource(R.drawable.bg_round_pink);
                }
            }
        }
    }


    /**
     * 开启裁剪
     *
     * @param uri 图片路径
     */
    public void startClipImage(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();
            intent.setClass(this, ClipImageActivity.class);
            intent.putExtra("type", 2);
            intent.setData(uri);
            startActivityForResult(intent, 200);
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // 七牛上传
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 请求上传头像TOKEN
     */
    private void getUploadToken() {
        ApiClient.getToken(new ApiCallback() {
            @Override
            public void onNext(Object o) {
                handleTokenResult((GetTokenResultBean) o);
            }

            public void handleTokenResult(GetTokenResultBean bean) {
                // A failed answer leaves tokenBean as it was, so while it is still null a later
                // upload attempt asks for the token again.
                if (StringUtils.isEquals(bean.getCode(), "0000")) {
                    tokenBean = bean.getData();
                }
            }
        });
    }

    /**
     * 向七牛云上传文件
     *
     * @param path     路径
     * @param fileName 文件名
     * @param baby     宝贝对象
     */
    private void uploadAvatar(String path, String fileName, BabyInfo baby) {
        // Without a token, the method hides the loading dialog, asks for the token again and
        // returns without uploading or submitting.
        if (tokenBean == null) {
            hideLoading();
            ToastUtil.show(AddBabyActivity.this, "头像上传准备中，请稍后重试~");
            getUploadToken();
            return;
        }

        // AutoZone leaves the choice of upload region to the SDK.
        Configuration config = new Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build();

        UploadManager uploadManager = new UploadManager(config);
        // The upload runs on a separate thread, so the put call stays off the UI thread.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // The object key is the server's key prefix followed by the file name: prefix
                // "baby/" and "a.jpg" give "baby/a.jpg".
                String key = tokenBean.getKey_prefix() + fileName;
                String token = StringUtils.toString(tokenBean.getUpload_token());
                uploadManager.put(path, key, token,
                        new UpCompletionHandler() {
                            @Override
                            public void complete(String key,
                                                 final ResponseInfo info,
                                                 JSONObject res) {
                                // The completion work is moved back to the UI thread because it
                                // changes the baby object and ends in submitBaby, which hides the
                                // loading dialog and may finish the activity.
                                AddBabyActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (info.isOK()) {
                                            baby.setBabyAvatar(tokenBean.getKey_prefix() + fileName);//上传成功才保存头像信息
                                            // Besides the key, the full address is built as file
                                            // domain, a slash, then the key: domain "d" with key
                                            // "baby/a.jpg" gives "d/baby/a.jpg".
                                            baby.setBabyBirthdayIcon(tokenBean.getFile_domain() + "/" +
                                                    tokenBean.getKey_prefix() + fileName);
                                        }
                                        // Submission happens whether or not the upload succeeded.
                                        // After a failed upload, the baby is registered without
                                        // the avatar fields.
                                        submitBaby(baby);
                                    }
                                });
                            }
                        }, null);

            }
        }).start();
    }

    @Override
    public void showError(String msg) {
        // Errors passed to showError are shown to the user as a toast.
        ToastUtil.show(this, msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showResult(Object data) {

    }
}
