/*
 * Lets the user pick up to three babies whose parenting content they receive. initView builds the
 * list with a header prompt, initListener asks the presenter for the current settings, and
 * showResult fills the adapter with the returned beans. Taps toggle each bean's receive flag in
 * memory, refusing a fourth selection and refusing to clear the last one. The right title button
 * joins the flagged baby ids and hands them to saveReceiveSettings. After a successful save the
 * page closes and posts a care data event on EventBus.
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
import com.beldadex.wj.util.ToastUtil;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

/**
 * 育儿目录_设置
 */
@Route(path = "/shuqi/care/parenting/menu/setting")
public class SettingParentingActivity extends BaseActivity implements SettingContract.View2{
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
        // The header is inflated without a parent and added through the adapter, so it scrolls
        // with the rows instead of sitting outside the list.
        View headView = LayoutInflater.from(this).inflate(R.layout.view_baby_setting_head,null);
        TextView tvTitle = (TextView) headView.findViewById(R.id.tv_head_title);
        tvTitle.setText("请选择接收哪几个宝宝的育儿内容（最多3个）");
        adapter.addHeaderView(headView);
        rvContent.setAdapter(adapter);
        splListview.setColorSchemeResources(R.color.color_swl);
    }

    /**
     * Starts the first load; the list stays empty until the presenter calls showResult.
     */
    @Override
    public void initListener() {
        ((SettingContract.Presenter) presenter).loadParentingSettings();
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(v -> finish());
        splListview.setOnRefreshListener(() -> {
            splListview.setRefreshing(true);
            ((SettingContract.Presenter) presenter).loadParentingSettings();
        });
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            CareBabySettingResultBean.DataBean obj = (CareBabySettingResultBean.DataBean) adapter1.getData().get(position);
            if(obj!=null){
                // To select a row, the code first counts the rows already flagged, and a new flag
                // is set only while that count is under three. For example, with three rows chosen
                // the tap is refused with a toast and nothing changes.
                if(obj.getReceive_flag()==0){//未选中
                    int count =0;
                    for(CareBabySettingResultBean.DataBean bean :adapter.getData()){
                        if(bean.getReceive_flag()==1){
                            count++;
                        }
                    }
                    if(count<3){
                        obj.setReceive_flag(1);
                    }else{
                        ToastUtil.show(SettingParentingActivity.this,"最多选择3个宝宝");
                    }
                }else{//选中
                    int count =0;
                    for(CareBabySettingResultBean.DataBean bean :adapter.getData()){
                        if(bean.getReceive_flag()==1){
                            count++;
                        }
                    }
                    // A row can be deselected only while more than one row is flagged, so at least
                    // one baby stays chosen. A tap on the last chosen row does nothing.
                    if(count>1){
                        obj.setReceive_flag(0);
                    }
                }
                // The whole list is redrawn because only the bean was changed, not its row view.
                adapter.notifyDataSetChanged();
            }
        });
        tvRight.setOnClickListener(v -> {
            StringBuilder builder = new StringBuilder();
            // Each flagged id is followed by a comma, so ids 5 and 8 give "5,8," and no selection
            // gives an empty string.
            for(CareBabySettingResultBean.DataBean bean :adapter.getData()){
                if(bean.getReceive_flag()==1){
                    builder.append(bean.getBaby_id());
                    builder.append(",");
                }
            }
            ((SettingContract.Presenter) presenter).saveReceiveSettings(builder.toString());
        });
    }

    @Override
    public void showResult(Object result) {
        // The refresh spinner stops after both the first load and pull-to-refresh; a null result
        // keeps the current rows.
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
        // The success message goes through the error toast path, then the page closes and the
        // event is posted.
        showError("保存成功");
        finish();
        EventBus.getDefault().post(new MessageEvent("str_event_care_data"));
    }
}
