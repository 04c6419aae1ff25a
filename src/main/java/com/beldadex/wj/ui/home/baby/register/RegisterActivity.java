/*
 * Runs the first step of baby registration. The user enters a nickname, can pick and crop a head
 * image, and chooses a home location. The collected data is then serialized to JSON and passed to
 * the second-step route. Province, city and area lists are parsed from the bundled province.json
 * on a background thread that the handler starts, and the handler sets dataLoaded when parsing is
 * done so the location picker can open. The presenter's loadCity runs at the same time, and
 * onGetIpSuccess writes the city it reports into the location field. Choosing an image takes two
 * hops through onActivityResult: the picker, then the cropper.
 */
package com.beldadex.wj.ui.home.baby.register;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.BabyRegisterInfo;
import com.beldadex.wj.domain.BabyRegisterResultBean;
import com.beldadex.wj.domain.CityJsonInfo;
import com.beldadex.wj.domain.GetIpResultBean;
import com.beldadex.wj.domain.GetTokenResultBean;
import com.beldadex.wj.util.GetJsonDataUtil;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.cliper.ClipImageActivity;
import com.beldadex.wj.widget.cliper.util.BitmapSaver;
import com.beldadex.wj.widget.mediapicker.PickerActivity;
import com.beldadex.wj.widget.mediapicker.entity.Media;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 宝宝注册第一步
 */
@Route(path = "/shuqi/home/baby/register")
public class RegisterActivity extends BaseActivity<RegisterBabyContract.Presenter> implements RegisterBabyContract.View2 {

    /**
     * Holds the most recently created instance, assigned in initView, so that other code can reach
     * this activity.
     */
    public static RegisterActivity instance = null;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.tv_baby_head)
    TextView tvBabyHead;
    @BindView(R.id.iv_baby_head)
    ImageView ivBabyHead;
    @BindView(R.id.iv_baby_head_foot)
    ImageView ivBabyHeadFoot;
    @BindView(R.id.et_baby_nickname)
    EditText etBabyNickname;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.view_bar)
    View viewBar;

    /**
     * The three lists are parallel. Index i is a province, cityNames.get(i).get(j) is its j-th
     * city, and areaNames.get(i).get(j) holds that city's areas, which is the shape the
     * three-level picker expects.
     */
    private ArrayList<CityJsonInfo> cityList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityNames = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaNames = new ArrayList<>();
    /**
     * Set on the main thread when MSG_PARSE_DONE arrives. Until then, tapping the location only
     * shows a toast.
     */
    private boolean dataLoaded = false;
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_DONE = 2;
    private static final int MSG_PARSE_FAILED = 3;
    /**
     * Created once by MSG_START_PARSE. The null check stops a repeated message from starting a
     * second parse.
     */
    private Thread parseThread;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        instance = this;
        // Each insertion arrives as source; returning "" drops the whole insertion and returning
        // null keeps it. An insertion equal to a single space is dropped. So is any insertion
        // containing one of the listed ASCII or full-width punctuation marks, so pasting "Tom!" is
        // rejected in full, not just the "!".
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int i, int i1, Spanned spanned, int i2, int i3) {
                if (source.equals(" ")) {
                    return "";
                }
                String regEx = "[-`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern p = Pattern.compile(regEx);
                Matcher m = p.matcher(source.toString());
                return (m.find()) ? "" : null;
            }
        };
        etBabyNickname.setFilters(new InputFilter[]{inputFilter});

    }

    @Override
    public void initListener() {
        // The presenter's city lookup and the local JSON parse start together; the message makes
        // the handler start the parse thread.
        presenter.loadCity();
        //解析城市数据
        handler.sendEmptyMessage(MSG_START_PARSE);
    }

    @Override
    public void initData() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //完成按钮
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //生成基本信息，发送到第二步页面
                String name = etBabyNickname.getText().toString();
                // Only the nickname is required. The head path is added when a cropped image has
                // left its path in ivBabyHeadFoot's tag, and the location is sent exactly as it is
                // displayed.
                if (StringUtils.isEmpty(name)) {
                    showToast("请输⼊宝宝⼩名，很重要哦~");
                } else {
                    BabyRegisterInfo babyRegisterInfo = new BabyRegisterInfo();
                    babyRegisterInfo.setBabyName(name);
                    if (ivBabyHeadFoot.getTag() != null) {
                        babyRegisterInfo.setBabyHeadPath(ivBabyHeadFoot.getTag() + "");
                    }
                    babyRegisterInfo.setCityName(tvLocation.getText().toString());
                    // The second step receives all the data as one JSON string extra under
                    // "str_baby_register_info".
                    ARouter.getInstance().build("/shuqi/home/baby/register2")
                            .withString("str_baby_register_info", new Gson().toJson(babyRegisterInfo))
                            .navigation();
                }
            }
        });

        //图片选取调用相册
        ivBabyHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks PickerActivity for a single image under request code 200; the result comes
                // back in onActivityResult.
                Intent intent = new Intent(RegisterActivity.this, PickerActivity.class);
                intent.putExtra("select_mode", 100);
                intent.putExtra("max_select_size", 1);
                //最多选择一张图片
                intent.putExtra("max_select_count", 1);
                startActivityForResult(intent, 200);
            }
        });

        //城市选择
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dataLoaded) {
                    showCityPicker();
                } else {
                    Toast.makeText(RegisterActivity.this, "城市数据加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The selected indices are mapped back through the parallel lists. For example, options 0, 1,
     * 0 read cityList[0], cityNames[0][1] and areaNames[0][1][0] and join them with "·". A city
     * with no areas adds an empty last part, which leaves a trailing "·".
     */
    private void showCityPicker() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String tx = cityList.get(options1).getPickerViewText()
                        + "·" + cityNames.get(options1).get(options2)
                        + "·" + areaNames.get(options1).get(options2).get(options3);
                tvLocation.setText(tx);
            }
        })

                .setTitleText("常住地选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#1FCE7B"))
                .setContentTextSize(20)
                .build();
        pvOptions.setPicker(cityList, cityNames, areaNames);
        pvOptions.show();
    }

    /**
     * 解析json数据
     */
    private void parseCityData() {
        // Runs on parseThread, not the main thread. cityList is replaced while cityNames and
        // areaNames are appended to, and parseThread's single run keeps the appended lists aligned
        // with cityList.
        String jsonStr = new GetJsonDataUtil().getJson(this, "province.json");
        ArrayList<CityJsonInfo> jsonList = parseCityJson(jsonStr);
        cityList = jsonList;
        //设置三级联动效果
        for (int i = 0; i < jsonList.size(); i++) {
            ArrayList<String> cityStringList = new ArrayList<>();
            ArrayList<ArrayList<String>> areaStringList = new ArrayList<>();
            for (int j = 0; j < jsonList.get(i).getCityList().size(); j++) {
                cityStringList.add(jsonList.get(i).getCityList().get(j).getName());
                ArrayList<String> cityAreaStringList = new ArrayList<>();
                // A city whose area list is null or empty gets a single empty string, so the third
                // picker column always has an index 0.
                if (jsonList.get(i).getCityList().get(j).getArea() == null || jsonList.get(i).getCityList().get(j).getArea().size() == 0) {
                    cityAreaStringList.add("");
                } else {
                    cityAreaStringList.addAll(jsonList.get(i).getCityList().get(j).getArea());
                }
                areaStringList.add(cityAreaStringList);
            }
            cityNames.add(cityStringList);
            areaNames.add(areaStringList);
        }
        // Posted only after all three lists are filled; the handler then sets dataLoaded on the
        // main thread.
        handler.sendEmptyMessage(MSG_PARSE_DONE);
    }

    /**
     * 解析json数据
     */
    public ArrayList<CityJsonInfo> parseCityJson(String json) {
        // Each array element is turned back into text and mapped by Gson onto CityJsonInfo. An
        // exception stops the loop, posts MSG_PARSE_FAILED, and returns the entries parsed so far,
        // which may be none.
        ArrayList<CityJsonInfo> list = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.optJSONObject(i);
                list.add(gson.fromJson(object.toString(), CityJsonInfo.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_PARSE_FAILED);
        }
        return list;
    }

    /**
     * Created while the activity is being built on the main thread, so messages posted from
     * parseThread are also handled on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                parseCityData();
                            }
                        });
                        parseThread.start();
                    }
                    break;
                case MSG_PARSE_DONE:
                    dataLoaded = true;
                    break;
                // MSG_PARSE_FAILED and any other code reach this branch and are ignored.
                default:
                    break;
            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any messages still queued, so none of them is handled after the activity is
            // destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public RegisterBabyContract.Presenter createPresenter() {
        // RegisterBabyPresenter reports back through the View2 callbacks below.
        return new RegisterBabyPresenter(this);
    }

    @Override
    public void showResult(Object data) {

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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onGetTokenSuccess(GetTokenResultBean data) {
    }

    @Override
    public void onGetIpSuccess(GetIpResultBean data) {
        // Only a non-empty city overwrites the location text; a null response or a null data level
        // leaves the text unchanged.
        if (data != null && data.getData() != null && !StringUtils.isEmpty(data.getData().getCity())) {
            tvLocation.setText(data.getData().getCity());
        }
    }

    @Override
    public void onRegisterSuccess(BabyRegisterResultBean data) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both hops use request code 200 and are told apart by resultCode. The first branch takes
        // the picker's list and opens ClipImageActivity on the first item's file path; the second
        // branch receives the Uri of the cropped image.
        if (requestCode == 200 && resultCode == 19901026) {
            //选择图片
            List<Media> medias = data.getParcelableArrayListExtra("select_result");
            // Only the first selected item is used, and an empty list ends the flow here.
            if (medias.size() >= 1) {
                Uri sourceUri = Uri.parse("file://" + medias.get(0).path);
                //图片裁剪
                Intent intent2 = new Intent();
                intent2.setClass(this, ClipImageActivity.class);
                intent2.putExtra("type", 2);
                intent2.setData(sourceUri);
                startActivityForResult(intent2, 200);
            }
        } else if (requestCode == 200 && resultCode == 103) {
            Uri clipPhotoUri = data.getData();
            if (clipPhotoUri != null) {
                //处理裁剪过的图片
                String path = BitmapSaver.getPath(this.getApplicationContext(), clipPhotoUri);
                GlideUtils.loadCircleHeadImage(this, path, ivBabyHead);
                ivBabyHeadFoot.setTag(path);
                ivBabyHeadFoot.setVisibility(View.GONE);
            }
        }
    }
}
