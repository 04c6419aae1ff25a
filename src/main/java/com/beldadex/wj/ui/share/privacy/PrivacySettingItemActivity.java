/*
 * Lets the user pick family members to hide a note from, then returns the choice to the caller.
 * The presenter loads members for the intent's baby ids and family id into FamilyMemberAdapter.
 * The picked user ids live in the adapter's excludedIds set, which both the row binding and the
 * done button read. The set starts empty on every open and changes only through taps.
 */
package com.beldadex.wj.ui.share.privacy;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.domain.FamilyMemberResultBean;
import com.beldadex.wj.domain.HomeFamilyMemberResultBean;
import com.beldadex.wj.util.StringUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * @description 隐私设置：家人，除了...
 * Route target of "/shuqi/share/privacy/setting/item", opened by PrivacySettingActivity with
 * "str_baby_ids" and "str_family_id" for request 111. Lists the family members (of the family, or
 * of the babies' families), a tap marks or unmarks a member, and "完成" returns RESULT_OK with
 * "str_family_user_ids" (ids each followed by a comma, e.g. "3,7,") and "str_family_content" (names
 * each followed by "、"; the caller drops the last character).
 */
@Route(path = "/shuqi/share/privacy/setting/item")
public class PrivacySettingItemActivity extends BaseActivity<PrivacyContract.PrivacyPresenter> implements PrivacyContract.PrivacyView {

    ImageView ivBack;
    TextView tvTitle;
    TextView tvRight;
    RecyclerView rvFamilyMember;

    /**
     * The adapter owns both the member rows and the excludedIds set, so the selection lives in one
     * place.
     */
    FamilyMemberAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_privacy_setting_item;
    }

    @Override
    public void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvRight = (TextView) findViewById(R.id.tv_right);
        rvFamilyMember = (RecyclerView) findViewById(R.id.rv_family_member);
        adapter = new FamilyMemberAdapter();
        rvFamilyMember.setLayoutManager(new LinearLayoutManager(this));
        rvFamilyMember.setAdapter(adapter);
        tvTitle.setText("不给谁看");
        tvRight.setText("完成");
        tvRight.setTextColor(getResources().getColor(R.color.color_swl));
    }

    @Override
    public void initListener() {
        // The request is sent as soon as this runs; showResult later replaces the adapter's rows.
        presenter.loadFamilyMembers(StringUtils.toString(getIntent().getStringExtra("str_baby_ids")),
                StringUtils.toString(getIntent().getStringExtra("str_family_id")));
    }

    @Override
    public void initData() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                HomeFamilyMemberResultBean.DataBean member = adapter.getItem(position);
                if (member != null) {
                    // remove returns false when the id was not marked, and the tap then adds it
                    // instead: one tap marks a member, a second tap unmarks them.
                    if (!adapter.excludedIds.remove(member.getUser_id())) {
                        adapter.excludedIds.add(member.getUser_id());
                    }
                    // The whole list is rebound so the check icon set in convert follows the set.
                    adapter.notifyDataSetChanged();
                }
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringBuilder userIds = new StringBuilder();
                StringBuilder names = new StringBuilder();
                // Walking adapter.getData() keeps the result in list order, not tap order; ids in
                // the set with no row are left out.
                for (HomeFamilyMemberResultBean.DataBean member : adapter.getData()) {
                    if (adapter.excludedIds.contains(member.getUser_id())) {
                        // For example, if only id 5 is marked the ids extra is "5,"; if none is
                        // marked, both extras are empty strings.
                        userIds.append(member.getUser_id()).append(",");
                        names.append(FamilyMemberAdapter.nameOf(member)).append("、");
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("str_family_user_ids", userIds.toString());
                intent.putExtra("str_family_content", names.toString());
                // RESULT_OK is returned even when nothing is marked; the back arrow finishes
                // without setting a result.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public PrivacyContract.PrivacyPresenter createPresenter() {
        return new PrivacyPresenterImpl(this);
    }

    @Override
    public void showResult(Object data) {
        // Each answer replaces all rows, while excludedIds is kept, so ids marked earlier stay
        // marked if their members reappear.
        adapter.setNewData(((FamilyMemberResultBean) data).getData());
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    /**
     * The loading methods are empty; the presenter never calls them for this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * One family member per row (the privacy row layout): the check icon is selected while the
     * member is excluded; the call name is shown, or the nickname when there is none.
     */
    static class FamilyMemberAdapter extends BaseQuickAdapter<HomeFamilyMemberResultBean.DataBean, BaseViewHolder> {

        /**
         * user_id values are kept as Integer, so contains and remove compare by value.
         */
        Set<Integer> excludedIds = new HashSet<>();

        FamilyMemberAdapter() {
            super(R.layout.view_privacy_setting_item);
        }

        static String nameOf(HomeFamilyMemberResultBean.DataBean member) {
            // StringUtils.toString with a second argument falls back to the nickname when the call
            // name is missing.
            return StringUtils.toString(member.getCall_name(), StringUtils.toString(member.getUser_nickname()));
        }

        @Override
        protected void convert(BaseViewHolder holder, HomeFamilyMemberResultBean.DataBean member) {
            // The second text always shows the nickname, so a member with no call name shows the
            // nickname twice.
            holder.getView(R.id.iv_left_icon).setSelected(excludedIds.contains(member.getUser_id()));
            ((TextView) holder.getView(R.id.tv_content)).setText(nameOf(member));
            ((TextView) holder.getView(R.id.tv_child_content)).setText(StringUtils.toString(member.getUser_nickname()));
        }
    }
}
