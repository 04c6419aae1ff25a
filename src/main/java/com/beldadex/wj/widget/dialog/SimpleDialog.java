/*
 * Provides a general alert dialog whose title and two buttons start hidden and appear as callers
 * set them. initView() hides these parts and fixes the scrolling info area to a set dimension.
 * Giving a title switches that area to wrap its content, and setInfoText() later caps it at two
 * thirds of the screen height. Button setters share two base methods that set text, color and an
 * optional click handler. setLocked() switches whether the dialog can be cancelled.
 */
package com.beldadex.wj.widget.dialog;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.util.StringUtils;

/**
 * 基本弹出框
 */
public class SimpleDialog extends BaseDialog {


    @BindView(R.id.tv_title)
    TextView mTitleTv;
    @BindView(R.id.v_title_line)
    View mTitleLineVi;
    @BindView(R.id.tv_info)
    TextView mInfoTv;
    @BindView(R.id.sv_info)
    ScrollView mInfoSv;
    @BindView(R.id.ll_info)
    LinearLayout mInfoLl;
    @BindView(R.id.tv_left_btn)
    TextView mLeftBtn;
    @BindView(R.id.line)
    View mVLineTv;
    @BindView(R.id.tv_right_btn)
    TextView mRightBtn;
    @BindView(R.id.layout)
    LinearLayout layout;
    @BindView(R.id.rl_btn_layout)
    RelativeLayout rlBtnLayout;

    @BindView(R.id.tv_sub_info)
    TextView mSubInfoTv;

    private boolean locked;

    private int infoMaxHeight = 100;

    private RemoteViews remoteViews;
    private Notification notification;
    private PendingIntent pendingIntent;
    private NotificationManager notificationManager;

    @BindView(R.id.tv_content_sq)
    TextView tvContentSq;
    private ProgressBar progressBar;
    private String savedText;

    public SimpleDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initView() {
        // The title and button setters make their views visible again, so parts the caller never
        // sets stay hidden.
        mTitleTv.setVisibility(View.GONE);
        mTitleLineVi.setVisibility(View.GONE);
        mLeftBtn.setVisibility(View.GONE);
        mRightBtn.setVisibility(View.GONE);
        mVLineTv.setVisibility(View.GONE);
        updateInfoHeight(true);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutRes(int res) {
        return R.layout.dialog_simple2;
    }

    public void setTitleText(String title) {
        mTitleTv.setText(StringUtils.toString(title));
        mTitleTv.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the line's space in the layout without drawing it.
        mTitleLineVi.setVisibility(View.INVISIBLE);
        updateInfoHeight(false);
    }
    public void setTitleText(Spanned title) {
        if(title!=null){
            mTitleTv.setText(title);
            mTitleTv.setVisibility(View.VISIBLE);
            mTitleLineVi.setVisibility(View.INVISIBLE);
            updateInfoHeight(false);
        }
    }

    /**
     * Both layout params are cast to their parents' types, so the ScrollView must sit in a
     * LinearLayout and the info LinearLayout in a FrameLayout. With half true, both heights are
     * fixed to the space_100 dimension; with false, both wrap their content.
     */
    private void updateInfoHeight(boolean half) {
        LinearLayout.LayoutParams rl = (LinearLayout.LayoutParams) mInfoSv.getLayoutParams();
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) mInfoLl.getLayoutParams();
        if (half) {
            rl.height = (int) context.getResources().getDimension(R.dimen.space_100);
            ll.height = (int) context.getResources().getDimension(R.dimen.space_100);
        } else {
            rl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ll.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Setting the params back on the views is what applies the new heights.
        mInfoSv.setLayoutParams(rl);
        mInfoLl.setLayoutParams(ll);
    }

    public void setLeftButton(String text, int c, View.OnClickListener listener) {
        mLeftBtn.setText(text);
        mLeftBtn.setVisibility(View.VISIBLE);
        mLeftBtn.setTextColor(c);
        // A null listener leaves any earlier click handler in place instead of clearing it.
        if (listener != null) {
            mLeftBtn.setOnClickListener(listener);
        }
    }

    /**
     * 设置左边的按钮背景色
     *
     * @param backgroundResId
     */
    public void setLeftButtonBackground(int backgroundResId) {
        mLeftBtn.setBackgroundResource(backgroundResId);
    }

    /**
     * 设置右边的按钮背景色
     *
     * @param backgroundResId
     */
    public void setRightButtonBackground(int backgroundResId) {
        mRightBtn.setBackgroundResource(backgroundResId);
    }

    public void setLeftButton(String text, View.OnClickListener listener) {
        setLeftButton(text, context.getResources().getColor(R.color.color_black), listener);
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        setRightButton(text, context.getResources().getColor(R.color.color_swl), listener);
    }

    /**
     * 确认
     */
    public void setConfirmButton(View.OnClickListener listener) {
        setRightButton("确认", context.getResources().getColor(R.color.color_swl), listener);
    }

    /**
     * 取消
     */
    public void setCancelButton(View.OnClickListener listener) {
        setLeftButton("取消", context.getResources().getColor(R.color.color_black), listener);
    }

    /**
     * Same as setConfirmButton.
     */
    public void setConfirmClickListener(View.OnClickListener listener) {
        setConfirmButton(listener);
    }

    /**
     * Same as setCancelButton.
     */
    public void setCancelClickListener(View.OnClickListener listener) {
        setCancelButton(listener);
    }

    public void setRightButton(String text, int c, View.OnClickListener listener) {
        mRightBtn.setText(text);
        mRightBtn.setVisibility(View.VISIBLE);
        mRightBtn.setTextColor(c);
        if (listener != null) {
            mRightBtn.setOnClickListener(listener);
        }
    }

    public void setInfoGravity(int g) {
        mInfoTv.setGravity(g);
    }

    public void setContentText(String content) {
        tvContentSq.setVisibility(View.VISIBLE);
        tvContentSq.setText(content);
    }

    /**
     * Same as setContentText.
     */
    public void setMessageText(String message) {
        setContentText(message);
    }

    public void setInfoText(String info) {
        if (info != null) {
            // Turns the two-character sequences backslash-t and backslash-n into a real tab and
            // newline. For example, text holding a, backslash, n, b shows a and b on separate
            // lines.
            String s = info.replace("\\t", "\t").replace("\\n", "\n");
            mInfoTv.setText(s);
            // limit the info area to two thirds of the screen height
            final int maxHeight = HaLuoApplication.getScreenHeight() / 3 * 2;
            // The check is queued on the view's message queue, so getHeight() is read after
            // setText() rather than at once. The area is only shrunk to maxHeight here, never
            // grown back.
            mInfoSv.post(new Runnable() {
                public void run() {
                    if (mInfoSv.getHeight() > maxHeight) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mInfoSv.getLayoutParams();
                        if (layoutParams == null) {
                            layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, maxHeight);
                        }
                        layoutParams.height = maxHeight;
                        mInfoSv.setLayoutParams(layoutParams);
                    }
                }
            });
        }
    }

    public void setInfoText(Spanned spanned) {
        // Styled text is shown as given, without the escape conversion or the height cap of the
        // String overload.
        if (spanned != null) {
            mInfoTv.setText(spanned);
        }
    }

    public void setSubInfoText(String info) {
        // Null is ignored and leaves the sub info as it was; any other text makes it visible.
        if (info != null) {
            String s = info.replace("\\t", "\t").replace("\\n", "\n");
            mSubInfoTv.setText(s);
            mSubInfoTv.setVisibility(View.VISIBLE);
        }
    }

    public void setLocked(boolean b) {
        locked = b;
        // Locking turns cancelling off and unlocking turns it back on; the locked field only
        // records the state for isLocked().
        if (b) {
            applyCancelable(false);
        } else {
            applyCancelable(true);
        }
    }

    public boolean isLocked() {
        return locked;
    }

    public void applyCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
    }

}
