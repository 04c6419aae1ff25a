/*
 * Displays a full-screen dialog with a title and a vertical RecyclerView of SettingDialogInfo
 * rows, and hands the tapped row to a listener after dismissing. The constructor sizes the window
 * to the display. show() calls super.show(), then builds the adapter in initView(), then attaches
 * the click handler in initData(). The list given to setInfos() before show() is therefore what
 * appears.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.domain.SettingDialogInfo;
import com.beldadex.wj.widget.dialog.adapter.SettingAdapter;

import java.util.ArrayList;
import java.util.List;

public class SettingDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    SettingAdapter settingAdapter;
    OnSettingSelectListener listener;
    /**
     * Starts as an empty list, so a show() without setInfos() displays no rows rather than handing
     * null to the adapter.
     */
    List<SettingDialogInfo> infos = new ArrayList<>();

    public SettingDialog(Context context) {
        super(context, R.style.dialogStyle);
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = dm.widthPixels;
        attributes.height = dm.heightPixels;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
    }

    public void setInfos(List<SettingDialogInfo> infos) {
        this.infos = infos;
    }

    public void setTitleText(String title) {
        tvTitle.setText(title);
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        settingAdapter = new SettingAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(settingAdapter);
        updateData();
    }

    private void updateData() {
        settingAdapter.setNewData(infos);
    }

    @Override
    protected void initData() {
        // If initData() runs while no adapter exists yet, attaching is skipped. show() calls
        // initData() again right after initView() creates the adapter.
        if (settingAdapter != null) {
            settingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    SettingDialogInfo selInfo = (SettingDialogInfo) adapter.getData().get(position);
                    // With no listener set, a tap neither dismisses nor reports anything; with
                    // one, the dialog is dismissed before the listener runs.
                    if (listener != null) {
                        dismiss();
                        listener.onSettingSelected(selInfo);
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutRes(int res) {
        return R.layout.dialog_setting;
    }

    @Override
    public void show() {
        super.show();
        initView();
        initData();
    }

    public void setListener(OnSettingSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSettingSelectListener {
        void onSettingSelected(SettingDialogInfo info);
    }
}
