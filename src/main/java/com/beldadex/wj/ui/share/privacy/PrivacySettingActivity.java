/*
 * Lets the user pick who may see a share. It lists eight fixed privacy options, preselects the one
 * matching the scope passed in, and on the right-hand button returns the chosen scope string to
 * the caller with RESULT_OK. initListener builds the list and reads the intent, and initData wires
 * the clicks. The third row's family-exception case is completed by a sub-screen opened with
 * request code 111, whose result lands in onActivityResult. Rows 2 and 3 share the scope "family"
 * and are told apart only by whether family user ids travel with it, both on the way in and on the
 * way out.
 */
package com.beldadex.wj.ui.share.privacy;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.PrivacyListInfo;
import com.beldadex.wj.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 隐私设置
 */

@Route(path = "/shuqi/share/privacy/setting")
public class PrivacySettingActivity extends BaseActivity<PrivacyContract.PrivacyPresenter> implements PrivacyContract.PrivacyView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.rv_privacy_setting)
    RecyclerView rvPrivacySetting;

    PrivacySettingAdapter adapter;

    LinearLayoutManager layoutManager;


    /**
     * Baby ids from the incoming intent, forwarded unchanged to the family sub-screen.
     */
    String babyIds;

    /**
     * Text returned by the family sub-screen, used to rebuild the third row's label.
     */
    String familyContent;
    /**
     * Family user ids that go with the third row. They are taken from the incoming intent when
     * that row is preselected, replaced by the sub-screen's result, emptied when any other row is
     * clicked, and returned only when not empty.
     */
    String familyUserIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_privacy_setting;
    }

    @Override
    public void initView() {
        adapter = new PrivacySettingAdapter();
        layoutManager = new LinearLayoutManager(this);
        rvPrivacySetting.setLayoutManager(layoutManager);
        rvPrivacySetting.setAdapter(adapter);
        tvTitle.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.color_swl));
    }

    @Override
    public void initListener() {

        babyIds = StringUtils.toString(getIntent().getStringExtra("str_baby_ids"));

        tvRight.setText("完成");
        tvTitle.setText("隐私设置");

        // The list always has eight rows in this order, and the click and result code below
        // address rows by index, so row 3 must stay the family-exception entry.
        List<PrivacyListInfo> list = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            PrivacyListInfo info = new PrivacyListInfo();
            if (i == 0) {
                info.setPrivacyScopes("open");
                info.setPrivacyName("公开");
                info.setPrivacyContent("所有⼈可⻅");
            } else if (i == 1) {
                info.setPrivacyScopes("family,fans");
                info.setPrivacyName("部分公开");
                info.setPrivacyContent("家⼈和粉丝");
            } else if (i == 2) {
                info.setPrivacyScopes("family");
                info.setPrivacyName("部分公开");
                info.setPrivacyContent("家⼈");
            } else if (i == 3) {
                info.setPrivacyScopes("family");
                info.setPrivacyName("部分公开");
                info.setPrivacyContent("家⼈，除了...");
            } else if (i == 4) {
                info.setPrivacyScopes("fans");
                info.setPrivacyName("部分公开");
                info.setPrivacyContent("粉丝");
            } else if (i == 5) {
                info.setPrivacyScopes("familiar");
                info.setPrivacyName("部分公开");
                info.setPrivacyContent("密友");
            } else if (i == 6) {
                info.setPrivacyScopes("city_fans");
                info.setPrivacyName("部分公开");
                info.setPrivacyContent("同城");
            } else if (i == 7) {
                info.setPrivacyScopes("private");
                info.setPrivacyName("私有");
                info.setPrivacyContent("仅自己可见");
            }
            list.add(info);
        }

        // Maps the incoming scope to one preselected row. For example, "family" with a non-empty
        // str_family_user_ids selects row 3 and keeps the ids, while "family" without ids selects
        // row 2. Any other value, "open" included, reaches the final branch, which picks row 3 if
        // ids were passed and row 0 otherwise.
        String strPrivacy = StringUtils.toString(getIntent().getStringExtra("str_privacy_scopes"));

        if (strPrivacy.equals("family,fans")) {
            list.get(1).setSelected(true);
        } else if (strPrivacy.equals("family")) {
            if (!StringUtils.isEmpty(getIntent().getStringExtra("str_family_user_ids"))) {
                familyUserIds = getIntent().getStringExtra("str_family_user_ids");
                list.get(3).setSelected(true);
            } else {
                list.get(2).setSelected(true);
            }
        } else if (strPrivacy.equals("fans")) {
            list.get(4).setSelected(true);
        } else if (strPrivacy.equals("familiar")) {
            list.get(5).setSelected(true);
        } else if (strPrivacy.equals("city_fans")) {
            list.get(6).setSelected(true);
        } else if (strPrivacy.equals("private")) {
            list.get(7).setSelected(true);
        } else {
            if (!StringUtils.isEmpty(getIntent().getStringExtra("str_family_user_ids"))) {
                familyUserIds = getIntent().getStringExtra("str_family_user_ids");
                list.get(3).setSelected(true);
            } else {
                list.get(0).setSelected(true);
            }
        }

        // setNewData replaces the adapter's list, so from here on the selection state lives in
        // these PrivacyListInfo objects.
        adapter.setNewData(list);
    }

    @Override
    public void initData() {

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns the selected row's scope, plus the family ids when present; if no row is
                // selected, the tap does nothing and the screen stays open.
                for (PrivacyListInfo item : adapter.getData()) {
                    if (item.isSelected()) {
                        String privacyScopes = item.getPrivacyScopes();

                        Intent intent = new Intent();
                        if (!StringUtils.isEmpty(familyUserIds)) {
                            intent.putExtra("str_family_user_ids", familyUserIds);
                        }
                        intent.putExtra("str_privacy_scopes", privacyScopes);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Row 3 does not change selection here. It opens the family sub-screen with the
                // baby ids and family id, and the selection moves only if that screen returns
                // RESULT_OK.
                if (position == 3) {
                    ARouter.getInstance().build("/shuqi/share/privacy/setting/item")
                            .withString("str_baby_ids", babyIds)
                            .withString("str_family_id", StringUtils.toString(getIntent().getStringExtra("str_family_id")))
                            .navigation(PrivacySettingActivity.this, 111);
                } else {
                    // Leaving the exception case drops its ids so they are not sent back with
                    // another scope.
                    familyUserIds = "";
                    for (PrivacyListInfo item : PrivacySettingActivity.this.adapter.getData()) {
                        item.setSelected(false);
                    }
                    PrivacyListInfo item = (PrivacyListInfo) PrivacySettingActivity.this.adapter.getData().get(position);
                    if (item != null) {
                        // Every row was just cleared, so this toggle always ends with the clicked
                        // row selected.
                        item.setSelected(!item.isSelected());
                    }
                    PrivacySettingActivity.this.adapter.notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed result from the family sub-screen is handled; a cancel leaves the
        // previous selection and ids untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                familyContent = StringUtils.toString(data.getStringExtra("str_family_content"));
                familyUserIds = StringUtils.toString(data.getStringExtra("str_family_user_ids"));

                for (PrivacyListInfo item : adapter.getData()) {
                    item.setSelected(false);
                }

                PrivacyListInfo item = (PrivacyListInfo) adapter.getData().get(3);
                item.setSelected(true);
                if (!StringUtils.isEmpty(familyContent)) {
                    // The last character of the returned text is dropped before it is appended, so
                    // "a,b," becomes the label suffix "a,b"; an empty text keeps the existing
                    // label.
                    item.setPrivacyContent("家人，除了" + familyContent.substring(0, familyContent.length() - 1));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The presenter gets this activity as its view; of the view callbacks, only showError has an
     * effect, as a toast.
     */
    @Override
    public PrivacyContract.PrivacyPresenter createPresenter() {
        return new PrivacyPresenterImpl(this);
    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

}
