/*
 * Shows the members of the family whose id is cached under cache_family_id in a RecyclerView with
 * an invite header, and lets the user act on members depending on the role string in
 * FamilyFragment.instance.roleType. initView builds the adapter, header holder and empty view;
 * initData loads members through the presenter and sets the invite row's visibility; initListener
 * wires scrolling, row taps and the invite row. Loaded members arrive in showResult, and the
 * settings and call-name dialogs edit the adapter's list in place after a change. initData and
 * initListener dereference adapter and headViewHolder, so initView has to run before them.
 */
package com.beldadex.wj.ui.home.family;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyNoteCommentResultBean;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeFamilyMemberResultBean;
import com.beldadex.wj.domain.HomeFamilyResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.dialog.FamilySettingDialog;
import com.beldadex.wj.widget.dialog.SelectFamilyDialog;
import org.greenrobot.eventbus.EventBus;

public class FamilyMemberFragment extends BaseFragment implements FamilyMineContract.FamilyMineView {

    @BindView(R.id.lv_family)
    RecyclerView lvFamily;

    FamilyMemberAdapter adapter;
    LinearLayoutManager layoutManager;
    HeadViewHolder headViewHolder;

    /**
     * Default until initData replaces it with the id cached under cache_family_id.
     */
    String familyId = "0";

    @Override
    public BasePresenter createPresenter() {
        // The presenter is built by newPresenter, so it is a FamilyPresenter; initData casts it to
        // FamilyMinePresenter and depends on that.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family_mine;
    }

    @Override
    protected void initView(View view) {
        adapter = new FamilyMemberAdapter();

        layoutManager = new LinearLayoutManager(getActivity());

        // The header is inflated with no parent, so the adapter's header container supplies its
        // layout params. The holder binds rlRequest immediately so that initData and initListener
        // can reach it.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_family_member_header, null);
        headViewHolder = new HeadViewHolder(headerView);

        lvFamily.setLayoutManager(layoutManager);
        adapter.addHeaderView(headerView);

        lvFamily.setAdapter(adapter);

        // The adapter shows this view whenever its data list is empty, with a fixed no-members
        // message in its text view.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_top_layout, null);
        TextView tvNull = (TextView) emptyView.findViewById(R.id.tv_null_content);
        tvNull.setText("暂无家人");
        adapter.setEmptyView(emptyView);
    }

    @Override
    protected void initData() {
        // The family id comes from the cache rather than from fragment arguments, so this screen
        // follows whichever family was cached last.
        String str = CacheHelper.getInstance(getActivity()).getString("cache_family_id");
        familyId = StringUtils.toString(str);
        ((FamilyMineContract.FamilyMinePresenter) presenter).loadFamilyMembers(familyId);
        // The adapter receives the same role string that the click handlers check, including null.
        adapter.setRole(FamilyFragment.instance.roleType);
        // The invite row is visible by default and hidden only for the exact role "member"; a null
        // role or any other value keeps it shown.
        headViewHolder.rlRequest.setVisibility(View.VISIBLE);
        if (FamilyFragment.instance.roleType != null) {
            if (FamilyFragment.instance.roleType.equals("member")) {
                headViewHolder.rlRequest.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void initListener() {
        lvFamily.addOnScrollListener(createScrollListener(lvFamily));

        adapter.setOnRightClickListener(new FamilyMemberAdapter.RightClickListener() {
            @Override
            public void onRightClick(int position) {
                // Right-side clicks act only when the role is null or "superadmin". For example,
                // role "member" or "admin" opens no dialog here.
                if (FamilyFragment.instance.roleType == null || FamilyFragment.instance.roleType.equals("superadmin")) {
                    HomeFamilyMemberResultBean.DataBean bean = adapter.getData().get(position);
                    if (bean != null) {
                        // A row whose role is not superadmin opens the settings dialog; the
                        // superadmin's own row opens the call-name picker instead. getRole_type()
                        // is called without a null check, so each bean needs a role.
                        if (!bean.getRole_type().equals("superadmin")) {
                            FamilySettingDialog dialog = new FamilySettingDialog(getActivity(), bean);
                            dialog.setListener(new FamilySettingDialog.OnFamilySettingListener() {
                                @Override
                                public void onMemberRemoved(int familyId, int userId) {
                                    // Removes rows matching both the family id and the user id
                                    // reported by the dialog; the list shrinks during the loop, so
                                    // size() is re-read on each pass.
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        if (adapter.getData().get(i).getFamily_id() == familyId &&
                                                adapter.getData().get(i).getUser_id() == userId) {
                                            adapter.remove(i);
                                        }
                                    }
                                }

                                @Override
                                public void onMemberUpdated(HomeFamilyMemberResultBean.DataBean bean) {
                                    // Only the manage flag and call name are copied from the
                                    // dialog's bean onto the matching row, and the whole list is
                                    // redrawn; the row's other fields keep their old values.
                                    for (int i = 0; i < adapter.getData().size(); i++) {
                                        if (adapter.getData().get(i).getFamily_id() == bean.getFamily_id() &&
                                                adapter.getData().get(i).getUser_id() == bean.getUser_id()) {
                                            adapter.getData().get(i).setManage_flag(bean.getManage_flag());
                                            adapter.getData().get(i).setCall_name(bean.getCall_name());
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                            dialog.show();
                        } else {
                            SelectFamilyDialog dialog = new SelectFamilyDialog(getActivity());
                            dialog.setSelectedValue(bean.getCall_name());
                            // The family id and user id are turned into strings with + "" before
                            // they are handed to the dialog.
                            dialog.setOwnerName(bean.getFamily_id() + "");
                            dialog.setCustomName(bean.getUser_id() + "");
                            dialog.setListener(new SelectFamilyDialog.FamilyOptionListener() {
                                @Override
                                public void onValueSelected(String value) {
                                    // The chosen name is sent to the server first. The local bean
                                    // and the list change only once onNext delivers a result, so a
                                    // request that never reaches onNext leaves the old name on
                                    // screen.
                                    ApiRequests.setFamilyMemberCallName(new SimpleObserver() {
                                        @Override
                                        public void onNext(Object o) {
                                            // onSuccess is a plain method of this observer, not an
                                            // override, and runs only through this call; the
                                            // result is cast to BasicResultBean.
                                            onSuccess((BasicResultBean) o);
                                        }

                                        public void onSuccess(BasicResultBean result) {
                                            bean.setCall_name(value);
                                            adapter.notifyDataSetChanged();
                                        }
                                    }, bean.getFamily_id() + "", bean.getUser_id() + "", value);
                                }
                            });
                            dialog.show();
                        }
                    }
                }
            }
        });

        headViewHolder.rlRequest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The logged-in user is rebuilt from the JSON cached under user_info, and an
                // invite is shared only when that user exists and has a non-empty token.
                LoginResultBean.DataBean dataBean = new Gson().fromJson(CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("user_info"), LoginResultBean.DataBean.class);
                if (dataBean != null) {
                    if (!StringUtils.isEmpty(dataBean.getUser_token())) {
                        String userName = dataBean.getUser_nickname();
                        // A fresh invite code is generated on each tap and is placed both in the
                        // mini-program path and in the share info, so the two stay paired.
                        String inviteCode = AppUtil.getUUID();

                        com.umeng.socialize.media.UMMin umMin = new com.umeng.socialize.media.UMMin("https://m.invite.example");
                        umMin.setThumb(new com.umeng.socialize.media.UMImage(getActivity(), R.mipmap.ic_launcher));
                        umMin.setDescription(userName + "邀请您加\u2f0a" + FamilyFragment.instance.tvNameFamily.getText().toString());
                        umMin.setTitle(StringUtils.toString(getResources().getString(R.string.app_name)) + "-邀请亲友");
                        // The path carries the invite code, family id and sender id as query
                        // parameters. For example, family id 12 and user id 34 end the path with
                        // &family_id=12&user_id=34.
                        umMin.setPath("pages/acceptInvitation/acceptInvitation?invite_code=" + inviteCode + "&family_id=" + CacheHelper.getInstance(getActivity()).getString("cache_family_id") + "&user_id=" + dataBean.getUser_id());
                        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

                        UmShareInfo shareInfo = new UmShareInfo();
                        shareInfo.setUmMin(umMin);
                        // The cached family id serves as both the service id and the share
                        // reference id; the share goes to WeChat with type
                        // share_accept_invitation.
                        shareInfo.setServiceId("" + CacheHelper.getInstance(getActivity()).getString("cache_family_id"));
                        shareInfo.setInviteCode(inviteCode);
                        shareInfo.setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                        shareInfo.setShareRefId(CacheHelper.getInstance(getActivity()).getString("cache_family_id"));
                        shareInfo.setShareType("share_accept_invitation");
                        UMShareTools.sendUmShard(getActivity(), shareInfo);
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This reads the fragment's adapter field, because the adapter parameter of this
                // method hides it.
                HomeFamilyMemberResultBean.DataBean bean = FamilyMemberFragment.this.adapter.getData().get(position);
                if (bean != null) {
                    // Row taps branch only on the viewer's role: "member" opens the settings
                    // dialog for the tapped row, "superadmin" opens the call-name picker, and null
                    // or any other role does nothing. The tapped row's own role is not checked
                    // here, unlike in the right-side click.
                    if ("member".equals(FamilyFragment.instance.roleType)) {
                        FamilySettingDialog dialog = new FamilySettingDialog(getActivity(), bean);
                        dialog.setListener(new FamilySettingDialog.OnFamilySettingListener() {
                            @Override
                            public void onMemberRemoved(int familyId, int userId) {
                                // Uses the same family-and-user matching as the right-side
                                // handler, reached through the outer adapter field.
                                for (int i = 0; i < FamilyMemberFragment.this.adapter.getData().size(); i++) {
                                    if (FamilyMemberFragment.this.adapter.getData().get(i).getFamily_id() == familyId &&
                                            FamilyMemberFragment.this.adapter.getData().get(i).getUser_id() == userId) {
                                        FamilyMemberFragment.this.adapter.remove(i);
                                    }
                                }
                            }

                            @Override
                            public void onMemberUpdated(HomeFamilyMemberResultBean.DataBean bean) {
                                for (int i = 0; i < FamilyMemberFragment.this.adapter.getData().size(); i++) {
                                    if (FamilyMemberFragment.this.adapter.getData().get(i).getFamily_id() == bean.getFamily_id() &&
                                            FamilyMemberFragment.this.adapter.getData().get(i).getUser_id() == bean.getUser_id()) {
                                        FamilyMemberFragment.this.adapter.getData().get(i).setManage_flag(bean.getManage_flag());
                                        FamilyMemberFragment.this.adapter.getData().get(i).setCall_name(bean.getCall_name());
                                        FamilyMemberFragment.this.adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                        dialog.show();
                    } else if ("superadmin".equals(FamilyFragment.instance.roleType)) {
                        SelectFamilyDialog dialog = new SelectFamilyDialog(getActivity());
                        dialog.setSelectedValue(bean.getCall_name());
                        dialog.setOwnerName(bean.getFamily_id() + "");
                        dialog.setCustomName(bean.getUser_id() + "");
                        dialog.setListener(new SelectFamilyDialog.FamilyOptionListener() {
                            @Override
                            public void onValueSelected(String value) {
                                // Same flow as the right-side picker: the name is saved on the
                                // server, and the local bean is updated only when onNext fires.
                                ApiRequests.setFamilyMemberCallName(new SimpleObserver() {
                                    @Override
                                    public void onNext(Object o) {
                                        onSuccess((BasicResultBean) o);
                                    }

                                    public void onSuccess(BasicResultBean result) {
                                        bean.setCall_name(value);
                                        FamilyMemberFragment.this.adapter.notifyDataSetChanged();
                                    }
                                }, bean.getFamily_id() + "", bean.getUser_id() + "", value);
                            }
                        });
                        dialog.show();
                    }
                }
            }
        });
    }

    public FamilyMineContract.FamilyMinePresenter newPresenter() {
        return new FamilyPresenter(this);
    }

    /**
     * Left empty: this screen does not use family lists.
     */
    @Override
    public void showFamilies(boolean hasResult, HomeFamilyResultBean resultResult) {

    }

    protected RecyclerView.OnScrollListener createScrollListener(RecyclerView recyclerView) {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // A zero vertical delta posts no event and skips the super call, so
                // horizontal-only scrolls send nothing on the bus.
                if (dy != 0) {
                    // Tell the main screen the vertical scroll direction: "0" down, "1" up
                    if (dy > 0) {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "0"));
                    } else {
                        EventBus.getDefault().post(new MessageEvent("str_event_main_bottom_tab", "1"));
                    }

                    super.onScrolled(rv, dx, dy);
                }
            }
        };
    }

    @Override
    public void showResult(Object o) {
        if (o != null) {
            // A null result or an empty member list leaves the adapter's current data untouched
            // instead of clearing it; if nothing was loaded before, the empty view stays visible.
            HomeFamilyMemberResultBean bean = (HomeFamilyMemberResultBean) o;
            if (!StringUtils.isEmptyList(bean.getData())) {
                adapter.setNewData(bean.getData());
            }
        }
    }

    /**
     * Errors and loading states are ignored, so the list keeps whatever it last showed.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void addComment(int pos, BabyNoteCommentResultBean result) {

    }

    /**
     * Holds the header's invite row, bound by ButterKnife against the inflated header view rather
     * than the fragment's root view.
     */
    class HeadViewHolder {

        @BindView(R.id.rl_request)
        RelativeLayout rlRequest;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
