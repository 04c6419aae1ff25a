/*
 * Shows a sideways list of babies that the user toggles, then either saves the toggled ids to the
 * server or routes to a settings page. The caller passes the list through setBabies before show.
 * show widens the window and then calls initView, which binds an adapter over that list, and
 * initData, which wires the item, settings and switch clicks. The selection is kept as a flag on
 * each baby item and read back from the adapter when saving.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.HorizontalListView;
import com.beldadex.wj.widget.dialog.adapter.SwitchBabyAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换宝宝
 */

public class SwitchBabyDialog extends BaseDialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_swich)
    TextView tvSwich;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.hlv_baby)
    HorizontalListView hlvBaby;

    /**
     * Recreated by initView on every show, so it always wraps the current babies list.
     */
    SwitchBabyAdapter adapter;

    public void setBabies(List<ParentingResultBean.DataBean.ParentingBabyListBean> babies) {
        this.babies = babies;
    }

    /**
     * Starts empty and is replaced by setBabies. It is read only in initView, so setBabies must
     * run before show for the list to appear.
     */
    List<ParentingResultBean.DataBean.ParentingBabyListBean> babies = new ArrayList<>();

    public SwitchBabyDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        // Runs after super.show on each show, so each show builds a fresh adapter.
        adapter = new SwitchBabyAdapter();
        hlvBaby.setAdapter(adapter);
        adapter.setItems(babies);

    }

    @Override
    protected void initData() {

        hlvBaby.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ParentingResultBean.DataBean.ParentingBabyListBean item =
                        (ParentingResultBean.DataBean.ParentingBabyListBean) parent.getItemAtPosition(position);
                if (item != null) {
                    // Flips the tapped item's own flag and redraws. Any number of babies may be
                    // selected, including none.
                    item.setSelect(!item.isSelect());
                    adapter.notifyDataSetChanged();
                }
            }
        });

        tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes to the settings screen by path and then closes this dialog.
                ARouter.getInstance().build("/shuqi/care/parenting/menu/setting"
                ).navigation();
                dismiss();
            }
        });
        tvSwich.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the selected ids with a trailing comma. For example, selected ids 3 and 7
                // give "3,7,". With nothing selected the string stays empty, and the empty string
                // is still sent.
                StringBuilder sb = new StringBuilder();
                for (ParentingResultBean.DataBean.ParentingBabyListBean bean : adapter.getItems()) {
                    if (bean.isSelect()) {
                        sb.append(bean.getBaby_id()).append(",");
                    }
                }

                // The save request carries the joined id string. A "0000" code posts an event and
                // closes the dialog. Any other code shows the server's toast text and leaves the
                // dialog open for another try.
                ApiRequests.saveParentingReceiveBabies(new SimpleObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The observer is untyped, so the result is cast; a result of another type
                        // would throw ClassCastException.
                        handleResult((BasicResultBean) o);
                    }

                    public void handleResult(BasicResultBean result) {
                        if (StringUtils.isEquals(result.getCode(), "0000")) {
                            EventBus.getDefault().post(new MessageEvent("str_event_care_data"));
                            dismiss();
                        } else {
                            ToastUtil.show(context, StringUtils.toString(result.getToast()));
                        }
                    }
                }, sb.toString());
            }
        });
    }

    @Override
    protected int getLayoutRes(int layoutRes) {
        // The argument is ignored and the same layout is always returned.
        return R.layout.dialog_swich_baby;
    }

    @Override
    public void show() {
        // Stretches the window to the full display width and centres it. The attributes are set
        // before super.show.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = dm.widthPixels;
        lp.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(lp);

        super.show();
        // Runs after super.show, so the adapter and click listeners are set up again on every
        // show.
        initView();
        initData();
    }
}
