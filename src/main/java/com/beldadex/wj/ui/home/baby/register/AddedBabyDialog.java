/*
 * Shows a full-screen dialog after a baby is registered. showBabyInfo stores a BabyRegisterInfo,
 * fills in the greeting, the ID line and the avatar, then binds the click listeners. show()
 * stretches the window to the display size, plays a scale-and-wobble animation on the create
 * layout and binds the listeners again. The skip-family button reads the cached user info and
 * sends a WeChat mini-program invitation built from the stored baby info, so showBabyInfo must
 * have received a non-null value before that button is tapped.
 */
package com.beldadex.wj.ui.home.baby.register;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.BabyRegisterInfo;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

public class AddedBabyDialog extends Dialog {
    /**
     * Used to load resources and images, and cast to BaseActivity when sharing, so it must be a
     * BaseActivity for the invitation to be sent.
     */
    Context context;
    @BindView(R.id.iv_boy)
    ImageView ivBoy;
    @BindView(R.id.rl_create_layout)
    RelativeLayout rlCreateLayout;
    @BindView(R.id.ll_back)
    RelativeLayout llBack;
    @BindView(R.id.tv_name_hint)
    TextView tvNameHint;
    @BindView(R.id.tv_remind)
    TextView tvRemind;
    @BindView(R.id.ll_skip_family)
    RelativeLayout llSkipFamily;
    @BindView(R.id.rl_baby_layout)
    RelativeLayout rlBabyLayout;
    /**
     * Set only by showBabyInfo and read later by the skip-family click handler.
     */
    BabyRegisterInfo babyInfo;

    public AddedBabyDialog(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
        // The content must be set before ButterKnife.bind, because binding looks up the annotated
        // views inside this layout.
        setContentView(R.layout.dialog_baby_created);
        ButterKnife.bind(this);
    }

    protected void playCreateAnimation() {
        // The layout dips to 90% scale, grows to 110% and returns to 100%, while it wobbles
        // between -10 and +10 degrees over 1000 ms.
        animateView(rlCreateLayout, 0.9f, 1.1f, 10, 1000);
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this from both showBabyInfo and
     * show leaves one handler per view.
     */
    protected void bindClickListeners() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        llSkipFamily.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the logged-in user from the "user_info" JSON cache entry. If there is no
                // entry or no token, the tap does nothing.
                LoginResultBean.DataBean dataBean = new Gson().fromJson(CacheHelper.get(HaLuoApplication.getInstance().getApplicationContext()).getAsString("user_info"), LoginResultBean.DataBean.class);
                if (dataBean != null && !StringUtils.isEmpty(dataBean.getUser_token())) {
                    String user_name = dataBean.getUser_nickname();
                    // A new invite code is generated on every tap, and the same code goes into the
                    // share path and into UmShareInfo.
                    String invitCode = AppUtil.getUUID();
                    UMMin umShareMedia = new UMMin("https://m.familyapp.example");
                    // Without a baby head path, the app launcher icon is used as the share
                    // thumbnail.
                    if (StringUtils.isEmpty(babyInfo.getBabyHeadPath())) {
                        //默认图片
                        UMImage image = new UMImage(context, R.mipmap.ic_launcher);
                        umShareMedia.setThumb(image);
                    } else {
                        UMImage image = new UMImage(context, babyInfo.getBabyHeadPath());
                        umShareMedia.setThumb(image);
                    }
                    umShareMedia.setDescription(user_name + "邀请您成为" + babyInfo.getBabyName() + "的家人");
                    umShareMedia.setTitle(StringUtils.toString(context.getResources().getString(R.string.app_name)) + "-邀请亲友");
                    // The mini-program page receives the invite code, the baby's family id and the
                    // inviting user's id as query parameters.
                    umShareMedia.setPath("pages/acceptInvitation/acceptInvitation?invite_code=" + invitCode + "&family_id=" + babyInfo.getFamilyId() + "&user_id=" + dataBean.getUser_id());
                    umShareMedia.setUserName("YOUR_WECHAT_MINI_PROGRAM_ID");
                    //设置分享的数据
                    UmShareInfo umShareInfo = new UmShareInfo();
                    umShareInfo.setUmMin(umShareMedia);
                    // Concatenating with an empty string turns the family id into the string the
                    // service id needs.
                    umShareInfo.setServiceId(babyInfo.getFamilyId() + "");
                    umShareInfo.setInviteCode(invitCode);
                    umShareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                    umShareInfo.setShareRefId(CacheHelper.get(context).getAsString("cache_family_id"));
                    umShareInfo.setShareType("share_accept_invitation");
                    // Throws ClassCastException if the dialog was built with a context that is not
                    // a BaseActivity.
                    UMShareTools.sendUmShard((BaseActivity) context, umShareInfo);
                }
            }
        });
        // An empty listener makes this layout clickable, so it consumes taps itself.
        rlBabyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击条目什么都不干
            }
        });
        rlCreateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击条目什么都不干
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * 传入宝宝信息
     */
    public void showBabyInfo(BabyRegisterInfo babyInfo) {
        this.babyInfo = babyInfo;
        if (babyInfo != null) {
            tvNameHint.setText(babyInfo.getBabyName() + "，欢迎你！");
            tvRemind.setText("现在就能晒娃与家人朋友互动\n ID " + babyInfo.getBabyId());
            if (!StringUtils.isEmpty(babyInfo.getBabyHeadPath())) {
                GlideUtils.loadCircleHeadImage(context, StringUtils.toString(babyInfo.getBabyHeadPath()), ivBoy);
            } else {
                if (babyInfo.getSex().equals("女")) {
                    ivBoy.setImageResource(R.mipmap.avatar_girl1);
                }
            }
        }
        bindClickListeners();
    }

    @Override
    public void show() {
        // The window attributes are changed after super.show() so the dialog fills the whole
        // display in pixels, centered.
        super.show();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = displayMetrics.widthPixels;
        params.height = displayMetrics.heightPixels;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        playCreateAnimation();
        //重新绑定监听
        bindClickListeners();
    }

    /**
     * Both scales run 1 → keyframeINValue at 25% → keyframeOUTValue at 50%, hold until 75%, then
     * return to 1. Rotation switches sign every 10% and ends at 0, so a 1000 ms run gives a 100 ms
     * swing between -angle and +angle.
     */
    private void animateView(View view, float keyframeINValue, float keyframeOUTValue, float angle, long duration) {
        if (view == null) {
            // A null view, for example one that failed to bind, is skipped without animating.
            return;
        }
        ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                PropertyValuesHolder.ofKeyframe(View.SCALE_X, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, keyframeINValue), Keyframe.ofFloat(0.5f, keyframeOUTValue), Keyframe.ofFloat(0.75f, keyframeOUTValue), Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.SCALE_Y, Keyframe.ofFloat(0f, 1f), Keyframe.ofFloat(0.25f, keyframeINValue), Keyframe.ofFloat(0.5f, keyframeOUTValue), Keyframe.ofFloat(0.75f, keyframeOUTValue), Keyframe.ofFloat(1f, 1f)),
                PropertyValuesHolder.ofKeyframe(View.ROTATION, Keyframe.ofFloat(0f, 0f), Keyframe.ofFloat(0.1f, -angle), Keyframe.ofFloat(0.2f, angle), Keyframe.ofFloat(0.3f, -angle), Keyframe.ofFloat(0.4f, angle), Keyframe.ofFloat(0.5f, -angle), Keyframe.ofFloat(0.6f, angle), Keyframe.ofFloat(0.7f, -angle),
                        Keyframe.ofFloat(0.8f, angle), Keyframe.ofFloat(0.9f, -angle), Keyframe.ofFloat(1f, 0f)));
        objectAnimator.setDuration(duration);
        objectAnimator.start();
    }
}
