/*
 * Shows the result of one parenting task for a baby and lets the user pick the baby's mood on a
 * three-step slider. initListener reads the baby and task ids from the intent, asks the presenter
 * for the task status and starts the slider at the middle step. showResult then fills in the
 * avatar pile and the completion counts. Releasing the slider snaps it to 0, 50 or 100 and swaps
 * the thumb image. The commit button maps that position to a status string, sends it with
 * changeTaskStatus and closes the screen.
 */
package com.beldadex.wj.ui.care.parenting.task;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyTaskStatusResultBean;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.PileLayout;
import com.beldadex.wj.widget.roundimageview.CircleImageView;

/**
 * TaskCardActivity opens this route after a check-in, passing str_baby_id and str_baby_task_id.
 */
@Route(path = "/shuqi/care/parenting/task/card/status")
public class TaskCardStatusActivity extends BaseActivity implements TaskContract.TaskView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.iv_background)
    ImageView ivBackground;
    @BindView(R.id.pl_friends)
    PileLayout plFriends;
    @BindView(R.id.tv_friends)
    TextView tvFriends;
    @BindView(R.id.rl_friend_layout)
    RelativeLayout rlFriendLayout;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_decs)
    TextView tvDecs;
    @BindView(R.id.tv_baby_status_remind)
    TextView tvBabyStatusRemind;
    @BindView(R.id.tv_status_left)
    TextView tvStatusLeft;
    @BindView(R.id.tv_status_right)
    TextView tvStatusRight;
    @BindView(R.id.tv_status_center)
    TextView tvStatusCenter;
    @BindView(R.id.seek_baby_status)
    SeekBar seekBabyStatus;
    @BindView(R.id.rl_status_layout)
    RelativeLayout rlStatusLayout;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * The ids come as strings from the intent and are passed unchanged to loadTaskStatus and
     * changeTaskStatus; getStringExtra gives null when an extra is missing.
     */
    String babyId;
    String taskId;

    @Override
    public BasePresenter createPresenter() {
        return createTaskPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_baby_task_card_status;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {

        babyId = getIntent().getStringExtra("str_baby_id");
        taskId = getIntent().getStringExtra("str_baby_task_id");

        // 任务详情
        ((TaskContract.TaskPresenter) presenter).loadTaskStatus(babyId, taskId);

        //获取seekBar滑块图像的边界
        Rect seekBarThumbBounds = seekBabyStatus.getThumb().getBounds();
        // 初始为中间档位
        tvStatusCenter.setVisibility(View.VISIBLE);
        // The new thumb takes the bounds read from the old thumb, so the image keeps the same size
        // and place.
        Drawable d = getResources().getDrawable(R.mipmap.icon_seek_gx);
        seekBabyStatus.setProgress(50);
        d.setBounds(seekBarThumbBounds);
        seekBabyStatus.setThumb(d);
    }

    @Override
    public void initData() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Maps the slider position to a status: 0 gives normal, 50 gives happy, and any
                // other value, such as 100 after a snap, gives exciting.
                String baby_status = "";
                if (seekBabyStatus.getProgress() == 0) {
                    baby_status = "normal";
                } else if (seekBabyStatus.getProgress() == 50) {
                    baby_status = "happy";
                } else {
                    baby_status = "exciting";
                }

                ((TaskContract.TaskPresenter) presenter).changeTaskStatus(babyId, taskId, baby_status);

                // finish runs right after changeTaskStatus without waiting for the result, so any error
                // reported through showError arrives while the screen is closing.
                finish();
            }
        });

        seekBabyStatus.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                seekBar.setProgress(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // Snapping happens only when the finger lifts, so while dragging the thumb can rest
            // between steps.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                //获取滑块的边界
                Rect seekbarThumb = seekBabyStatus.getThumb().getBounds();
                //这里存放seekBar的滑块图片
                Drawable seekBarThumb;
                //滑块的进度
                int seekBarProgress = seekBar.getProgress();

                //按进度吸附到0、50、100三个档位
                if (seekBarProgress < 26) {

                    // E.g. a release at 20 snaps to 0, at 30 to 50 and at 80 to 100; the centre
                    // label shows only at the middle step.
                    seekBabyStatus.setProgress(0);

                    //根据手指离开seekbar时滑块的位置改变相应图片
                    seekBarThumb = getResources().getDrawable(R.mipmap.icon_seek_pt);
                    tvStatusCenter.setVisibility(View.GONE);
                } else if (seekBarProgress >= 26 && seekBarProgress < 75) {

                    seekBabyStatus.setProgress(50);

                    //根据手指离开seekbar时滑块的位置改变相应图片
                    seekBarThumb = getResources().getDrawable(R.mipmap.icon_seek_gx);
                    tvStatusCenter.setVisibility(View.VISIBLE);
                } else if (seekBarProgress >= 75) {

                    seekBabyStatus.setProgress(100);

                    //根据手指离开seekbar时滑块的位置改变相应图片
                    seekBarThumb = getResources().getDrawable(R.mipmap.icon_seek_xf);
                    tvStatusCenter.setVisibility(View.GONE);
                } else {
                    return;
                }
                //这里重新设置图片
                seekBarThumb.setBounds(seekbarThumb);
                // Each snap replaces the thumb with that step's image and reuses the old thumb
                // bounds, so the size doesn't jump.
                seekBabyStatus.setThumb(seekBarThumb);
            }
        });
    }

    @Override
    public void showResult(Object result) {

        // A null result leaves the screen unchanged. Any other result must be a
        // BabyTaskStatusResultBean with non-null data, or the cast or the getters fail.
        if (result != null) {

            BabyTaskStatusResultBean bean = (BabyTaskStatusResultBean) result;

            int space = (int) getResources().getDimension(R.dimen.space_30);
            // Old avatars are removed first, so a repeated result doesn't stack a second set.
            plFriends.removeAllViews();
            if (!StringUtils.isEmptyList(bean.getData().getUser_avatar_list())) {
                for (int i = 0; i < bean.getData().getUser_avatar_list().size(); i++) {
                    // Each avatar is inflated with plFriends as parent for its layout params but
                    // is attached by addView below. Its image is forced into a square of space_30
                    // pixels without a border.
                    View itemView = LayoutInflater.from(TaskCardStatusActivity.this).inflate(R.layout.view_baby_pile_raise_item, plFriends, false);
                    CircleImageView imageView = itemView.findViewById(R.id.civ_content);
                    imageView.getLayoutParams().width = space;
                    imageView.getLayoutParams().height = space;
                    imageView.setBorderWidth(0);
                    GlideUtils.loadHeadImage(TaskCardStatusActivity.this, StringUtils.toString(bean.getData().getUser_avatar_list().get(i)), imageView);
                    plFriends.addView(itemView);
                }
            }

            // Fills the count texts, e.g. a total of 12 gives "12人已打卡"; tvDecs is made visible
            // here, once data has arrived.
            int total_complete_count = bean.getData().getTotal_complete_count();
            tvFriends.setText(total_complete_count + "人已打卡");
            tvContent.setText("你完成了\n第" + bean.getData().getUser_complete_count() + "次任务打卡");
            tvDecs.setVisibility(View.VISIBLE);
            tvDecs.setText(bean.getData().getBaby_name() + "的亲子任务共完成了" + bean.getData().getBaby_complete_count() + "个");
        }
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
     * This screen's own TaskPresenterImpl, so status results come back through showResult and
     * showError here.
     */
    public TaskContract.TaskPresenter createTaskPresenter() {
        return new TaskPresenterImpl(this);
    }

    /**
     * The completion and cancel callbacks are empty on this screen; in the code shown, only
     * TaskCardActivity acts on them.
     */
    @Override
    public void onTaskCancelled(int baby_task_id) {

    }

    @Override
    public void onTaskCompleted(int pos) {

    }

    @Override
    public void showBabyList(MyBabyListResultBean myBabyListResultBean) {

    }
}
