/*
 * Shows a full-screen popup after a baby ID is registered. The constructor inflates the layout,
 * binds its views, stretches the window to the display size, plays a wobble animation on the
 * create panel and attaches click handlers. The caller then passes the new BabyInfo to
 * showBabyInfo, which fills in the name, ID and head image. Tapping the create button posts the
 * update-my-baby-list message on the default EventBus and dismisses the popup, so a subscriber
 * such as MyBabyFragment reloads its first page.
 */
package com.beldadex.wj.ui.baby.my;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.beldadex.wj.R;
import com.beldadex.wj.domain.BabyInfo;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册成功弹窗
 */
public class AddedBabyDialog extends Dialog {

    @BindView(R.id.tv_baby_name)
    TextView tvBabyName;
    @BindView(R.id.tv_baby_id)
    TextView tvBabyId;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.iv_head_icon)
    ImageView ivHeadIcon;
    @BindView(R.id.rl_create_layout)
    RelativeLayout rlCreateLayout;
    @BindView(R.id.rl_baby_layout)
    RelativeLayout rlBabyLayout;
    @BindView(R.id.rl_head_icon)
    RelativeLayout rlHeadIcon;

    /**
     * Kept so showBabyInfo can load the head image through GlideUtils after construction.
     */
    Context context;
    BabyInfo babyInfo;

    public AddedBabyDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        setContentView(R.layout.dialog_baby_created);
        // Views must be bound before startCreateAnimation and bindClickListeners run, because both
        // read the bound fields.
        ButterKnife.bind(this);
        // Width and height come from the default display's metrics, so the window covers the whole
        // screen; for example, a 1080x1920 display gives a centered 1080x1920 window.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(lp);

        startCreateAnimation();
        bindClickListeners();
    }

    protected void startCreateAnimation() {
        // With these values over 1000 ms, the panel shrinks to 0.9 by 250 ms, grows to 1.1 by 500
        // ms, holds until 750 ms and returns to 1. Meanwhile it swings between -10 and +10 degrees
        // every 100 ms and ends level.
        animateView(rlCreateLayout, 0.9f, 1.1f, 10.0f, 1000);
    }

    protected void bindClickListeners() {

        btnCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent("str_event_update_my_baby_list"));
                AddedBabyDialog.this.dismiss();
            }
        });

        // These empty listeners make the layouts clickable, so taps on them are consumed there and
        // do nothing.
        rlBabyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rlHeadIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rlCreateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Stores the info and fills the bound views; a null babyInfo is stored but leaves the views as
     * they were.
     */
    public void showBabyInfo(BabyInfo babyInfo) {
        this.babyInfo = babyInfo;
        if (babyInfo != null) {
            tvBabyName.setText(babyInfo.getBabyName() + "的娃ID");
            tvBabyId.setText(babyInfo.getBabyId());
            GlideUtils.loadCircleHeadImage(context, StringUtils.toString(babyInfo.getBabyBirthdayIcon()), ivHeadIcon);
        }
    }

    /**
     * Keyframe fractions are shares of duraction, and both scale axes share the same five
     * keyframes, so the view resizes uniformly; a null view is ignored.
     */
    private void animateView(View view, float from, float to, float degree, long duraction) {
        if (view != null) {
            PropertyValuesHolder pvScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(.25F, from),
                    Keyframe.ofFloat(.50F, to),
                    Keyframe.ofFloat(.75F, to),
                    Keyframe.ofFloat(1f, 1f));
            PropertyValuesHolder pvScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(.25F, from),
                    Keyframe.ofFloat(.50F, to),
                    Keyframe.ofFloat(.75F, to),
                    Keyframe.ofFloat(1f, 1f));
            // Alternating keyframes at each tenth of the run make nine swings between -degree and
            // +degree, starting and ending at 0 degrees.
            PropertyValuesHolder pvRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                    Keyframe.ofFloat(0f, 0f),
                    Keyframe.ofFloat(.1000F, -degree),
                    Keyframe.ofFloat(.2000F, degree),
                    Keyframe.ofFloat(.3000F, -degree),
                    Keyframe.ofFloat(.4000F, degree),
                    Keyframe.ofFloat(.5000F, -degree),
                    Keyframe.ofFloat(.6000F, degree),
                    Keyframe.ofFloat(.7000F, -degree),
                    Keyframe.ofFloat(.8000F, degree),
                    Keyframe.ofFloat(.9000F, -degree),
                    Keyframe.ofFloat(1f, 0f));

            ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view, pvScaleX, pvScaleY, pvRotate);
            animator.setDuration(duraction);
            animator.start();
        }
    }
}
