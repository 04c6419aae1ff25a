/*
 * Full-screen list dialog offering three auto-play options, one row per label, with the row
 * matching selectedValue marked. show sizes the window to the screen and rebuilds the rows through
 * initView, so setSelectedValue must come before show to affect the marking. Tapping a row clears
 * every mark, marks that row, maps its id back to a label and passes it to the listener before
 * dismissing; tapping the surrounding layout just dismisses.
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

public class SelectAutoPlayDialog extends BaseDialog {

    @BindView(R.id.tv_invite_title)
    TextView tvInviteTitle;
    @BindView(R.id.lv_invite_fans)
    ListView lvInviteFans;
    @BindView(R.id.rl_group_layout)
    RelativeLayout rlGroupLayout;

    /**
     * Compared with each label when the rows are built in initView; a row is marked only on an
     * exact match.
     */
    String selectedValue;
    String ownerName;
    FamilyInviteAdapter adapter;

    /**
     * Read at click time and may be null, in which case a tap only updates the marks and
     * dismisses.
     */
    AutoPlayOptionListener listener;

    public interface AutoPlayOptionListener {
        void onValueSelected(String value);
    }

    public void setListener(AutoPlayOptionListener listener) {
        this.listener = listener;
    }

    public void setSelectedValue(String selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setOwnerName(String name) {
        ownerName = name;
    }

    public SelectAutoPlayDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    protected int getLayoutRes(int type) {
        return R.layout.dialog_invite;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        tvInviteTitle.setText("视频自动播放");
        adapter = new FamilyInviteAdapter();
        lvInviteFans.setAdapter(adapter);
        // Each of the three rows gets an id equal to its index, which the click handler turns back
        // into a label, so icons and names must keep the same length and order.
        int[] icons = new int[]{R.mipmap.icon_add,
                R.mipmap.icon_add,
                R.mipmap.icon_add};
        String[] names = new String[]{"仅WIFI", "使用移动流量和WIFI", "关闭"};
        List<HashMap<String, Object>> datas = new ArrayList<>();

        for (int i = 0; i < icons.length; i++) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("id", i);
            data.put("icon", icons[i]);
            data.put("name", names[i]);
            // The initial mark is the string "1" or "0"; the click handler reads it back through
            // StringUtils.toInt.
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
                // All marks are reset first, so the toggle below always turns the tapped row to 1,
                // leaving exactly one marked row.
                for (HashMap<String, Object> map : adapter.getItems()) {
                    map.put("tag", 0);
                }
                HashMap<String, Object> item = (HashMap<String, Object>) adapter.getItem(position);
                item.put("tag", StringUtils.toInt(item.get("tag")) == 0 ? 1 : 0);
                adapter.notifyDataSetChanged();

                int itemId = StringUtils.toInt(item.get("id"));
                // Id 0 gives the first label, 1 the second, and any other id the third.
                String selectedValue = (itemId == 0)
                        ? "仅WIFI" : (itemId == 1)
                        ? "使用移动流量和WIFI" : "关闭";
                if (listener != null) {
                    listener.onValueSelected(selectedValue);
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
        // Rows are rebuilt on every show, which also replaces the adapter, so marks follow the
        // latest selectedValue.
        initView();
        super.show();
    }
}
