/*
 * Shows and edits one baby's profile: name, sex or pregnancy, birthday, home region, introduction
 * and avatar. The baby passed in as JSON is used to load saved details and an upload token through
 * the presenter, and `showResult(Object)` fills the form and then starts a background parse of the
 * bundled province data for the region picker. A picked image goes through the cropper and is
 * uploaded to Qiniu, and the returned key is kept as a tag on `ivBabyHeadFoot`. On commit, the
 * form fields are written into the shared `babyInfo` bean and sent to the presenter. On success
 * the screen closes and other screens are told to refresh.
 */
package com.beldadex.wj.ui.home.baby.info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.location.Poi;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qiniu.android.common.AutoZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.CityJsonInfo;
import com.beldadex.wj.domain.EditBabyInfoResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.ui.home.baby.mine.MyBabyActivity;
import com.beldadex.wj.ui.other.location.LocationActivity;
import com.beldadex.wj.util.GetJsonDataUtil;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.widget.cliper.ClipImageActivity;
import com.beldadex.wj.widget.cliper.util.BitmapSaver;
import com.beldadex.wj.widget.mediapicker.PickerActivity;
import com.beldadex.wj.widget.mediapicker.util.PathUtils;
import com.beldadex.wj.widget.mediapicker.entity.Media;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reached through the router path below, and expects the "str_baby_info" extra to hold a baby list
 * entry as JSON.
 */
@Route(path = "/shuqi/baby/info")
public class BabyInfoActivity extends BaseActivity implements BabyInfoContract.View2 {

    @BindView(R.id.et_baby_introduce)
    EditText etBabyIntroduce;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_head_layout)
    RelativeLayout rlHeadLayout;
    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_baby_location)
    TextView tvBabyLocation;
    @BindView(R.id.et_baby_location)
    EditText etBabyLocation;
    @BindView(R.id.male)
    RadioButton male;
    @BindView(R.id.femle)
    RadioButton femle;
    @BindView(R.id.gestation)
    RadioButton gestation;

    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rl_baby_name)
    RelativeLayout rlBabyName;
    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.et_baby_name)
    EditText etBabyName;
    @BindView(R.id.tr_baby_sex)
    TableRow trBabySex;
    @BindView(R.id.tv_baby_sex)
    TextView tvBabySex;
    @BindView(R.id.rl_baby_sex)
    RelativeLayout rlBabySex;
    @BindView(R.id.rl_baby_birthday)
    RelativeLayout rlBabyBirthday;
    @BindView(R.id.tv_baby_birthday)
    TextView tvBabyBirthday;
    @BindView(R.id.et_baby_birthday)
    EditText etBabyBirthday;
    @BindView(R.id.rl_baby_location)
    RelativeLayout rlBabyLocation;
    @BindView(R.id.rl_baby_introduce)
    RelativeLayout rlBabyIntroduce;
    @BindView(R.id.rl_recommend_layout)
    RelativeLayout rlRecommendLayout;
    @BindView(R.id.rl_baby_msg_layout)
    RelativeLayout rlBabyMsgLayout;
    @BindView(R.id.tv_baby_head)
    TextView tvBabyHead;
    @BindView(R.id.iv_baby_head)
    ImageView ivBabyHead;
    @BindView(R.id.iv_baby_head_foot)
    ImageView ivBabyHeadFoot;
    @BindView(R.id.tv_baby_introduce)
    TextView tvBabyIntroduce;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    /**
     * Starts empty, is replaced by the server copy in showResult(Object), and is then changed in
     * place by the location result and the commit button. Fields the form never touches, such as
     * the id, are therefore sent back as loaded.
     */
    EditBabyInfoResultBean.DataBean babyInfo = new EditBabyInfoResultBean.DataBean();
    /**
     * Null until the token request answers. uploadAvatar checks it and requests it again when it
     * is still missing.
     */
    private GetTokenResultBean.DataBean tokenData;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    public BabyInfoContract.Presenter newPresenter() {
        return new BabyInfoPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_info;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initListener() {
        // Gson turns the passed JSON back into the list bean. Only its baby_id is used here,
        // turned into a string for the presenter.
        String bady_icon = getIntent().getStringExtra("str_baby_info");
        Gson gson = new Gson();
        MyBabyListResultBean.DataBean dataBean = gson.fromJson(bady_icon, MyBabyListResultBean.DataBean.class);
        String baby_id = dataBean.getBaby_id() + "";
        //获取基本资料
        ((BabyInfoContract.Presenter) presenter).loadBabyInfo(baby_id);
        //获取图片上传凭证
        ((BabyInfoContract.Presenter) presenter).requestToken();

    }

    @Override
    public void showResult(GetTokenResultBean tokenResultBean) {
        // Only the data part is kept; the upload reads its key prefix and token later.
        tokenData = tokenResultBean.getData();
    }

    @Override
    public void initData() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            // Holds the previously checked id, so each change can be compared with the one before.
            // It starts at 0, which matches no button, so the first check made while the form is
            // filled resets nothing.
            int checkedId = 0;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Born and pregnancy dates use different picker ranges: past dates for a born baby
                // and the next 279 days during pregnancy. Any switch between the two groups resets
                // the birthday to today, which lies in both ranges. A switch between male and
                // female keeps the date.
                if (this.checkedId == R.id.gestation && checkedId != R.id.gestation) {
                    //由孕期转换为另外两个
                    etBabyBirthday.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy年MM月dd日")));
                }
                if (this.checkedId == R.id.male && checkedId == R.id.gestation) {
                    //男转换为孕期
                    etBabyBirthday.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy年MM月dd日")));
                }
                if (this.checkedId == R.id.femle && checkedId == R.id.gestation) {
                    //女转换为孕期
                    etBabyBirthday.setText(TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy年MM月dd日")));
                }
                // Must run after the checks so that they compare against the old selection.
                this.checkedId = checkedId;
            }
        });

        etBabyBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker range depends on the current sex choice. For pregnancy it runs from
                // today to today plus 279 days; otherwise it runs from 1 January 2000 (month 0 is
                // January in Calendar) to today.
                Calendar calendar = Calendar.getInstance();//获取日期对象
                Calendar endDate = Calendar.getInstance();//获取日期对象
                if (rg.getCheckedRadioButtonId() == R.id.gestation) {
                    //从今天起279天内
                    calendar.setTime(new Date());
                    endDate.setTime(new Date());
                    endDate.add(Calendar.DATE, 279);
                } else {
                    //2000年01月01日
                    calendar.set(2000, 0, 1);
                    endDate.setTime(new Date());
                }

                Calendar selectDate = Calendar.getInstance();//获取日期对象
                // The picker opens on the date already shown, so the text must stay in the same
                // year-month-day pattern that is used to parse it here and again on commit.
                selectDate.setTime(TimeUtils.string2Date(etBabyBirthday.getText().toString(), new SimpleDateFormat("yyyy年MM月dd日")));


                // Only year, month and day columns are shown. The chosen date is written back as
                // text and also as milliseconds in the view tag.
                new TimePickerBuilder(BabyInfoActivity.this,
                        new OnTimeSelectListener() {
                            @Override
                            public void onTimeSelect(Date date, View v) {//选中事件回调
                                etBabyBirthday.setText(TimeUtils.date2String(date, new SimpleDateFormat("yyyy年MM月dd日")));
                                //将数据存储至tag中
                                etBabyBirthday.setTag(TimeUtils.date2Millis(date));
                            }
                        })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setDividerColor(0xff888888)
                        .setOutSideCancelable(true)
                        .setDate(selectDate)
                        .setCancelText("取消 ")
                        .setCancelColor(Color.parseColor("#999999"))
                        .setTitleText("选择宝宝生日")
                        .setSubmitColor(Color.parseColor("#7BCE79"))
                        .setBgColor(Color.WHITE)
                        .setTitleBgColor(Color.WHITE)
                        .setRangDate(calendar, endDate)
                        .build()
                        .show();
            }
        });

        ivBabyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar image and its label open the same single-image picker. Request code
                // 200 is shared with the cropper, and onActivityResult tells the two results apart
                // by result code.
                Intent intent = new Intent(BabyInfoActivity.this, PickerActivity.class);
                intent.putExtra("select_mode", 100);
                intent.putExtra("max_select_size", 1);
                intent.putExtra("max_select_count", 1);
                startActivityForResult(intent, 200);
            }
        });
        tvBabyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BabyInfoActivity.this, PickerActivity.class);
                intent.putExtra("select_mode", 100);
                intent.putExtra("max_select_size", 1);
                intent.putExtra("max_select_count", 1);
                startActivityForResult(intent, 200);
            }
        });
        //保存宝宝资料
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //拼装参数
                babyInfo.setBaby_name(etBabyName.getText().toString());
                // Any id other than female or pregnancy, including -1 when nothing is checked, is
                // saved as male.
                if (rg.getCheckedRadioButtonId() == R.id.femle) {
                    babyInfo.setBaby_sex("女");
                } else if (rg.getCheckedRadioButtonId() == R.id.gestation) {
                    babyInfo.setBaby_sex("孕期");
                } else {
                    babyInfo.setBaby_sex("男");
                }

                // The birthday is taken by parsing the shown text back to milliseconds in the same
                // pattern used to display it.
                babyInfo.setBaby_birthday(TimeUtils.string2Millis(etBabyBirthday.getText().toString(), new SimpleDateFormat("yyyy年MM月dd日")));

                babyInfo.setBaby_intro(etBabyIntroduce.getText().toString());
                babyInfo.setAddress(etBabyLocation.getText().toString());
                //头像
                if (ivBabyHeadFoot.getTag() != null) {
                    // The tag is set only after a successful upload, so without one the avatar
                    // loaded from the server stays in babyInfo.
                    babyInfo.setBaby_avatar(ivBabyHeadFoot.getTag().toString());
                }
                //保存宝宝基本信息
                ((BabyInfoContract.Presenter) presenter).saveBabyInfo(babyInfo);
            }
        });
        etBabyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //显示城市

                if (cityDataLoaded) {
                    // The picker opens only after the background parse has reported ready; before
                    // that a toast is shown instead.
                    showCityPicker();
                } else {
                    Toast.makeText(BabyInfoActivity.this, "城市数据加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Positions the region picker opens on. loadCityData first sets them from the saved address,
     * and each confirmed choice then updates them.
     */
    int selectedProvince;
    int selectedCity;
    int selectedArea;

    /**
     * Builds a three-level picker over provinceList, cityList and areaList, which must have
     * matching shapes. The selection is joined with "·", so the text takes the form
     * province·city·area, the same form loadCityData splits.
     */
    private void showCityPicker() {

        OptionsPickerView pvOptions = new OptionsPickerBuilder(BabyInfoActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedProvince = options1;
                selectedCity = options2;
                selectedArea = options3;

                // The cities and areas are read at the same indices as the province, so each inner
                // list must line up with its province.
                String tx = provinceList.get(options1).getPickerViewText()
                        + "·" + cityList.get(options1).get(options2)
                        + "·" + areaList.get(options1).get(options2).get(options3);
                etBabyLocation.setText(tx);
            }
        })
                .setTitleText("常住地选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#1FCE7B"))
                .setContentTextSize(20)
                .setSelectOptions(selectedProvince, selectedCity, selectedArea)
                .build();


        //加载城市选择器数据
        pvOptions.setPicker(provinceList, cityList, areaList);
        //显示
        pvOptions.show();
    }

    /**
     * 城市选择器加载完成
     */
    private boolean cityDataLoaded = false;
    /**
     * Message codes for the handler. Load starts the worker thread, ready marks the picker data
     * usable, and error is received but does nothing.
     */
    private final static int MSG_LOAD_CITY_DATA = 1;
    private final static int MSG_CITY_DATA_READY = 2;
    private final static int MSG_CITY_DATA_ERROR = 3;
    /**
     * Picker data: provinces, then for each province its city names, then for each city its area
     * names. loadCityData fills these on the worker thread.
     */
    private ArrayList<CityJsonInfo> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();
    /**
     * Stays set after the first start, so repeated load messages never start a second parse that
     * would add to the lists twice.
     */
    private Thread loadCityThread;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_CITY_DATA:
                    if (loadCityThread == null) {
                        loadCityThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                BabyInfoActivity.this.loadCityData();
                            }
                        });
                        loadCityThread.start();
                    }
                    break;
                case MSG_CITY_DATA_READY:
                    cityDataLoaded = true;
                    break;
                case MSG_CITY_DATA_ERROR:
                    break;
            }
        }
    };

    /**
     * 加载城市数据
     */
    private void loadCityData() {
        // Runs on the worker thread and reads the bundled province.json asset.
        ArrayList<CityJsonInfo> jsonBean = parseCityJson(new GetJsonDataUtil().getJson(this, "province.json"));//用Gson 转成实体
        //选项1
        provinceList = jsonBean;
        //默认选中
        List<String> oldAddress = null;
        // The saved address is split on "·" to find the entries to preselect. For example "A·B"
        // becomes ["A","B"] and is padded to ["A","B",""]. Text without the separator becomes
        // ["","",""], so indices 0 to 2 can always be read below.
        if (etBabyLocation.getText().toString().contains("·")) {
            String[] split = etBabyLocation.getText().toString().split("·");
            oldAddress = Arrays.asList(split);
            oldAddress = new ArrayList<>(oldAddress);

        } else {
            oldAddress = new ArrayList<>();
            oldAddress.add("");
        }
        // A split with more than three parts is left as is; only the first three are read.
        if (oldAddress.size() == 1) {
            oldAddress.add("");
            oldAddress.add("");
        } else if (oldAddress.size() == 2) {

            oldAddress.add("");
        }


        // Zero means no match yet. A match at index 0 therefore looks the same as no match and
        // leaves the next positions open to a later match.
        selectedProvince = 0;
        selectedCity = 0;
        selectedArea = 0;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            // The first province whose name equals the saved one is kept. Later provinces are
            // still walked so that their city and area lists get built.
            if (selectedProvince == 0) {
                if (oldAddress.get(0).equals(jsonBean.get(i).getName())) {
                    selectedProvince = i;
                } else {
                    selectedProvince = 0;
                }
            }

            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                // A city match is searched across every province walked until one is found, not
                // only within the matched province.
                if (selectedCity == 0) {
                    if (oldAddress.get(1).equals(CityName)) {
                        selectedCity = c;
                    } else {
                        selectedCity = 0;
                    }
                }
                for (int ac = 0; ac < jsonBean.get(i).getCityList().get(c).getArea().size(); ac++) {

                    // Like the city check, this compares the saved area with every area of every
                    // city walked until a nonzero match is found.
                    if (selectedArea == 0) {
                        if (oldAddress.get(2).equals(jsonBean.get(i).getCityList().get(c).getArea().get(ac))) {
                            selectedArea = ac;
                        } else {
                            selectedArea = 0;
                        }
                    }
                }

                //该城市的所有地区列表
                ArrayList<String> AreaList = new ArrayList<>();

                // A city with no areas gets a single empty entry, so the third picker column
                // always has one row for it.
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    AreaList.add("");
                } else {
                    AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            cityList.add(CityList);

            areaList.add(Province_AreaList);

        }
        // Sent even when parsing failed, in which case the lists stay empty.
        handler.sendEmptyMessage(MSG_CITY_DATA_READY);
    }

    /**
     * Each array element is turned back into JSON text and mapped by Gson. If any step throws, the
     * elements read so far are returned and an error message is posted.
     */
    public ArrayList<CityJsonInfo> parseCityJson(String json) {
        ArrayList<CityJsonInfo> list = new ArrayList<>();
        try {

            JSONArray data = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityJsonInfo cityJsonInfo;
                JSONObject itObj = data.optJSONObject(i);
                cityJsonInfo = gson.fromJson(itObj.toString(), CityJsonInfo.class);
                list.add(cityJsonInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_CITY_DATA_ERROR);
        }
        return list;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops pending messages, such as a ready message from the worker, so none is handled
            // after the screen is gone.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showResult(Object resultBean) {
        if (resultBean != null) {
            EditBabyInfoResultBean editBabyInfoResultBean = (EditBabyInfoResultBean) resultBean;
            // The loaded bean becomes the one later saved, so server fields the form does not show
            // are kept.
            babyInfo = editBabyInfoResultBean.getData();
            //宝宝头像
            if (!StringUtils.isEmpty(babyInfo.getBaby_avatar())) {
                GlideUtils.loadCircleHeadImage(this, babyInfo.getBaby_avatar(), ivBabyHead);
                // The footprint overlay is hidden only when a saved avatar exists; its tag later
                // carries any newly uploaded key.
                ivBabyHeadFoot.setVisibility(View.GONE);
            }

            etBabyName.setText(babyInfo.getBaby_name());
            etBabyName.setSelection(etBabyName.getText().toString().length());
            // Sex text other than "男" or "孕期" checks the female button. This check happens before
            // the birthday is set, so the radio listener cannot overwrite the loaded date.
            if (babyInfo.getBaby_sex().equals("男")) {
                rg.check(R.id.male);
            } else if (babyInfo.getBaby_sex().equals("孕期")) {
                rg.check(R.id.gestation);
            } else {
                rg.check(R.id.femle);
            }
            etBabyBirthday.setText(TimeUtils.millis2String(babyInfo.getBaby_birthday(), new SimpleDateFormat("yyyy年MM月dd日")));

            etBabyLocation.setText(babyInfo.getAddress());
            // The city data load starts only after the address is in the field, because
            // loadCityData reads it to choose the preselected entries.
            etBabyIntroduce.setText(babyInfo.getBaby_intro());
            //开启加载城市数据
            handler.sendEmptyMessage(MSG_LOAD_CITY_DATA);
        }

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
    public void showResult(BasicResultBean resultBean) {
        // The screen closes first, then an open list screen is refreshed directly and two EventBus
        // events are posted for the other screens.
        showToast("修改成功");
        finish();
        //刷新我的宝宝界面
        if (MyBabyActivity.currentInstance != null && !MyBabyActivity.currentInstance.isFinishing()) {
            MyBabyActivity.currentInstance.initData();
        }
        //刷新育儿界面
        EventBus.getDefault().post(new MessageEvent("str_event_care_data"));
        //刷新底部头像
        EventBus.getDefault().post(new MessageEvent("str_event_update_head_icon"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 19901026 comes from the media picker. Its first selected file is turned into
        // a file URI and passed to the cropper with the same request code 200, so the cropped
        // result comes back here too.
        if (requestCode == 200 && resultCode == 19901026) {
            List<Media> result = data.getParcelableArrayListExtra("select_result");
            if (result.size() >= 1) {
                //选中的图片
                Uri uri = Uri.parse("file://" + result.get(0).path);
                Intent intent = new Intent();
                intent.setClass(this, ClipImageActivity.class);
                intent.putExtra("type", 2);
                intent.setData(uri);
                startActivityForResult(intent, 200);
            }
        } else if (requestCode == 200 && resultCode == 103) {//裁剪后的头像
            // Result code 103 carries the cropped image. It is uploaded and also shown at once
            // from the local path, before the upload finishes.
            Uri mUri = data.getData();
            if (mUri != null) {
                String path = BitmapSaver.getPath(getApplicationContext(), mUri);
                File file = new File(path);

                // The upload name is taken from the file itself when it exists on disk, and
                // otherwise parsed from the path text.
                if (file.exists()) {
                    uploadAvatar(path, file.getName());
                } else {
                    uploadAvatar(path, PathUtils.getFileName(path));
                }
                GlideUtils.loadCircleHeadImage(this, path, ivBabyHead);
            }
        } else if (requestCode == 200 && resultCode == 111) {
            // Result code 111 carries a location point. Its name is shown with "附近" added, and
            // latitude and longitude are read from the location screen's static instance into
            // babyInfo.
            Poi poi = (Poi) data.getParcelableExtra("str_location_address");
            etBabyLocation.setText(poi.getName() + "附近");
            babyInfo.setLat(LocationActivity.instance.latitude);
            babyInfo.setLon(LocationActivity.instance.longitude);
        }
    }

    //七牛上传头像
    private void uploadAvatar(String path, String fileName) {
        // If the token has not arrived yet, nothing is uploaded, the token is asked for again and
        // the user is told to retry.
        if (tokenData != null) {
            // Uses a fixed upload host when that system property is set, and automatic zone
            // detection otherwise.
            Configuration config = new Configuration.Builder().zone(System.getProperty("haluo.qiniu.up") == null ? AutoZone.autoZone : new com.qiniu.android.common.FixedZone(new String[]{System.getProperty("haluo.qiniu.up")})).build();
            UploadManager uploadManager = new UploadManager(config);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String filePath = path;//图片地址
                    // The stored name is the token's key prefix followed by the file name, for
                    // example prefix "baby/" with "a.jpg" gives "baby/a.jpg".
                    String key = tokenData.getKey_prefix() + fileName;//要保存在空间的文件名称
                    String token = StringUtils.toString(tokenData.getUpload_token());//获取到的Token
                    uploadManager.put(filePath, key, token, new UpCompletionHandler() {//上传完成回调接口
                        @Override
                        public void complete(String key, ResponseInfo info, JSONObject response) {
                            // The upload callback is moved to the main thread before the view tag
                            // is changed.
                            BabyInfoActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (info.isOK()) {
                                        // The key is stored only on success; a failed upload
                                        // leaves the previous tag and avatar value in place.
                                        ivBabyHeadFoot.setTag(tokenData.getKey_prefix() + fileName);
                                    }
                                }
                            });
                        }
                    }, null);
                }
            }).start();
        } else {
            ((BabyInfoContract.Presenter) presenter).requestToken();
            // Shown right after the new token request, so a retry made once the token has arrived
            // can upload.
            showToast("上传准备中，请稍后重试");
        }
    }
}
