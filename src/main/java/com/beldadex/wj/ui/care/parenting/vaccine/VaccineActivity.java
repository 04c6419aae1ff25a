/*
 * Shows one baby's vaccine records in a pull-to-refresh list of BabyVaccineResultBean.DataBean
 * rows. It lets the user switch baby from a popup on the title and opens add, edit and detail
 * pages for vaccines. initListener reads the baby id and name from the Intent and asks the
 * presenter for the baby list, vaccine detail and vaccine info. The view callbacks then fill the
 * list (showResult), the popup adapter (onBabyListLoaded) and the picker options
 * (onVaccineLoaded). babyId is the shared state that reloads and navigation use, and changes made
 * on other pages come back through onActivityResult, onRestart and an EventBus message.
 */
package com.beldadex.wj.ui.care.parenting.vaccine;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.BabyVaccineResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.domain.SettingDialogInfo;
import com.beldadex.wj.ui.care.parenting.task.TaskPopAdapter;
import com.beldadex.wj.util.PopUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtils;
import com.beldadex.wj.widget.dialog.SettingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter registers the screen under this path, so other pages can reach it by building the same
 * string.
 */
@Route(path = "/shuqi/care/parenting/vaccine")
public class VaccineActivity extends BaseActivity implements VaccineContract.VaccineView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout splListview;
    /**
     * Starts from the str_baby_id extra and is replaced when a baby is picked in the popup. It is
     * sent with every reload, every updateVaccine call and every add-page navigation.
     */
    String babyId;
    /**
     * Created once in initView and reused by every popup opening, so the baby list loaded at start
     * stays available.
     */
    TaskPopAdapter babyPopAdapter;
    VaccineAdapter vaccineAdapter;
    LinearLayoutManager layoutManager;
    /**
     * Options for the add dialog; onVaccineLoaded appends to it and puts the custom entry at index
     * 0.
     */
    List<SettingDialogInfo> vaccineOptions = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_task;
    }

    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy, and onMoonEvent only fires
        // between the two.
        EventBus.getDefault().register(this);
        babyPopAdapter = new TaskPopAdapter();
        vaccineAdapter = new VaccineAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(vaccineAdapter);
        rvContent.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_6))
                .sizeResId(R.dimen.space_1)
                .build());
        // The adapter shows this view whenever its data list is empty, for example before the
        // first reply or for a baby with no records.
        vaccineAdapter.setEmptyView(LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        splListview.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {
        babyId = getIntent().getStringExtra("str_baby_id");
        tvTitle.setText(getIntent().getStringExtra("str_baby_name"));
        // The spinner is turned on by hand before loading; showResult stops it through
        // stopRefreshDelayed.
        splListview.setRefreshing(true);
        ((VaccineContract.VaccinePresenter) presenter).loadBabyList();
        ((VaccineContract.VaccinePresenter) presenter).loadVaccineDetail(babyId);
        ((VaccineContract.VaccinePresenter) presenter).loadVaccineInfo(babyId);
    }

    @Override
    public void initData() {

        ivBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        splListview.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads only the vaccine records; the baby list and picker options are
                // not fetched again.
                splListview.setRefreshing(true);
                ((VaccineContract.VaccinePresenter) presenter).loadVaccineDetail(babyId);
            }
        });

        vaccineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BabyVaccineResultBean.DataBean bean = (BabyVaccineResultBean.DataBean) adapter.getData().get(position);
                if (bean != null) {
                    // user-defined vaccines open the editable page, others the detail page
                    if (bean.getUser_defined_flag() == 1) {
                        // Both routes pass the row as JSON under str_baby_info and use request
                        // code 200, which onActivityResult keys on. Only the editable page also
                        // gets babyId.
                        ARouter.getInstance().build("/shuqi/care/parenting/vaccine/added")
                                .withString("str_baby_info", new Gson().toJson(bean))
                                .withString("str_baby_id", babyId)
                                .navigation(VaccineActivity.this, 200);
                    } else {
                        ARouter.getInstance().build("/shuqi/care/parenting/vaccine/detail")
                                .withString("str_baby_info", new Gson().toJson(bean))
                                .navigation(VaccineActivity.this, 200);
                    }
                }

            }
        });

        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup spans the full width and is the screen height minus space_65 tall. It
                // is placed at the top of rlTopTitleLayout with space_65 as its vertical offset.
                new PopUtils(VaccineActivity.this, R.layout.view_baby_task_top_pop, ViewGroup.LayoutParams.MATCH_PARENT, HaLuoApplication.getScreenHeight() - (int) getResources().getDimension(R.dimen.space_65),
                        rlTopTitleLayout, Gravity.TOP, 0, (int) getResources().getDimension(R.dimen.space_65), new PopUtils.ClickListener() {
                    @Override
                    public void setUplistener(final PopUtils.PopBuilder builder) {
                        RecyclerView rvBaby = (RecyclerView) builder.getView(R.id.rv_baby);
                        rvBaby.setLayoutManager(new LinearLayoutManager(VaccineActivity.this));
                        rvBaby.setAdapter(babyPopAdapter);
                        rvBaby.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(VaccineActivity.this)
                                .color(getResources().getColor(R.color.color_6))
                                .sizeResId(R.dimen.space_1)
                                .build());
                        babyPopAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                MyBabyListResultBean.DataBean bean = (MyBabyListResultBean.DataBean) adapter.getData().get(position);
                                // Adding "" turns the id into a String, so id 42 becomes "42".
                                babyId = bean.getBaby_id() + "";
                                // The title becomes the fixed prefix followed by the chosen baby
                                // name in full-width parentheses, replacing the name taken from
                                // the Intent.
                                tvTitle.setText("疫苗接种" + "（" + bean.getBaby_name() + "）");
                                splListview.setRefreshing(true);
                                ((VaccineContract.VaccinePresenter) presenter).loadVaccineDetail(babyId);
                                // Dismiss comes after the reload starts, and the reply still lands
                                // in showResult because the activity, not the popup, is the view.
                                builder.dismiss();
                            }
                        });
                        // A tap on ll_layout closes the popup without changing babyId.
                        LinearLayout llLayout = (LinearLayout) builder.getView(R.id.ll_layout);
                        llLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builder.dismiss();
                            }
                        });

                    }
                });
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap and given the current vaccineOptions, so
                // options loaded later show on the next tap.
                SettingDialog dialog = new SettingDialog(VaccineActivity.this);
                dialog.setTitleText("选择疫苗");
                dialog.setInfos(vaccineOptions);
                dialog.show();
                dialog.setListener(new SettingDialog.OnSettingSelectListener() {
                    @Override
                    public void onSettingSelected(SettingDialogInfo item) {
                        if (item != null) {
                            // The picked option becomes a new DataBean holding only id, name,
                            // description and type. The custom first option carries only a name.
                            BabyVaccineResultBean.DataBean bean = new BabyVaccineResultBean.DataBean();
                            bean.setVaccine_id(item.getId());
                            bean.setVaccine_name(StringUtils.toString(item.getName()));
                            bean.setVaccine_desc(StringUtils.toString(item.getContent()));
                            bean.setVaccine_type(StringUtils.toString(item.getType()));
                            // Uses the same editable route and request code 200 as a user-defined
                            // row, so its result is handled in onActivityResult.
                            ARouter.getInstance().build("/shuqi/care/parenting/vaccine/added")
                                    .withString("str_baby_info", new Gson().toJson(bean))
                                    .withString("str_baby_id", babyId)
                                    .navigation(VaccineActivity.this, 200);
                        }
                    }
                });
            }
        });

    }

    @Override
    public VaccineContract.VaccinePresenter createPresenter() {
        return new VaccinePresenterImpl(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // apply the vaccine edited on another page to the matching list item
        if (!StringUtils.isEmpty(ToastUtils.SpHelper.get("str_vaccine_flag"))) {
            // The edited vaccine is read as JSON under str_vaccine_flag. Every row whose
            // vaccine_id equals it gets the name, description, inoculation flag and times copied
            // over.
            BabyVaccineResultBean.DataBean bean = new Gson().fromJson(ToastUtils.SpHelper.get("str_vaccine_flag"), BabyVaccineResultBean.DataBean.class);
            for (BabyVaccineResultBean.DataBean item : vaccineAdapter.getData()) {
                if (item.getVaccine_id() == bean.getVaccine_id()) {
                    item.setVaccine_name(bean.getVaccine_name());
                    item.setVaccine_desc(bean.getVaccine_desc());
                    item.setInoculation_flag(bean.getInoculation_flag());
                    item.setInoculation_datetime(bean.getInoculation_datetime());
                    // The row's display date takes the bean's detail_display value, not its plain
                    // display one.
                    item.setDisplay_Inoculation_datetime(bean.getDetail_display_Inoculation_datetime());
                }
            }
            // Rows were changed in place, so a full notify redraws them all.
            vaccineAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResult(Object data) {
        // Refresh stops even when data is null; the list is replaced only for non-null data.
        stopRefreshDelayed(splListview);
        if (data != null) {
            BabyVaccineResultBean bean = (BabyVaccineResultBean) data;
            // setNewData replaces all rows rather than appending.
            vaccineAdapter.setNewData(bean.getData());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 233: remove the item, 234: update its inoculation info, 235: reload the list
        if (requestCode == 200) {
            // Rows are matched by comparing vaccine_id with str_vaccine_id parsed by
            // Integer.parseInt, which throws unless the extra is a decimal integer string.
            if (resultCode == 233) {
                String vaccineId = StringUtils.toString( data.getStringExtra("str_vaccine_id"));
                for (int i = 0; i < vaccineAdapter.getData().size(); i++) {
                    if (vaccineAdapter.getData().get(i).getVaccine_id() == Integer.parseInt(vaccineId)) {
                        vaccineAdapter.remove(i);
                        vaccineAdapter.notifyItemChanged(i);
                    }
                }
            } else if (resultCode == 234) {
                // For 234 the returned str_baby_info JSON supplies the inoculation flag and times.
                // Matched rows are updated locally, sent to updateVaccine with the current babyId,
                // and redrawn.
                String vaccineId = StringUtils.toString( data.getStringExtra("str_vaccine_id"));
                String babyInfo = StringUtils.toString( data.getStringExtra("str_baby_info"));
                if (!StringUtils.isEmpty(babyInfo)) {
                    BabyVaccineResultBean.DataBean bean = new Gson().fromJson(babyInfo, BabyVaccineResultBean.DataBean.class);
                    for (int i = 0; i < vaccineAdapter.getData().size(); i++) {
                        if (vaccineAdapter.getData().get(i).getVaccine_id() == Integer.parseInt(vaccineId)) {
                            vaccineAdapter.getData().get(i).setInoculation_flag(bean.getInoculation_flag());
                            vaccineAdapter.getData().get(i).setInoculation_datetime(bean.getInoculation_datetime());
                            vaccineAdapter.getData().get(i).setDisplay_Inoculation_datetime(bean.getDetail_display_Inoculation_datetime());
                            ((VaccineContract.VaccinePresenter) presenter).updateVaccine(babyId, vaccineAdapter.getData().get(i));
                            vaccineAdapter.notifyItemChanged(i);
                        }
                    }
                }

            } else if (resultCode == 235) {
                ((VaccineContract.VaccinePresenter) presenter).loadVaccineDetail(babyId);
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Only the str_event_task_list message reloads the records, running on the main thread per
        // ThreadMode.MAIN; other messages are ignored.
        if (StringUtils.toString(event.getMessage()).equals("str_event_task_list")) {
            splListview.setRefreshing(true);
            ((VaccineContract.VaccinePresenter) presenter).loadVaccineDetail(babyId);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops further events from reaching this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String errorMsg) {
        // Errors are shown only as a toast; the refresh spinner is left as it is.
        showToast(errorMsg);
    }

    @Override
    public void onBabyListLoaded(MyBabyListResultBean bean) {
        // The null check covers a reply arriving before initView has created the adapter.
        if (babyPopAdapter != null) {
            babyPopAdapter.setNewData(bean.getData());
        }
    }

    @Override
    public void onOperationDone(BasicResultBean bean) {

    }

    @Override
    public void onVaccineLoaded(BabyVaccineResultBean bean) {
        // Each record becomes one option with its id, name, description and type. For example, on
        // the first call three records plus the custom entry give [custom, v1, v2, v3].
        for (BabyVaccineResultBean.DataBean item : bean.getData()) {
            SettingDialogInfo info = new SettingDialogInfo();
            info.setId(item.getVaccine_id());
            info.setName(item.getVaccine_name());
            info.setContent(item.getVaccine_desc());
            info.setType(item.getVaccine_type());
            vaccineOptions.add(info);
        }
        // "custom vaccine" entry goes first in the picker
        SettingDialogInfo info = new SettingDialogInfo();
        info.setName("自定义疫苗");
        vaccineOptions.add(0, info);

    }
}
