/*
 * Offers two rows with check boxes, open (code 1) and cancel (code 0). Tapping a row checks its
 * box, reports the code to an optional listener and closes the dialog. selectOption pre-checks a
 * row using the same codes that onSelected reports, so a value received from the listener can be
 * passed back in.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;

public class VaccineSettingDialog extends BaseDialog {

    @BindView(R.id.cb_open)
    CheckBox cbOpen;
    @BindView(R.id.ll_open)
    LinearLayout llOpen;
    @BindView(R.id.cb_cancel)
    CheckBox cbCancel;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;

    /**
     * May stay null, in which case a tap only updates the boxes and closes.
     */
    OnVaccineSelectedListener listener;

    public void selectOption(int option) {
        // Only 0 maps to cancel; any other value, such as 2 or -1, checks open.
        if (option == 0) {
            cbCancel.setChecked(true);
        } else {
            cbOpen.setChecked(true);
        }
    }

    public VaccineSettingDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initView() {
        // Clears both boxes, so a selectOption call made before this runs is lost.
        cbOpen.setChecked(false);
        cbCancel.setChecked(false);
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initData() {

        llOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecks the other box first so the two act as one choice, then notifies and
                // closes. The cancel row below does the same with code 0.
                cbCancel.setChecked(false);
                cbOpen.setChecked(true);
                if (listener != null) {
                    listener.onSelected(1);
                }
                dismiss();
            }
        });

        llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbOpen.setChecked(false);
                cbCancel.setChecked(true);
                if (listener != null) {
                    listener.onSelected(0);
                }
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutRes(int layoutRes) {
        return R.layout.dialog_vaccine_setting;
    }

    public void setListener(OnVaccineSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnVaccineSelectedListener {
        void onSelected(int option);
    }
}
