/*
 * Dialog that lets the user choose one of three visibility levels for a target, sends the choice
 * to the server and mirrors it in three check boxes. Callers set targetId, and can also set a
 * ConcealListener and mark the current level with selectMode. Tapping a row clears every box and
 * calls ApiClient.updateConceal with 100, 20 or 10. On response code "0000" the dialog checks the
 * matching box, notifies the listener and dismisses itself. Any other code only shows the server's
 * toast and leaves all boxes cleared.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.net.api.ApiClient;
import com.beldadex.wj.net.callback.ApiCallback;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;

public class ConcealSettingDialog extends BaseDialog {
    @BindView(R.id.cb_open)
    CheckBox cbOpen;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.cb_close)
    CheckBox cbClose;
    @BindView(R.id.ll_close)
    LinearLayout llClose;
    @BindView(R.id.cb_mine)
    CheckBox cbMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;

    // 100 = open, 20 = closed, anything else = only mine
    public void selectMode(int mode) {
        if (mode == 100) {
            cbOpen.setChecked(true);
        } else if (mode == 20) {
            cbClose.setChecked(true);
        } else {
            cbMine.setChecked(true);
        }
    }


    private String targetId;

    /**
     * Read when a row is tapped, so it must be set before the user can tap.
     */
    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public ConcealSettingDialog(Context context) {
        super(context, R.style.dialogStyle);
    }


    @Override
    protected void initView() {
        cbOpen.setChecked(false);
        cbMine.setChecked(false);
        cbClose.setChecked(false);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initData() {
        // The click listeners sit on the row layouts, not on the check boxes.
        llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitConceal(targetId, 100);
            }
        });
        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitConceal(targetId, 20);
            }
        });
        llMine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends 10, while selectMode and the result handler treat any value other than 100
                // and 20 as this mode.
                submitConceal(targetId, 10);
            }
        });
    }

    private void submitConceal(String targetId, final int conceal) {
        // Clearing all three first leaves no box checked while the request is pending, and still
        // none if it fails.
        cbOpen.setChecked(false);
        cbClose.setChecked(false);
        cbMine.setChecked(false);
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onNext(Object o) {
                // Assumes the callback delivers a BasicResultBean; any other type throws
                // ClassCastException.
                handleResult((BasicResultBean) o);
            }

            public void handleResult(BasicResultBean t) {
                if (StringUtils.isEquals(t.getCode(), "0000")) {
                    ToastUtil.show(context, StringUtils.toString(t.getToast()));
                    if (conceal == 100) {
                        cbOpen.setChecked(true);
                    } else if (conceal == 20) {
                        cbClose.setChecked(true);
                    } else {
                        cbMine.setChecked(true);
                    }
                    if (concealListener != null) {
                        concealListener.onConcealChanged(conceal);
                    }
                    dismiss();
                } else {
                    ToastUtil.show(context, StringUtils.toString(t.getToast()));
                }
            }
        };
        // The mode is sent as its decimal string, for example "20".
        ApiClient.updateConceal(callback, targetId, conceal + "");
    }

    @Override
    protected int getLayoutRes(int type) {
        return R.layout.dialog_conceal_setting;
    }

    /**
     * Optional; when it is null, success only updates the boxes and dismisses.
     */
    ConcealListener concealListener;

    public void setConcealListener(ConcealListener concealListener) {
        this.concealListener = concealListener;
    }

    public interface ConcealListener {
        /**
         * Receives the value that was sent: 100, 20 or 10.
         */
        void onConcealChanged(int conceal);
    }
}
