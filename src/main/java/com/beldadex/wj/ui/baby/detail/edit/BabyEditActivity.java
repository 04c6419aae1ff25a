/*
 * Shows an edit form for one baby record, fills it from data the presenter loads, and sends the
 * edited record back through the same presenter. initData reads the baby id from the launching
 * intent, asks the presenter to load the record and requests an upload token; showResult then
 * fills the fields and keeps the stored avatar value as the name field's tag. Picking a new head
 * image runs a media picker and then a crop screen, and the cropped file's path is kept as the
 * save button's tag. On save, a tagged path is first uploaded with the token on a background
 * thread, and the record is saved from the UI thread once the upload ends; without a tag the
 * record is saved at once.
 */
package com.beldadex.wj.ui.baby.detail.edit;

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
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.net.api.ApiClient;
import com.beldadex.wj.net.callback.ApiCallback;
import com.beldadex.wj.domain.BabyEditResultBean;
import com.beldadex.wj.domain.BabyInfo;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.util.CommonUtils;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.widget.dialog.SilentDatePickerDialog;
import com.beldadex.wj.widget.cliper.ClipImageActivity;
import com.beldadex.wj.widget.cliper.util.BitmapSaver;
import com.beldadex.wj.widget.mediapicker.PickerActivity;
import com.beldadex.wj.widget.mediapicker.util.PathUtils;
import com.beldadex.wj.widget.mediapicker.entity.Media;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * Serves as the view side of BabyEditContract; the presenter lives in the inherited presenter
 * field and is cast to MyBabyPresenter at each use.
 */
@Route(path = "/shuqi/baby/edit")
public class BabyEditActivity extends BaseActivity implements BabyEditContract.MyBabyView {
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
    @BindView(R.id.rl_create_layout)
    RelativeLayout rlCreateLayout;
    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;

    /**
     * Id of the record being edited, read in initData and copied into every BabyInfo sent to save.
     */
    String babyId;
    /**
     * Upload credentials from the last token request that returned code "0000"; null until then,
     * and read both on the upload thread and in its completion callback.
     */
    GetTokenResultBean.DataBean uploadToken;
    /**
     * Date the picker opens at, with the month zero-based as Calendar and DatePicker use it;
     * initCalendar sets these to today when the record loads, and each pick overwrites them so the
     * picker reopens at the last chosen date.
     */
    int year, month, day;
    Calendar calendar;

    /**
     * Builds a new MyBabyPresenterImpl bound to this view on each call rather than returning a
     * kept instance.
     */
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_edit;
    }

    @Override
    public void initView() {
        ivLeftBtn.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);
        viewTitileLine.setVisibility(View.VISIBLE);

        ivLeftBtn.setImageResource(R.mipmap.nav_back_black);
        tvTitle.setText("编辑娃资料");
    }

    @Override
    public void initData() {
        // The extra is passed through StringUtils.toString before being used as the id for both
        // the load and every save.
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));


        ((BabyEditContract.MyBabyPresenter) presenter).loadBabyInfo(babyId);

        // The token is fetched up front so that it is ready when saving. While it is missing,
        // uploadAvatar asks the user to retry.
        requestUploadToken();
    }

    @Override
    public void initListener() {
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each sex box clears all three and then checks itself; since it was just cleared, the
        // negation is always true, so a click leaves exactly the clicked box checked, even when it
        // was checked already.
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
                // Name, intro and birthday must all be non-empty; sex always has a value, because
                // when neither boy nor girl is checked the string falls back to "孕期".
                String signText = etSignBirthday.getText().toString();
                String birthText = etBabyBirthday.getText().toString();
                String nameText = etBabyName.getText().toString();
                if (!StringUtils.isEmpty(nameText)
                        && !StringUtils.isEmpty(signText)
                        && !StringUtils.isEmpty(birthText)) {//编辑
                    String sexString = cbBoySelect.isChecked() ? "男" : (cbGirlSelect.isChecked() ? "女" : "孕期");

                    BabyInfo info = new BabyInfo();
                    info.setBabyId(babyId);
                    info.setBabyName(nameText);
                    info.setBabySex(sexString);
                    // The birthday text is parsed with the yyyy-MM-dd pattern into epoch
                    // milliseconds and sent as a decimal string.
                    info.setBabyBirthday(TimeUtils.string2Millis(birthText, new SimpleDateFormat("yyyy-MM-dd")) + "");
                    info.setBabyIntro(signText);
                    // The name field's tag carries the stored avatar value set in showResult, so
                    // an unchanged avatar is sent back as it was.
                    if (etBabyName.getTag() != null) {
                        info.setBabyAvatar(StringUtils.toString(etBabyName.getTag()));
                    }

                    // The save button's tag is the local path of a newly cropped image; when it is
                    // set, saving waits for the upload, which replaces the avatar value on
                    // success.
                    if (btnCreate.getTag() != null) {
                        uploadAvatar(StringUtils.toString(btnCreate.getTag()), info);
                    } else {
                        ((BabyEditContract.MyBabyPresenter) presenter).saveBabyInfo(info);
                    }
                } else {
                    toast("娃资料填写不完整");
                }
            }
        });
        etBabyBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 日历控件
                SilentDatePickerDialog dialog = new SilentDatePickerDialog(BabyEditActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so a monthOfYear of 2 is written as 3,
                        // while the stored month keeps the raw value for reopening the dialog.
                        etBabyBirthday.setText(
                                new StringBuilder().append(year).append("-").append((monthOfYear + 1)).append("-").append(dayOfMonth));
                        BabyEditActivity.this.year = year;
                        BabyEditActivity.this.month = monthOfYear;
                        BabyEditActivity.this.day = dayOfMonth;

                    }
                }, year, month, day);
                DatePicker datePicker = dialog.getDatePicker();
                CommonUtils.setDatePickerDividerColor(BabyEditActivity.this, datePicker);
                String temp = "\n\n\n\n\n\n\n\n\n\n\n\n\n\n\n";
                dialog.setTitle(temp + "选择生日/预产期");
                // For the third option only today or later can be picked, the one-second margin
                // keeping the current moment selectable; for boy or girl the latest pickable day
                // is today.
                if (cbOtherSelect.isChecked()) {//最小时间只能为现在
                    datePicker.setMinDate(System.currentTimeMillis() - 1000);
                } else
                    datePicker.setMaxDate(System.currentTimeMillis());
                dialog.show();
                CommonUtils.dialogTitleLineColor(dialog, BabyEditActivity.this);
            }
        });
        ivHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BabyEditActivity.this, PickerActivity.class);
                // 选择头像
                intent.putExtra("select_mode", 100);
                intent.putExtra("max_select_size", 1);
                intent.putExtra("max_select_count", 1);
                // Request code 200 is shared with the crop screen; onActivityResult tells the two
                // results apart by result code alone.
                startActivityForResult(intent, 200);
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

    public BabyEditContract.MyBabyPresenter createPresenter() {
        return new MyBabyPresenterImpl(this);
    }

    @Override
    public void showResult(Object babyObject) {
        // A null result closes the screen; a result whose data is null leaves the form as it is.
        if (babyObject == null) {
            finish();
        } else {
            BabyEditResultBean bean = (BabyEditResultBean) babyObject;
            if (bean.getData() != null) {
                // 初始化calendar
                initCalendar();
                etBabyName.setText(StringUtils.toString(bean.getData().getBaby_name()));
                // Shown zero-padded as yyyy-MM-dd, while dates picked later are written without
                // padding.
                etBabyBirthday.setText(TimeUtils.millis2String(bean.getData().getBaby_birthday(), new SimpleDateFormat("yyyy-MM-dd")));
                etSignBirthday.setText(StringUtils.toString(bean.getData().getBaby_intro()));
                // Any sex value other than the two literals, an empty one included, checks the
                // third box.
                if (StringUtils.toString(bean.getData().getBaby_sex()).equals("男"))
                    cbBoySelect.setChecked(true);
                else if (StringUtils.toString(bean.getData().getBaby_sex()).equals("女"))
                    cbGirlSelect.setChecked(true);
                else
                    cbOtherSelect.setChecked(true);
                GlideUtils.loadCircleHeadImage(this, StringUtils.toString(bean.getData().getBaby_avatar()), ivHeadIcon);
                // Kept as a tag so the save handler can resend the current avatar when no new
                // image is uploaded.
                etBabyName.setTag(StringUtils.toString(bean.getData().getBaby_avatar()));
            }
        }
    }

    private void initCalendar() {
        // Calendar.getInstance reads the current moment in the default time zone and locale.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    private void requestUploadToken() {
        ApiClient.getUploadToken(new ApiCallback() {
            @Override
            public void onNext(Object o) {

                onTokenResult((GetTokenResultBean) o);
            }

            public void onTokenResult(GetTokenResultBean getTokenResultBean) {
                // The token is stored only when the code equals "0000". On any other code it stays
                // null, and later saves that include a new image ask the user to retry.
                if (StringUtils.isEquals(getTokenResultBean.getCode(), "0000")) {//成功
                    uploadToken = getTokenResultBean.getData();
                }
            }
        });
    }

    private void uploadAvatar(final String path, final BabyInfo info) {
        // With no token, the user is told to retry and the token is requested again.
        if (uploadToken == null) {
            toast("头像上传准备中，请稍后重试");
            requestUploadToken();
            return;
        }

        // AutoZone lets the Qiniu SDK choose the storage region; a new UploadManager is built for
        // each upload.
        com.qiniu.android.storage.Configuration config = new com.qiniu.android.storage.Configuration.Builder()
                .zone(AutoZone.autoZone)
                .build();
        final UploadManager uploadManager = new UploadManager(config);
        // Key building and the put call run on a new thread, and the completion handler moves back
        // to the UI thread before the presenter is asked to save.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String upKey = PathUtils.getFileName(path);//文件名
                // The object key is the token's prefix followed by the file's name: prefix p/ and
                // file a.jpg give p/a.jpg.
                final String uploadKey = uploadToken.getKey_prefix() + upKey;
                // This local shadows the field, which is why the field is reached through
                // BabyEditActivity.this here and in the callback.
                final String uploadToken = StringUtils.toString(BabyEditActivity.this.uploadToken.getUpload_token());


                uploadManager.put(path, uploadKey, uploadToken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info1, JSONObject response) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On a failed upload the record is still saved, carrying whatever
                                // avatar value the name field's tag supplied.
                                if (info1.isOK()) { //成功
                                    info.setBabyAvatar(BabyEditActivity.this.uploadToken.getKey_prefix() + upKey);
                                    // The birthday icon gets the full address built from the file
                                    // domain, a slash and the same key, so domain d and key
                                    // p/a.jpg give d/p/a.jpg.
                                    info.setBabyBirthdayIcon(BabyEditActivity.this.uploadToken.getFile_domain() + "/" + BabyEditActivity.this.uploadToken.getKey_prefix() + upKey);
                                }
                                ((BabyEditContract.MyBabyPresenter) presenter).saveBabyInfo(info);
                            }
                        });
                    }
                }, null);
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 图片选择
        if (requestCode == 200 && resultCode == 19901026) {
            // 图片选择器
            final List<Media> selectedMedias = data.getParcelableArrayListExtra("select_result");
            // Only the first chosen item is used, and its file path is turned into a file URI for
            // the crop screen.
            if (selectedMedias.size() >= 1) {
                Media media = selectedMedias.get(0);
                //将图片路径转换成uri
                startClip(Uri.parse("file://" + media.path));
            }
        } else if (requestCode == 200 && resultCode == 103) {//裁剪完成
            // The crop screen returns the cropped image as the intent's data; its path becomes
            // both the preview and the save button's tag that triggers an upload on save.
            Uri uri = data.getData();
            if (uri != null) {
                String path = BitmapSaver.getPath(getApplicationContext(), uri);
                GlideUtils.loadCircleHeadImage(this, path, ivHeadIcon);
                btnCreate.setTag(path);
            }
        }


    }

    /**
     * A null URI starts nothing; otherwise the crop screen is launched under request code 200, so
     * its result reaches the second branch of onActivityResult.
     */
    public void startClip(Uri uri) {
        if (uri != null) {
            Intent intent = new Intent();
            intent.setClass(BabyEditActivity.this, ClipImageActivity.class);
            intent.putExtra("type", 2);
            intent.setData(uri);
            BabyEditActivity.this.startActivityForResult(intent, 200);
        }
    }

    @Override
    public void showError(String msg) {
        toast(msg);
    }

    /**
     * Loading state is handed to the loading helpers that BaseActivity provides.
     */
    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }
}
