/*
 * Shows a baby's parenting tasks as swipeable cards and lets the user check a task in or undo it.
 * initListener reads the baby data passed as JSON in the intent, builds a TaskCardAdapter from its
 * task list, opens the pager at the passed index and adds a bottom indicator. Tapping a card's
 * button flips the task's flags in memory and calls the task presenter to complete or cancel it; a
 * completion also opens the status screen. The presenter's callbacks post a list refresh event and
 * store a card tag through ToastUtils.SpHelper.
 */
package com.beldadex.wj.ui.care.parenting.task;

import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyTaskResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtils;
import com.beldadex.wj.widget.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 亲子任务卡片页面
 */
@Route(path = "/shuqi/care/parenting/task/card")
public class TaskCardActivity extends BaseActivity implements TaskContract.TaskView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.uvp_banner)
    UltraViewPager uvpBanner;

    /**
     * Start page index, taken as a string from the intent and parsed into a number when the pager
     * is set up.
     */
    String noteIndex;
    /**
     * The pager's adapter; the card click handler reads the task list through this field, and it
     * is the same adapter instance that builds the cards.
     */
    TaskCardAdapter adapter;
    /**
     * Baby data decoded from the intent JSON; it stays null when the extra is empty, and then no
     * pager is built.
     */
    BabyTaskResultBean.DataBean dataBean;

    /**
     * The presenter made here is later cast to TaskContract.TaskPresenter in the click handler, so
     * it must stay a task presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return createTaskPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_task_card;
    }

    @Override
    public void initView() {

    }

    /**
     * Sets up the pager from the intent extras; if the JSON extra is empty, the screen keeps only
     * its title bar and no cards.
     */
    @Override
    public void initListener() {

        String baby_info = getIntent().getStringExtra("str_baby_info");
        noteIndex = getIntent().getStringExtra("str_note_data_index");

        if (!StringUtils.isEmpty(baby_info)) {

            dataBean = new Gson().fromJson(baby_info, BabyTaskResultBean.DataBean.class);

            uvpBanner.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);

            adapter = new TaskCardAdapter(dataBean.getParenting_task_list());
            uvpBanner.setAdapter(adapter);
            // The extra is a zero-based page index, e.g. "2" opens the third card.
            uvpBanner.setCurrentItem(Integer.parseInt(noteIndex));
            uvpBanner.setInfiniteLoop(false);
            uvpBanner.initIndicator();

            // build is called only after every setter, so the dots use the focus and normal
            // images, the margins and the bottom-centre gravity set here.
            uvpBanner.getIndicator()
                    .setOrientation(UltraViewPager.IndicatorOrientation.HORIZONTAL)
                    .setFocusResId(R.mipmap.icon_task_card_indicator_1)
                    .setNormalResId(R.mipmap.icon_task_card_indicator_0)
                    .setOffset(0, 0)
                    .setMargin(0, 0, (int) (getResources().getDimension(R.dimen.space_20)), 20)
                    .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            uvpBanner.getIndicator().build();
        }
    }

    @Override
    public void initData() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onTaskCancelled(int baby_task_id) {

        // Posts the same refresh event as onTaskCompleted and writes the same card tag, so both
        // presenter callbacks leave the task list in the same refreshed state.
        EventBus.getDefault().post(new MessageEvent("str_event_task_list"));

        ToastUtils.SpHelper.put("str_card_tag", "1");
    }

    @Override
    public void showBabyList(MyBabyListResultBean myBabyListResultBean) {

    }

    @Override
    public void showResult(Object result) {
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Each of the two task screens creates its own TaskPresenterImpl, so results come back only to
     * the screen that made the call.
     */
    public TaskContract.TaskPresenter createTaskPresenter() {
        return new TaskPresenterImpl(this);
    }

    /**
     * pos is not used; the refresh event and the card tag are the only effects, the same as for a
     * cancel.
     */
    @Override
    public void onTaskCompleted(int pos) {

        EventBus.getDefault().post(new MessageEvent("str_event_task_list"));

        ToastUtils.SpHelper.put("str_card_tag", "1");
    }

    /**
     * Pager adapter with one card per task. It copies the bean references into its own list, so
     * the beans are shared with dataBean and flag changes made on a card show there too.
     */
    class TaskCardAdapter extends PagerAdapter {

        List<BabyTaskResultBean.DataBean.ParentingTaskListBean> taskList = new ArrayList<>();

        public TaskCardAdapter(List<BabyTaskResultBean.DataBean.ParentingTaskListBean> task_lists) {

            // The list must not be null, because the for-each loop dereferences it.
            for (BabyTaskResultBean.DataBean.ParentingTaskListBean bean : task_lists) {
                taskList.add(bean);
            }
        }

        public List<BabyTaskResultBean.DataBean.ParentingTaskListBean> getTaskList() {
            return taskList;
        }

        @Override
        public int getCount() {
            // An empty task list gives zero pages.
            return taskList.size() > 0 ? taskList.size() : 0;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE for every page while there are cards makes the pager drop
            // and re-create all pages on notifyDataSetChanged, so changed flags get redrawn.
            return getCount() > 0 ? POSITION_NONE : super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as the key object, so an identity
            // comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_task_card_banner_item, null);
            final ViewHolder holder = new ViewHolder(view);
            // The click listener below keeps this bean, the holder and position, and uses them on
            // later taps.
            final BabyTaskResultBean.DataBean.ParentingTaskListBean data = taskList.get(position);
            if (data != null) {
                holder.tvTitle.setText(data.getTask_title());
                holder.tvContent.setText(data.getTask_des());

                // Three button states: complete and cancellable shows the undo label with the play
                // icon; complete but not cancellable shows the done label with the unplay icon;
                // not complete hides the complete mark and shows the check-in label.
                if (data.getComplete_flag() == 1) {
                    holder.ivTaskPlayComplete.setVisibility(View.VISIBLE);
                    if (data.getCan_cancel_flag() == 1) {
                        holder.ivTaskPlay.setImageResource(R.mipmap.icon_task_play);
                        holder.tvTaskPlay.setText("撤销");
                    } else {
                        holder.ivTaskPlay.setImageResource(R.mipmap.icon_task_unplay);
                        holder.tvTaskPlay.setText("已打卡");
                    }
                } else {
                    holder.ivTaskPlayComplete.setVisibility(View.GONE);
                    holder.ivTaskPlay.setImageResource(R.mipmap.icon_task_play);
                    holder.tvTaskPlay.setText("打卡");
                }

                // Each tap toggles the task. An open task (flag 0) becomes complete and
                // cancellable. A complete, cancellable task becomes open again. A complete task
                // that can't be cancelled keeps its state and only redraws.
                holder.tvTaskPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The flags are changed in the bean before the presenter call, so the card
                        // shows the new state without waiting for the server.
                        if (data.getComplete_flag() == 0) {
                            if (adapter != null && !StringUtils.isEmptyList(adapter.getTaskList())) {
                                data.setComplete_flag(1);
                                data.setCan_cancel_flag(1);
                                // This is the same bean as data, taken from the adapter's list at
                                // this page's position; its baby and task ids are sent as strings.
                                BabyTaskResultBean.DataBean.ParentingTaskListBean dataBean = adapter.getTaskList().get(position);

                                ((TaskContract.TaskPresenter) presenter).completeTask(
                                        dataBean.getBaby_id() + "",
                                        dataBean.getTask_id() + "",
                                        position);

                                // Opens the status page so the user can pick the baby's mood. That
                                // page submits its result through changeTaskStatus.
                                ARouter.getInstance().build("/shuqi/care/parenting/task/card/status")
                                        .withString("str_baby_id", dataBean.getBaby_id() + "")
                                        .withString("str_baby_task_id", dataBean.getTask_id() + "")
                                        .navigation();
                            }
                        } else {
                            // An undo resets only complete_flag and leaves can_cancel_flag at 1,
                            // so a later tap on the card completes the task again.
                            if (data.getCan_cancel_flag() == 1) {
                                if (adapter != null && !StringUtils.isEmptyList(adapter.getTaskList())) {
                                    data.setComplete_flag(0);
                                    BabyTaskResultBean.DataBean.ParentingTaskListBean dataBean = adapter.getTaskList().get(position);
                                    ((TaskContract.TaskPresenter) presenter).cancelTask(
                                            dataBean.getBaby_id() + "",
                                            dataBean.getTask_id() + "",
                                            position);
                                }
                            }
                        }

                        // 打卡后延迟刷新卡片状态
                        if (data.getComplete_flag() == 1) {
                            // The complete look is applied after a 1500 ms delay, while the open
                            // look is applied at once below; e.g. a tap on an open task shows the
                            // complete mark and the undo label 1.5 s later.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.ivTaskPlayComplete.setVisibility(View.VISIBLE);
                                            // can_cancel_flag is read again when the delay ends,
                                            // so a change made in the meantime is reflected.
                                            if (data.getCan_cancel_flag() == 1) {
                                                holder.ivTaskPlay.setImageResource(R.mipmap.icon_task_play);
                                                holder.tvTaskPlay.setText("撤销");
                                            } else {
                                                holder.ivTaskPlay.setImageResource(R.mipmap.icon_task_unplay);
                                                holder.tvTaskPlay.setText("已打卡");
                                            }
                                        }
                                    });
                                }
                            }, 1500);
                        } else {
                            // Runs at once whenever the task is open after the tap, including
                            // right after an undo.
                            holder.ivTaskPlayComplete.setVisibility(View.GONE);
                            holder.ivTaskPlay.setImageResource(R.mipmap.icon_task_play);
                            holder.tvTaskPlay.setText("打卡");
                        }
                    }
                });
            }
            // The page is added to the container before it is returned, as PagerAdapter requires.
            container.addView(view);
            return view;
        }

        /**
         * Removes the page added in instantiateItem; the cast needs the root of the item layout to
         * be a RelativeLayout.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((RelativeLayout) object);
        }

        /**
         * Holds the six views of one card page; ButterKnife.bind fills them from the inflated item
         * view.
         */
        class ViewHolder {

            @BindView(R.id.tv_title)
            TextView tvTitle;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.iv_task_play)
            ImageView ivTaskPlay;
            @BindView(R.id.iv_task_play_complete)
            ImageView ivTaskPlayComplete;
            @BindView(R.id.tv_task_play)
            TextView tvTaskPlay;
            @BindView(R.id.rl_banner)
            RelativeLayout rlBanner;

            ViewHolder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
