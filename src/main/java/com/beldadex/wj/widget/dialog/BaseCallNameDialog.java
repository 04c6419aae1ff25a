/*
 * Collects a non-empty, trimmed call name and passes it to an optional OnNameConfirmListener.
 * initView binds the views, initData wires the two buttons, and show widens the window to the
 * screen before displaying it.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.util.ToastUtil;

/**
 * Asks for a custom call name (SelectFamilyDialog's "自定义" row). "确定" hands the trimmed text to
 * the listener and closes; an empty name is refused with a toast.
 */
public class BaseCallNameDialog extends BaseDialog {

    EditText etName;
    TextView tvCancel;
    TextView tvConfirm;

    /**
     * Optional; when none is set, confirming only closes the dialog.
     */
    OnNameConfirmListener listener;

    public BaseCallNameDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    public void setListener(OnNameConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutRes(int layoutId) {
        // Always the same layout, whatever layoutId is passed.
        return R.layout.dialog_call_name;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        etName = (EditText) findViewById(R.id.et_name);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
    }

    @Override
    protected void initData() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed first, so "  Mom " becomes "Mom" and a name of only spaces counts as
                // empty; in that case the dialog stays open.
                String name = etName.getText().toString().trim();
                if (name.isEmpty()) {
                    ToastUtil.show(context, "请输入称呼");
                    return;
                }
                if (listener != null) {
                    listener.onConfirm(name);
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // As wide as the screen, centred.
        DisplayMetrics dm = new DisplayMetrics();
        // The width comes from the display metrics each time show is called.
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        super.show();
    }

    public interface OnNameConfirmListener {
        void onConfirm(String name);
    }
}
