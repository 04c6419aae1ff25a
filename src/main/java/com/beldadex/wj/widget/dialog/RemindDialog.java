/*
 * Small reminder dialog whose setters fill the title, content and left button and make each
 * visible as they do. The views come from the @BindView fields, so the setters need those bindings
 * in place before they are called.
 */
package com.beldadex.wj.widget.dialog;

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
    @BindView(R.id.tv_left_btn)
    TextView tvLeftBtn;
    @BindView(R.id.rl_btn_layout)
    RelativeLayout rlBtnLayout;

    public RemindDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected int getLayoutRes(int type) {
        return R.layout.dialog_small_remind;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    public void setTitle(Spanned title) {
        // A null title leaves the title view's text and visibility as they were.
        if (title != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setTitle(String sTitle) {
        if (sTitle != null) {
            tvTitle.setText(sTitle);
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    public void setContent(CharSequence content) {
        // Unlike setTitle, the content view is made visible even when null is passed.
        tvContentSq.setVisibility(View.VISIBLE);
        tvContentSq.setText(content);
    }

    public void setLeftButton(String text, View.OnClickListener listener) {
        // Defaults the text color to the white color resource before delegating.
        setLeftButton(text, context.getResources().getColor(R.color.color_white), listener);
    }

    public void setLeftButton(String text, int color, View.OnClickListener listener) {
        tvLeftBtn.setText(text);
        tvLeftBtn.setVisibility(View.VISIBLE);
        tvLeftBtn.setTextColor(color);
        // A null listener keeps any listener set earlier instead of clearing it.
        if (listener != null) {
            tvLeftBtn.setOnClickListener(listener);
        }
    }

}
