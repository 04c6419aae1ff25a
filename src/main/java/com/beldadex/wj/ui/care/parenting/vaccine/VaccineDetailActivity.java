/*
 * Shows and edits one baby vaccine record, received as JSON in the "str_baby_info" extra; the user
 * can change its inoculation date and status, or delete it. Edits are kept only in vaccineData in
 * memory. Leaving by the back arrow or the system back serializes the record into a result Intent
 * with code 234. A confirmed deletion asks the presenter to delete the record and returns code 233
 * with only the vaccine id. The year, month and day fields hold the date the picker opens on, and
 * distanceTime decides which display text is written back on exit.
 */
package com.beldadex.wj.ui.care.parenting.vaccine;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyVaccineResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.CommonUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.widget.dialog.SilentDatePickerDialog;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.beldadex.wj.widget.dialog.VaccineSettingDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 育儿-疫苗-疫苗详情
 */
@Route(path = "/shuqi/care/parenting/vaccine/detail")
public class VaccineDetailActivity extends BaseActivity implements VaccineContract.VaccineView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.tv_vaccine_name)
    TextView tvVaccineName;
    @BindView(R.id.et_vaccinate_name)
    EditText etVaccinateName;
    @BindView(R.id.view_line_top)
    View viewLineTop;
    @BindView(R.id.rl_vaccinate_top_layout)
    RelativeLayout rlVaccinateTopLayout;
    @BindView(R.id.tv_vaccinate)
    TextView tvVaccinate;
    @BindView(R.id.tv_vaccinate_status)
    TextView tvVaccinateStatus;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_vaccinate_time)
    TextView tvVaccinateTime;
    @BindView(R.id.rl_vaccinate)
    RelativeLayout rlVaccinate;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Record parsed from the launching Intent. Every listener and onBackPressed reads or changes
     * it, so they rely on initData having set it.
     */
    BabyVaccineResultBean.DataBean vaccineData;
    Calendar calendar;
    /**
     * The date the picker opens on. month is zero-based, as in Calendar and DatePicker, so it is
     * one less than the month shown in the text.
     */
    int year;
    int month;
    int day;
    /**
     * Empty until the user picks a date or marks the vaccine as given. Once it is non-empty, the
     * exit path copies the shown date text into both display fields instead of rebuilding the text
     * from millis.
     */
    String distanceTime;

    @Override
    public BasePresenter createPresenter() {
        // The VaccinePresenterImpl built here is what the delete handler later casts back to
        // VaccineContract.VaccinePresenter.
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_vaccine_detail;
    }

    @Override
    public void initView() {
        // Hides the top name row and makes the description read-only by removing its cursor and
        // focus, so etContent only displays text.
        rlVaccinateTopLayout.setVisibility(View.GONE);
        etContent.setCursorVisible(false);
        etContent.setFocusable(false);
        etContent.setFocusableInTouchMode(false);
        // Seeds the picker date with today so it has a value even without a record; initData
        // overwrites it from the record.
        this.initDate();
    }

    @Override
    public void initData() {
        // Without this extra vaccineData stays null, and only the right button text is still set.
        String jsonStr = getIntent().getStringExtra("str_baby_info");
        if (!StringUtils.isEmpty(jsonStr)) {
            vaccineData = new Gson().fromJson(jsonStr, BabyVaccineResultBean.DataBean.class);
            tvTitle.setText(vaccineData.getVaccine_name());
            // Formats the inoculation millis as eight digits and slices year, month and day out of
            // them. For example, the month digits "04" become 3, because the picker counts months
            // from zero.
            String temp = TimeUtils.millis2String(vaccineData.getInoculation_datetime(), new SimpleDateFormat("yyyyMMdd"));
            year = Integer.parseInt(temp.substring(0, 4));
            month = Integer.parseInt(temp.substring(4, 6)) - 1;
            day = Integer.parseInt(temp.substring(6, 8));
            // The visible date uses the same yyyy年MM月dd日 pattern that onDateSet later parses back
            // into millis.
            tvVaccinateTime.setText(TimeUtils.millis2String(vaccineData.getInoculation_datetime(), new SimpleDateFormat("yyyy年MM月dd日")));
            etContent.setText(vaccineData.getVaccine_desc());
            // Flag 0 shows "not vaccinated"; any other value shows "vaccinated".
            if (vaccineData.getInoculation_flag() == 0) {
                tvVaccinateStatus.setText("未接种");
            } else {
                tvVaccinateStatus.setText("已接种");
            }
        }
        tvRight.setText("删除");
    }

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same exit logic as onBackPressed. With no date pick or status change, the
                // display text is rebuilt from the stored millis; otherwise the shown date text
                // goes into both display fields. This handler calls finish() directly, so the
                // onBackPressed override does not run.
                if (StringUtils.isEmpty(distanceTime)) {
                    vaccineData.setDisplay_Inoculation_datetime(TimeUtils.millis2String(vaccineData.getInoculation_datetime(), new SimpleDateFormat("yyyy年MM月dd日")));
                } else {
                    vaccineData.setDisplay_Inoculation_datetime(tvVaccinateTime.getText().toString());
                    vaccineData.setDetail_display_Inoculation_datetime(tvVaccinateTime.getText().toString());
                }
                Intent intent = new Intent();
                intent.putExtra("str_vaccine_id", "" + vaccineData.getVaccine_id());
                intent.putExtra("str_baby_info", new Gson().toJson(vaccineData));
                setResult(234, intent);
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SimpleDialog simpleDialog = new SimpleDialog(VaccineDetailActivity.this);
                simpleDialog.setTitleText("提示");
                simpleDialog.setContentText("确定要删除该疫苗？");
                simpleDialog.setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling runs this activity's onBackPressed, which returns the record
                        // with code 234 and closes the whole screen, not just the dialog.
                        onBackPressed();
                    }
                });
                simpleDialog.setRightButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((VaccineContract.VaccinePresenter) presenter).deleteVaccine("" + vaccineData.getVaccine_id());
                        // The screen finishes with code 233 and only the id right after sending
                        // the request, without waiting for its reply; the presenter shows the
                        // success toast through the application context.
                        Intent intent = new Intent();
                        intent.putExtra("str_vaccine_id", "" + vaccineData.getVaccine_id());
                        setResult(233, intent);
                        finish();
                    }
                });
                simpleDialog.show();
            }
        });
        tvVaccinateStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VaccineSettingDialog vaccineSettingDialog = new VaccineSettingDialog(VaccineDetailActivity.this);
                // Preselects option 0 when the label reads "not vaccinated" and 1 otherwise, so
                // the dialog opens on the current state.
                vaccineSettingDialog.selectOption(tvVaccinateStatus.getText().toString().equals("未接种") ? 0 : 1);
                vaccineSettingDialog.setListener(new VaccineSettingDialog.OnVaccineSelectedListener() {
                    @Override
                    public void onSelected(int flag) {
                        if (flag == 0) {
                            tvVaccinateStatus.setText("未接种");
                        } else {
                            tvVaccinateStatus.setText("已接种");
                            // Marking the vaccine as given makes distanceTime non-empty, so the
                            // exit path takes the shown date text; choosing 0 leaves distanceTime
                            // as it was.
                            distanceTime = "0";
                        }
                        // The chosen flag is stored on the record itself, so it travels back in
                        // the exit JSON.
                        vaccineData.setInoculation_flag(flag);
                    }
                });
                vaccineSettingDialog.show();
            }
        });
        tvVaccinateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SilentDatePickerDialog dataPicDlg = new SilentDatePickerDialog(VaccineDetailActivity.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker dp, int y,
                                                  int m, int d) {
                                // DatePicker months are zero-based, so one is added, and month and
                                // day are zero-padded. For example, picker month 0 and day 5 give
                                // "01月05日".
                                m = m + 1;
                                String dateStr = "" + y + "年" + (m < 10 ? "0" + m : m) + "月" + (d < 10 ? "0" + d : d) + "日";
                                tvVaccinateTime.setText(dateStr);
                                VaccineDetailActivity.this.year = y;
                                // Stores the month zero-based again so the next picker opens on
                                // the chosen date.
                                VaccineDetailActivity.this.month = m - 1;
                                VaccineDetailActivity.this.day = d;
                                // Parses the text just set back into millis with the same pattern
                                // used to display it, keeping the stored value and the label in
                                // step.
                                vaccineData.setInoculation_datetime(TimeUtils.string2Millis(tvVaccinateTime.getText().toString(), new SimpleDateFormat("yyyy年MM月dd日")));
                                // This class only tests distanceTime for emptiness; after a date
                                // pick the exit path copies tvVaccinateTime's text.
                                distanceTime = TimeUtils.getDistanceTime(vaccineData.getInoculation_datetime(), System.currentTimeMillis());
                            }
                        }, year, month, day);
                DatePicker datePicker = dataPicDlg.getDatePicker();
                // Styles the picker's dividers before it is shown; the title line colour is
                // applied once show() has run.
                CommonUtils.setDatePickerDividerColor(VaccineDetailActivity.this, datePicker);
                dataPicDlg.show();
                CommonUtils.dialogTitleLineColor(dataPicDlg, VaccineDetailActivity.this);
            }
        });
    }

    private void initDate() {
        // Calendar.MONTH is zero-based, matching what the picker constructor expects.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
    }

    public VaccineContract.VaccinePresenter newPresenter() {
        return new VaccinePresenterImpl(this);
    }

    @Override
    public void showResult(Object o) {

    }

    @Override
    public void onBackPressed() {
        // Writes the display date into vaccineData and sets result 234 before
        // super.onBackPressed() closes the activity, so the caller receives the edited record.
        if (StringUtils.isEmpty(distanceTime)) {
            vaccineData.setDisplay_Inoculation_datetime(TimeUtils.millis2String(vaccineData.getInoculation_datetime(), new SimpleDateFormat("yyyy年MM月dd日")));
        } else {
            vaccineData.setDisplay_Inoculation_datetime(tvVaccinateTime.getText().toString());
            vaccineData.setDetail_display_Inoculation_datetime(tvVaccinateTime.getText().toString());
        }
        Intent intent = new Intent();
        intent.putExtra("str_vaccine_id", "" + vaccineData.getVaccine_id());
        intent.putExtra("str_baby_info", new Gson().toJson(vaccineData));
        setResult(234, intent);
        super.onBackPressed();
    }

    @Override
    public void onVaccineLoaded(BabyVaccineResultBean bean) {

    }

    @Override
    public void onOperationDone(BasicResultBean bean) {

    }

    @Override
    public void showError(String message) {
        // A failed presenter request surfaces as a toast carrying the server's message.
        showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onBabyListLoaded(MyBabyListResultBean bean) {

    }
}
