/*
 * Full-screen dialog listing seven ways of addressing a family member, the last of which opens a
 * BaseCallNameDialog for a typed name. show sizes the window to the screen and rebuilds the rows
 * via initView, so setSelectedValue must be called first for the matching row to be marked. A tap
 * clears all marks, marks the tapped row, then either reports the fixed label for ids 0 to 5 or,
 * for id 6, hands over to the name dialog; this dialog is dismissed in both cases, and tapping the
 * outer layout only dismisses.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.dialog.adapter.FamilyInviteAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectFamilyDialog extends BaseDialog {

    @BindView(R.id.tv_invite_title)
    TextView tvInviteTitle;
    @BindView(R.id.lv_invite_fans)
    ListView lvInviteFans;
    @BindView(R.id.rl_group_layout)
    RelativeLayout rlGroupLayout;

    /**
     * Compared with each label in initView; a row is marked only on an exact match.
     */
    String selectedValue;
    String ownerName;
    FamilyInviteAdapter adapter;

    /**
     * Read at click time, so setListener may be called after show; with no listener set,
     * selections are dropped.
     */
    FamilyOptionListener listener;
    String customName;

    public interface FamilyOptionListener {
        void onValueSelected(String value);
    }

    public void setListener(FamilyOptionListener listener) {
        this.listener = listener;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setOwnerName(String name) {
        ownerName = name;
    }

    public void setCustomName(String name) {
        customName = name;
    }

    public SelectFamilyDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected int getLayoutRes(int type) {
        return R.layout.dialog_invite;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        tvInviteTitle.setText("选择称呼");
        adapter = new FamilyInviteAdapter();
        lvInviteFans.setAdapter(adapter);
        // Row ids are array indexes 0 to 6, and the click handler relies on 6 being the custom
        // entry, so any change to the labels must keep that position and the ternary mapping below
        // in step.
        int[] icons = new int[]{R.mipmap.icon_add,
                R.mipmap.icon_add,
                R.mipmap.icon_add,
                R.mipmap.icon_add,
                R.mipmap.icon_add,
                R.mipmap.icon_add,
                R.mipmap.icon_add};
        String[] names = new String[]{"爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆", "自定义"};
        List<HashMap<String, Object>> datas = new ArrayList<>();

        for (int i = 0; i < icons.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("icon", icons[i]);
            data.put("name", names[i]);
            if (StringUtils.toString(selectedValue).equals(names[i])) {
                data.put("tag", "1");
            } else {
                data.put("tag", "0");
            }
            datas.add(data);
        }

        adapter.setItems(datas);
    }

    @Override
    protected void initData() {
        lvInviteFans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Resetting every mark first makes the toggle below always set the tapped row to
                // 1.
                for (HashMap<String, Object> map : adapter.getItems()) {
                    map.put("tag", 0);
                }
                HashMap<String, Object> item = (HashMap<String, Object>) adapter.getItem(position);
                item.put("tag", StringUtils.toInt(item.get("tag")) == 0 ? 1 : 0);
                adapter.notifyDataSetChanged();

                int itemId = StringUtils.toInt(item.get("id"));
                // For the custom entry the name reaches the listener only when the
                // BaseCallNameDialog calls onConfirm, independently of this dialog's own dismissal
                // below.
                if (itemId == 6) {
                    BaseCallNameDialog dialog = new BaseCallNameDialog(context);
                    dialog.show();
                    dialog.setListener(new BaseCallNameDialog.OnNameConfirmListener() {
                        @Override
                        public void onConfirm(String name) {
                            if (listener != null) {
                                listener.onValueSelected(name);
                            }
                        }
                    });
                } else {
                    // Ids 0 to 5 map to the first six labels in order; the last fallback repeats
                    // the first label, and id 6 takes the branch above instead.
                    String selectedValue = (itemId == 0)
                            ? "爸爸" : (itemId == 1)
                            ? "妈妈" : (itemId == 2)
                            ? "爷爷" : (itemId == 3)
                            ? "奶奶" : (itemId == 4)
                            ? "外公" : (itemId == 5)
                            ? "外婆" : "爸爸";
                    if (listener != null) {
                        listener.onValueSelected(selectedValue);
                    }
                }
                dismiss();
            }
        });

        rlGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        DisplayMetrics dm = new DisplayMetrics();

        //获取屏幕信息
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = dm.widthPixels;
        layoutParams.height = dm.heightPixels;
        layoutParams.gravity = Gravity.CENTER;
        getWindow().setAttributes(layoutParams);
        // Rows and adapter are rebuilt each time show runs, so marks reflect the latest
        // selectedValue.
        initView();
        super.show();
    }
}
