/*
 * Shows a full-screen list dialog for picking a family member permission level and reports the
 * chosen row title to a listener. Callers set the listener, the current selection and the
 * restricted mode before show(). show() sizes the window to the display and rebuilds the rows
 * through initView() on every call. Each row is a map whose "tag" entry marks the selected row
 * with 1. The adapter reads these maps and the click handler rewrites them in place.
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
import com.beldadex.wj.widget.dialog.adapter.FamilyPowerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectPowerDialog extends BaseDialog {

    @BindView(R.id.rl_group_layout)
    RelativeLayout rlGroupLayout;
    @BindView(R.id.tv_invite_title)
    TextView tvInviteTitle;
    @BindView(R.id.lv_invite_fans)
    ListView lvInviteFans;

    FamilyPowerAdapter powerAdapter;
    /**
     * Compared against each row title in initView(); this default equals the heading text, not a
     * row title, so no row starts tagged.
     */
    String selectedPower = "选择家人权限";

    /**
     * When true, only the single ordinary-member row is built, and a click dismisses without
     * notifying the listener.
     */
    boolean normalMemberOnly = false;
    OnPowerSelectListener listener;

    public SelectPowerDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    public void setListener(OnPowerSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedPower(String selectedPower) {
        this.selectedPower = selectedPower;
    }

    public void setNormalMemberOnly(boolean normalMemberOnly) {
        this.normalMemberOnly = normalMemberOnly;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        tvInviteTitle.setText("选择家人权限");
        powerAdapter = new FamilyPowerAdapter();
        lvInviteFans.setAdapter(powerAdapter);
        String[] titles, reminds;
        // The two arrays are parallel and indexed together in the loop below, so every titles
        // entry needs a reminds entry at the same index.
        if (normalMemberOnly) {
            titles = new String[]{"普通成员"};
            reminds = new String[]{"可发布内容展示在我家"};
        } else {
            titles = new String[]{"管理员", "普通成员"};
            reminds = new String[]{"有管理普通成员，发布内容展示在我家", "可发布内容展示在我家"};
        }
        List<HashMap<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", i);
            map.put("title", titles[i]);
            map.put("remind", reminds[i]);
            // Exact match against the row title. For example, passing the second full-mode title
            // to setSelectedPower tags row 1 with 1 and row 0 with 0.
            if (StringUtils.toString(selectedPower).equals(titles[i])) {
                map.put("tag", 1);
            } else {
                map.put("tag", 0);
            }
            list.add(map);
        }
        powerAdapter.setItems(list);
    }

    @Override
    protected void initData() {
        lvInviteFans.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (!normalMemberOnly) {
                    // Every tag is cleared first, so the toggle below always lands on 1 and
                    // exactly one row is marked after a click.
                    for (HashMap<String, Object> item : powerAdapter.getItems()) {
                        item.put("tag", 0);
                    }
                    HashMap<String, Object> sel = (HashMap<String, Object>) powerAdapter.getItem(position);
                    sel.put("tag", (StringUtils.toInt(sel.get("tag")) == 0 ? 1 : 0));
                    powerAdapter.notifyDataSetChanged();
                    if (listener != null) {
                        // The listener gets the row title, the same form setSelectedPower compares
                        // against, so a caller can pass it back before the next show.
                        listener.onPowerSelected(StringUtils.toString(sel.get("title").toString()));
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
    protected int getLayoutRes(int res) {
        return R.layout.dialog_invite;
    }

    /**
     * The window is sized to the display's pixel width and height before super.show(). initView()
     * then rebuilds the rows so that settings changed since the last show take effect.
     */
    @Override
    public void show() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = dm.widthPixels;
        attributes.height = dm.heightPixels;
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
        initView();
        super.show();
    }

    public interface OnPowerSelectListener {
        void onPowerSelected(String power);
    }
}
