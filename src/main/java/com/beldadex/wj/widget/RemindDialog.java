/*
 * Simple message dialog with an optional title, a body text and one button; each show method fills
 * its view and makes it visible. initView and initData do nothing, so all content arrives through
 * these methods after the views are bound.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;


public class RemindDialog extends BaseDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content_sq)
    TextView tvContentSq;
    @BindView(R.id.layout)
    LinearLayout layout;

    /**
     * rlBtnLayout and layout are bound but not used by this class.
     */
    @BindView(R.id.tv_left_btn)
    TextView tvLeftBtn;
    @BindView(R.id.rl_btn_layout)
    RelativeLayout rlBtnLayout;


  public RemindDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initView() {

    }

  @Override
    protected void initData() {

    }

    /**
     * A null title leaves the title view's text and visibility as the layout defines them.
     */
    public void showSpannedTitle(Spanned title) {
        if (title != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }
    public void showTitle(String title) {
        if (title != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }
    /**
     * No null check here; the text goes to setText as it is.
     */
    public void showContent(CharSequence text) {
        tvContentSq.setVisibility(View.VISIBLE);
        tvContentSq.setText(text);
    }

    public void showLeftButton(String leftBtnText,
                               View.OnClickListener listener) {
        // Uses the white color resource as the default button text color.
        showLeftButtonWithColor(leftBtnText, context.getResources().getColor(R.color.color_white), listener);
    }

    public void showLeftButtonWithColor(String leftBtnText, int color,
                                        View.OnClickListener listener) {
        tvLeftBtn.setText(leftBtnText);
        tvLeftBtn.setVisibility(View.VISIBLE);
        tvLeftBtn.setTextColor(color);
        // A null listener keeps whatever click listener the button already had.
        if (listener != null) {
            tvLeftBtn.setOnClickListener(listener);
        }
    }

    @Override
    protected int getLayoutRes(int type) {
        return R.layout.dialog_small_remind;
    }

}
