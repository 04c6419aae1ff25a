/*
 * Lets the user pick one baby whose pregnancy content they receive, using the same layout, adapter
 * and presenter as the parenting settings page. initListener loads the current choices through
 * loadPregnantSettings, and showResult puts the beans into the adapter. A tap clears every bean's
 * receive flag and sets only the tapped one. The right title button sends the flagged id to
 * savePregnantSettings. A successful save closes the page and posts the same care data event as
 * the parenting page.
 */
package com.beldadex.wj.ui.care.parenting.setting;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.CareBabySettingResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * 孕期目录_设置
 */
@Route(path = "/shuqi/care/pregnant/menu/setting")
public class SettingPregnantActivity extends BaseActivity implements SettingContract.View2{
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.spl_listview)
    SwipeRefreshLayout splListview;
    @BindView(R.id.tv_right)
    TextView tvRight;

    LinearLayoutManager layoutManager;
    SettingAdapter adapter;
    @Override
    public BasePresenter createPresenter() {
        return createSettingPresenter();
    }

    public SettingContract.Presenter createSettingPresenter() {
        return new SettingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu_setting;
    }

    @Override
    public void initView() {
        adapter = new SettingAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        HorizontalDividerItemDecoration horizontalDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.color_6))
                .sizeResId(R.dimen.space_1)
                .build();
        rvContent.addItemDecoration(horizontalDecoration);
        View headView = LayoutInflater.from(this).inflate(R.layout.view_baby_setting_head,null);
        TextView tvTitle = (TextView) headView.findViewById(R.id.tv_head_title);
        // The text is set on the inflated header view; the local tvTitle here shadows the bound
        // title field.
        tvTitle.setText("请选择接收哪一个宝宝的孕期内容");
        adapter.addHeaderView(headView);
        rvContent.setAdapter(adapter);
        splListview.setColorSchemeResources(R.color.color_swl);
    }

    /**
     * The first load happens here, and pull-to-refresh repeats the same request.
     */
    @Override
    public void initListener() {
        ((SettingContract.Presenter) presenter).loadPregnantSettings();
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(v -> finish());
        splListview.setOnRefreshListener(() -> {
            splListview.setRefreshing(true);
            ((SettingContract.Presenter) presenter).loadPregnantSettings();
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CareBabySettingResultBean.DataBean obj = (CareBabySettingResultBean.DataBean) adapter1.getData().get(position);
            if(obj!=null){
                // All flags are cleared before the tapped one is set, so after a tap exactly one
                // bean is flagged. Tapping a row that is already chosen leaves it chosen.
                for(CareBabySettingResultBean.DataBean bean :adapter.getData()){
                    bean.setReceive_flag(0);
                }
                obj.setReceive_flag(1);
                adapter.notifyDataSetChanged();
            }
        });
        tvRight.setOnClickListener(v -> {
            StringBuilder builder = new StringBuilder();
            // Flagged ids are appended with no separator, so a single choice of 8 gives "8" and no
            // choice gives an empty string.
            for(CareBabySettingResultBean.DataBean bean :adapter.getData()){
                if(bean.getReceive_flag()==1){
                    builder.append(bean.getBaby_id());
                }
            }
            ((SettingContract.Presenter) presenter).savePregnantSettings(builder.toString());
        });
    }

    @Override
    public void showResult(Object result) {
        // The spinner stops whether or not a result arrived; a null result leaves the list as it
        // was.
        stopRefreshDelayed(splListview);
        if(result!=null){
            CareBabySettingResultBean obj = (CareBabySettingResultBean) result;
            adapter.setNewData(obj.getData());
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
    public void showSaveResult(BasicResultBean result) {
        // Shows the success toast and closes the page, and only then posts the event for listeners
        // of care data.
        showError("保存成功");
        finish();
        EventBus.getDefault().post(new MessageEvent("str_event_care_data"));
    }

}
