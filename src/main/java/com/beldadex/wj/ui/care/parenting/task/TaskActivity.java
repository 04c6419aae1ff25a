/*
 * Shows a paged list of parenting tasks for one baby and lets the user pick another baby from a
 * popup under the title. initListener reads the baby id from the intent and asks the presenter for
 * both the baby list and the first task page. The presenter answers through showBabyList and
 * showResult. Pull-to-refresh, a picked baby and a matching EventBus message each reset pageNum to
 * 1 and reload, while load-more raises it. Tapping a day row or one of its tasks opens the task
 * card screen with that day serialized as JSON.
 */
package com.beldadex.wj.ui.care.parenting.task;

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
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyTaskResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.PopUtils;
import com.beldadex.wj.util.StringUtils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Other screens reach this activity through this router path; initListener expects the baby id in
 * the "str_baby_id" extra.
 */
@Route(path = "/shuqi/care/parenting/task/list")
public class TaskActivity extends BaseActivity implements TaskContract.TaskView {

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
    TaskAdapter taskAdapter;
    LinearLayoutManager layoutManager;
    /**
     * pageNum is the 1-based page last requested and pageSize stays 20. showResult reads pageNum
     * to decide whether a response replaces the list (page 1) or is appended to it.
     */
    int pageNum = 1, pageSize = 20;
    View emptyView;
    /**
     * Starts as the intent extra and is replaced by the id of a baby picked in the popup; every
     * task request sends it.
     */
    String babyId;
    /**
     * Created once in initView, so showBabyList can fill it before the popup is ever opened, and
     * each popup reuses the same instance.
     */
    TaskPopAdapter popAdapter;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_task;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it onMoonEvent would never receive the
        // reload message.
        EventBus.getDefault().register(this);
        popAdapter = new TaskPopAdapter();
        taskAdapter = new TaskAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(taskAdapter);
        splListview.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        tvTitle.setText("亲子任务");
        // The spinner is stopped in showResult or showError once the task request answers.
        splListview.setRefreshing(true);
        ((TaskContract.TaskPresenter) presenter).loadBabyList();
        ((TaskContract.TaskPresenter) presenter).loadTaskList(pageNum, pageSize,babyId);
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
                splListview.setRefreshing(true);
                // Resetting to 1 makes showResult replace the list instead of appending the
                // refreshed page to it.
                pageNum = 1;
                ((TaskContract.TaskPresenter) presenter).loadTaskList(pageNum, pageSize,babyId);
            }
        });
        taskAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised before the request so showResult sees pageNum > 1 and appends; if that
                // page comes back empty, showResult steps pageNum back.
                pageNum++;
                ((TaskContract.TaskPresenter) presenter).loadTaskList(pageNum, pageSize,babyId);
                taskAdapter.loadMoreEnd();
            }
        }, rvContent);

        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is one day with its task list; it is sent whole as JSON, with index "0"
                // selecting the first task of that day.
                BabyTaskResultBean.DataBean item = (BabyTaskResultBean.DataBean) adapter.getData().get(position);
                if (item != null) {
                    ARouter.getInstance()
                            .build("/shuqi/care/parenting/task/card")
                            .withString("str_baby_info", new Gson().toJson(item))
                            .withString("str_note_data_index", "0")
                            .navigation();
                }
            }
        });

        // Tapping the title opens a popup to pick which baby's tasks are listed
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup height is HaLuoApplication.getScreenHeight() minus space_65. It is shifted down by
                // the same space_65, so its bottom edge sits at that value.
                new PopUtils(TaskActivity.this, R.layout.view_baby_task_top_pop, ViewGroup.LayoutParams.MATCH_PARENT,
                        HaLuoApplication.getScreenHeight() - (int) (getResources().getDimension(R.dimen.space_65)), rlTopTitleLayout,
                        Gravity.TOP, 0, (int) getResources().getDimension(R.dimen.space_65), new PopUtils.ClickListener() {
                    @Override
                    public void setUplistener(PopUtils.PopBuilder builder) {
                        // This local list belongs to the popup layout and shadows the activity's
                        // rvContent field.
                        RecyclerView rvContent = (RecyclerView) builder.getView(R.id.rv_baby);
                        rvContent.setLayoutManager(new LinearLayoutManager(TaskActivity.this));
                        rvContent.setAdapter(popAdapter);
                        rvContent.addItemDecoration(new HorizontalDividerItemDecoration.Builder(TaskActivity.this)
                                .color(getResources().getColor(R.color.color_6))
                                .sizeResId(R.dimen.space_1)
                                .build());
                        popAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                MyBabyListResultBean.DataBean dataBean = (MyBabyListResultBean.DataBean) adapter.getData().get(position);
                                // Page 1 is requested again so the new baby's tasks replace the
                                // old list rather than being appended to it.
                                babyId = dataBean.getBaby_id()+"";
                                tvTitle.setText("亲子任务(" + dataBean.getBaby_name() + ")");
                                pageNum = 1;
                                splListview.setRefreshing(true);
                                ((TaskContract.TaskPresenter) presenter).loadTaskList(pageNum, pageSize,babyId);
                                builder.dismiss();
                            }
                        });
                        // Tapping this layout closes the popup without changing the baby or
                        // reloading.
                        LinearLayout llView = (LinearLayout) builder.getView(R.id.ll_layout);
                        llView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                builder.dismiss();
                            }
                        });
                    }
                });
            }
        });

    }

    public TaskContract.TaskPresenter buildPresenter() {
        return new TaskPresenterImpl(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String message) {
        // Stopping the spinner here keeps it from spinning on after a failed refresh or load-more.
        stopRefreshDelayed(splListview);
        showToast(message);
    }

    @Override
    public void showResult(Object object) {
        stopRefreshDelayed(splListview);

        // A null result only stops the spinner and leaves the list as it was.
        if (object != null) {
            BabyTaskResultBean bean = (BabyTaskResultBean) object;
            taskAdapter.loadMoreEnd();
            // Example: load-more raised pageNum to 3; a non-empty page 3 is appended, while an
            // empty one drops pageNum back to 2, so the next load-more asks for page 3 again.
            if (pageNum > 1) {
                if (!StringUtils.isEmptyList(bean.getData())) {
                    taskAdapter.addData(bean.getData());
                    taskAdapter.loadMoreComplete();
                } else {
                    pageNum--;
                }
            } else {

                if (!StringUtils.isEmptyList(bean.getData())) {
                    taskAdapter.setNewData(bean.getData());
                } else {
                    // An empty first page shows the empty layout and removes rows left from an
                    // earlier baby or refresh. Because the clear acts directly on the adapter's
                    // list, notifyDataSetChanged is needed to redraw.
                    emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_layout, null);
                    taskAdapter.setEmptyView(emptyView);
                    taskAdapter.getData().clear();
                    taskAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent messageEvent) {
        // Only the "str_event_task_list" message triggers a reload, from page 1 for the current
        // babyId; any other message is ignored.
        if (StringUtils.toString(messageEvent.getMessage()).equals("str_event_task_list")) {
            splListview.setRefreshing(true);
            pageNum=1;
            ((TaskContract.TaskPresenter) presenter).loadTaskList(pageNum, pageSize,babyId);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching the activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onTaskCancelled(int position) {

    }

    @Override
    public void onTaskCompleted(int position) {

    }

    @Override
    public void showBabyList(MyBabyListResultBean bean) {
        if (popAdapter != null) {
            if (!StringUtils.isEmptyList(bean.getData())) {
                // Only the title takes the first baby's name; babyId and the task list stay as
                // they are until a baby is picked in the popup.
                MyBabyListResultBean.DataBean dataBean = (MyBabyListResultBean.DataBean) bean.getData().get(0);
                tvTitle.setText("亲子任务(" + dataBean.getBaby_name() + ")");
            }
            popAdapter.setNewData(bean.getData());
        }
    }
}
