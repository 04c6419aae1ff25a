/*
 * Shows one vaccine record for a baby and lets the user add, edit or delete it. The caller passes
 * a baby id and, optionally, the record as JSON. initListener fills the screen from that record
 * and decides whether the name row can be edited and whether the right button reads confirm or
 * delete. initData wires the buttons: confirm sends the edited fields to addVaccine, delete asks
 * first and then calls deleteVaccine, and onPause saves edits through updateVaccine while a named
 * custom vaccine is open. Results reach the caller as result codes 233 and 235.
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
import com.beldadex.wj.domain.BabyVaccineResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.CommonUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.dialog.SilentDatePickerDialog;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.beldadex.wj.widget.dialog.VaccineSettingDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

@Route(path = "/shuqi/care/parenting/vaccine/added")
public class VaccineAddedActivity extends BaseActivity<VaccineContract.VaccinePresenter> implements VaccineContract.VaccineView {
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
     * Id of the baby the record belongs to, read from the intent and passed to the add and update
     * calls.
     */
    String babyId;

    Calendar calendar;

    /**
     * Date last chosen in the picker. initCalendar seeds it with today, and month is zero-based as
     * in Calendar.
     */
    int year, month, dayOfMonth;

    /**
     * The record being edited: parsed from the intent JSON, or a new empty bean when none is
     * given, so later handlers can read it without a null check.
     */
    BabyVaccineResultBean.DataBean vaccineData;

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_vaccine_detail;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        tvRemind.setText("疫苗备注");

        babyId = getIntent().getStringExtra("str_baby_id");
        String info = getIntent().getStringExtra("str_baby_info");
        if (!StringUtils.isEmpty(info)) {
            vaccineData = new Gson().fromJson(info, BabyVaccineResultBean.DataBean.class);
            tvTitle.setText(vaccineData.getVaccine_name());
            // The second argument is today's date in the same year-month-day pattern that the save
            // paths parse back to millis.
            tvVaccinateTime.setText(StringUtils.toString(vaccineData.getDisplay_Inoculation_datetime(), TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy年MM月dd日"))));
            etContent.setText(vaccineData.getVaccine_desc());
            tvRight.setText("确认");
            //判断是否是自定义疫苗
            //	判断是否是自定义疫苗：vaccine_id==0 or user_defined_flag==1:自定义疫苗，否则:推荐疫苗
            //推荐疫苗：不显示该区域--无法编辑
            if (vaccineData.getVaccine_id() == 0 || vaccineData.getUser_defined_flag() == 1) {
                rlVaccinateTopLayout.setVisibility(View.VISIBLE);
                // An unnamed custom vaccine keeps the confirm label. A named one shows its name
                // with the cursor at the end and switches the button to delete, which also turns
                // on saving in onPause.
                if (StringUtils.isEmpty(vaccineData.getVaccine_name()) || vaccineData.getVaccine_name().equals("自定义疫苗")) {
                    //尚未命名的自定义疫苗，什么都不用做
                } else {
                    etVaccinateName.setText(vaccineData.getVaccine_name());
                    etVaccinateName.setSelection(etVaccinateName.length());
                    tvRight.setText("删除");
                }
            } else {
                rlVaccinateTopLayout.setVisibility(View.GONE);
                etContent.setCursorVisible(false);
                etContent.setFocusable(false);
                etContent.setFocusableInTouchMode(false);
            }

            if (vaccineData.getInoculation_flag() == 0) {
                tvVaccinateStatus.setText("未接种");
            } else {
                tvVaccinateStatus.setText("已接种");
            }
        } else {
            // With no record given, the screen starts from an empty bean, and tvRight keeps
            // whatever text the layout gave it.
            vaccineData = new BabyVaccineResultBean.DataBean();
        }
        initCalendar();
    }

    private void initCalendar() {
        // The picker opens on today, not on the record's stored date.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void initData() {
        // The right button's label acts as the mode switch: delete opens a confirm dialog, and any
        // other label validates the form and submits it with addVaccine.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断是新增疫苗，还是删除疫苗
                if (tvRight.getText().toString().equals("删除")) {
                    //弹出对话框
                    SimpleDialog simpleDialog = new SimpleDialog(VaccineAddedActivity.this);
                    simpleDialog.setTitleText("提示");
                    simpleDialog.setContentText("确定要删除该疫苗？");
                    simpleDialog.setCancelButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    simpleDialog.setRightButton("删除", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Set before finish so the onPause that follows skips its auto-save
                            // for a record being deleted.
                            isDeleted = true;
                            // The caller gets result code 233 and the vaccine id at once; the
                            // activity does not wait for onOperationDone.
                            presenter.deleteVaccine("" + vaccineData.getVaccine_id());
                            Intent intent = new Intent();
                            intent.putExtra("str_vaccine_id", "" + vaccineData.getVaccine_id());
                            setResult(233, intent);
                            finish();
                        }
                    });
                    simpleDialog.show();
                } else {
                    //判断备注不能为空
                    if (etContent.getText().toString().equals("")) {
                        ToastUtil.show(VaccineAddedActivity.this, "疫苗备注不能为空");
                    } else {
                        // Only an exactly empty notes field is refused; notes made only of spaces
                        // pass. The bean is built from what the screen shows, not from
                        // vaccineData. An empty name field falls back to the record's name, and
                        // the status text maps 未接种 to 0 and anything else to 1.
                        BabyVaccineResultBean.DataBean dataBean = new BabyVaccineResultBean.DataBean();
                        dataBean.setVaccine_id(vaccineData.getVaccine_id());
                        dataBean.setVaccine_name(etVaccinateName.getText().toString().equals("") ? vaccineData.getVaccine_name() : etVaccinateName.getText().toString());
                        dataBean.setInoculation_flag(tvVaccinateStatus.getText().toString().equals("未接种") ? 0 : 1);
                        // The display text is parsed back with the same pattern the picker
                        // produces. For example, month index 2 from the picker is shown as 3月 and
                        // parses back to March.
                        dataBean.setInoculation_datetime(TimeUtils.string2Millis(tvVaccinateTime.getText().toString(), new SimpleDateFormat("yyyy年MM月dd日")));
                        dataBean.setDisplay_Inoculation_datetime(tvVaccinateTime.getText().toString());
                        dataBean.setDetail_display_Inoculation_datetime(tvVaccinateTime.getText().toString());
                        dataBean.setVaccine_desc(etContent.getText().toString());

                        // Completion arrives in onOperationDone, which returns result code 235 and
                        // closes the screen.
                        presenter.addVaccine(babyId, dataBean);
                    }
                }
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvVaccinateStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens on the current status: 0 for 未接种 and 1 for anything else.
                String selected = tvVaccinateStatus.getText().toString();
                VaccineSettingDialog vaccineSettingDialog = new VaccineSettingDialog(VaccineAddedActivity.this);
                vaccineSettingDialog.selectOption(selected.equals("未接种") ? 0 : 1);
                vaccineSettingDialog.setListener(new VaccineSettingDialog.OnVaccineSelectedListener() {
                    @Override
                    public void onSelected(int selected) {
                        if (selected == 0) {
                            tvVaccinateStatus.setText("未接种");
                        } else {
                            tvVaccinateStatus.setText("已接种");
                        }
                        // vaccineData is updated too, but both save paths read the status text
                        // instead of this field.
                        vaccineData.setInoculation_flag(selected);
                    }
                });
                vaccineSettingDialog.show();
            }
        });
        tvVaccinateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SilentDatePickerDialog datePickerDialog = new SilentDatePickerDialog
                        (VaccineAddedActivity.this, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // month is zero-based, so it is shown plus one, and neither day
                                // nor month is zero-padded. The chosen values are stored so the
                                // next opening starts on them.
                                tvVaccinateTime.setText(year + "年" + (month + 1) + "月" + dayOfMonth + "日");
                                VaccineAddedActivity.this.year = year;
                                VaccineAddedActivity.this.month = month;
                                VaccineAddedActivity.this.dayOfMonth = dayOfMonth;
                            }
                        }, year, month, dayOfMonth);
                DatePicker picker = datePickerDialog.getDatePicker();
                CommonUtils.setDatePickerDividerColor(VaccineAddedActivity.this, picker);//modify divider color
                datePickerDialog.show();
                CommonUtils.dialogTitleLineColor(datePickerDialog, VaccineAddedActivity.this);
            }
        });
    }

    @Override
    public VaccineContract.VaccinePresenter createPresenter() {
        // Passes this activity as the view, so presenter results come back through the callbacks
        // below.
        return new VaccinePresenterImpl(this);
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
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

    @Override
    public void onVaccineLoaded(BabyVaccineResultBean bean) {

    }

    @Override
    public void onOperationDone(BasicResultBean bean) {
        // Runs for whichever operation the presenter reports as done; it returns code 235 with an
        // empty intent and closes the screen.
        setResult(235, new Intent());
        finish();
    }

    /**
     * Set only by the delete confirmation; it stops onPause from saving a record that is being
     * removed.
     */
    boolean isDeleted = false;

    @Override
    protected void onPause() {
        super.onPause();
        // Auto-save runs on every pause, including when the screen finishes, but only while the
        // button reads delete (a named custom vaccine) and no delete was confirmed. It builds the
        // bean the same way as confirm, keeps its JSON in cache under str_vaccine_flag, and sends
        // it with updateVaccine.
        if (tvRight.getText().toString().equals("删除")) {
            if (!isDeleted) {
                //默认保存
                BabyVaccineResultBean.DataBean dataBean = new BabyVaccineResultBean.DataBean();
                dataBean.setVaccine_id(vaccineData.getVaccine_id());
                dataBean.setVaccine_name(etVaccinateName.getText().toString().equals("") ? vaccineData.getVaccine_name() : etVaccinateName.getText().toString());
                dataBean.setInoculation_flag(tvVaccinateStatus.getText().toString().equals("未接种") ? 0 : 1);
                dataBean.setInoculation_datetime(TimeUtils.string2Millis(tvVaccinateTime.getText().toString(), new SimpleDateFormat("yyyy年MM月dd日")));
                dataBean.setDisplay_Inoculation_datetime(tvVaccinateTime.getText().toString());
                dataBean.setDetail_display_Inoculation_datetime(tvVaccinateTime.getText().toString());
                dataBean.setVaccine_desc(etContent.getText().toString());
                cache.put("str_vaccine_flag", new Gson().toJson(dataBean));
                presenter.updateVaccine(babyId, dataBean);
            }
        }
    }
}
