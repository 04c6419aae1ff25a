/*
 * Shows one family's details: a header with a background image, a horizontal strip of babies, the
 * family name and an invite row, above a swipe-refreshable list of members. The family id comes
 * from the launching intent, and the presenter loads the detail. showResult fills the header and
 * list and uses the role type to decide which controls and menu options appear. The click handlers
 * then read that state (the right icon's and invite row's visibility, the option list, and the
 * family id kept as the name view's tag) to pick dialogs and build requests. Renaming members,
 * quitting and removing go straight through ApiRequests; on success they finish the screen or
 * patch the adapter's data in place.
 */
package com.beldadex.wj.ui.home.family.detail;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.beldadex.wj.HaLuoApplication;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeFamilyMemberResultBean;
import com.beldadex.wj.domain.HomeFamilyResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MyFamilyDetailResultBean;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.ui.home.family.FamilyMemberAdapter;
import com.beldadex.wj.ui.home.family.FamilyPopAdapter;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;
import com.beldadex.wj.widget.HorizontalListView;
import com.beldadex.wj.widget.NoneListView;
import com.beldadex.wj.widget.dialog.FamilySettingDialog;
import com.beldadex.wj.widget.dialog.SelectFamilyDialog;
import com.beldadex.wj.widget.dialog.SimpleDialog;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this ARouter path so other screens can open it by route, and acts as the family
 * view so the presenter can deliver results through showResult and showError.
 */
@Route(path = "/shuqi/home/family/my/list/detail")
public class FamilyDetailActivity extends BaseActivity implements FamilyContract.FamilyView {
    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.rl_my_baby)
    RecyclerView rlMyBaby;

    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    LinearLayoutManager layoutManager;
    // 家庭成员列表适配器
    FamilyDetailAdapter memberAdapter;
    FamilyDetailHeadAdapter headAdapter;
    /**
     * Holds the views of the header layout, which is inflated in initView and added as the member
     * adapter's header, so it scrolls together with the member rows.
     */
    HeadViewHolder headHolder;
    /**
     * Read from the intent extra "str_family_id" and reused by every reload and as the service id
     * of the invite share.
     */
    String familyId;
    // 更多菜单的选项
    List<HomeFamilyResultBean.DataBean.FamilyListBean> familyList = new ArrayList<>();

    /**
     * Delegates to createFamilyDetailPresenter; initListener and the refresh listener later cast
     * the stored presenter back to FamilyPresenter, so both methods must keep returning that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return createFamilyDetailPresenter();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_baby;
    }

    @Override
    public void initView() {
        ivRight.setImageResource(R.mipmap.btn_more_white);
        layoutManager = new LinearLayoutManager(this);
        // Inflated with no parent because the adapter attaches it as a header instead of adding it
        // to a container.
        View headerView = LayoutInflater.from(this).inflate(R.layout.view_my_family_header, null);
        headHolder = new HeadViewHolder(headerView);
        // 设置布局管理器
        rlMyBaby.setLayoutManager(layoutManager);
        // 设置adapter
        memberAdapter = new FamilyDetailAdapter();
        memberAdapter.addHeaderView(headerView);
        rlMyBaby.setAdapter(memberAdapter);
        headAdapter = new FamilyDetailHeadAdapter();
        // The baby strip lives inside the header and has its own adapter, separate from the member
        // RecyclerView's adapter.
        headHolder.hlvFamilyTop.setAdapter(headAdapter);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    public void initListener() {
        // The id is passed to the presenter as read; it is null if the extra was not supplied.
        familyId = getIntent().getStringExtra("str_family_id");
        // The spinner is turned on by hand because this first load does not come from a pull
        // gesture; showResult turns it off.
        swipeRefreshLayout.setRefreshing(true);
        tvTitle.setText("家庭信息");
        ((FamilyContract.FamilyPresenter) presenter).loadFamilyDetail(familyId);
    }

    @Override
    public void initData() {
        // 返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shuqi/home/baby/register").navigation();
            }
        });
        // 刷新
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A pull reloads the same familyId. showResult then rebuilds the menu options and
            // replaces the member data.
            @Override
            public void onRefresh() {
                ((FamilyContract.FamilyPresenter) presenter).loadFamilyDetail(familyId);
            }
        });
        memberAdapter.setListener(new FamilyMemberAdapter.RightClickListener() {
            @Override
            public void onRightClick(int position) {
                // showResult hides the invite row only for roles other than superadmin and admin,
                // so members without a management role get no member dialog at all.
                if (headHolder.rlRequestLayout.getVisibility() == View.GONE) {
                    return;
                }
                final MyFamilyDetailResultBean.DataBean.FamilyMemberListBean member = memberAdapter.getData().get(position);
                if (member != null) {
                    // The right icon is hidden only for the superadmin role, so superadmins get
                    // the call-name picker and admins get the settings dialog.
                    if (ivRight.getVisibility() == View.GONE) {
                        SelectFamilyDialog dialog = new SelectFamilyDialog(FamilyDetailActivity.this);
                        dialog.setSelectedValue(member.getCall_name());
                        dialog.setOwnerName(member.getFamily_id()+"");
                        dialog.setCustomName(member.getUser_id()+"");
                        dialog.setListener(new SelectFamilyDialog.FamilyOptionListener() {
                            @Override
                            public void onValueSelected(String value) {
                                // The callback updates the row on any onNext without checking the
                                // result code, unlike the quit and remove calls, which require
                                // "0000".
                                ApiRequests.setFamilyMemberCallName(new SimpleObserver() {
                                    @Override
                                    public void onNext(Object data) {
                                        handleResult((BasicResultBean) data);
                                    }

                                    public void handleResult(BasicResultBean result) {
                                        // member is the same object held in the adapter's list, so
                                        // setting the name and notifying is enough to redraw the
                                        // row without a reload.
                                        member.setCall_name(value);
                                        memberAdapter.notifyDataSetChanged();
                                    }
                                }, member.getFamily_id()+"", member.getUser_id()+"", value);
                            }
                        });
                        dialog.show();
                    } else {
                        FamilySettingDialog msgDialog = new FamilySettingDialog(FamilyDetailActivity.this, member);
                        msgDialog.setListener(new FamilySettingDialog.OnFamilySettingListener() {
                            @Override
                            public void onMemberRemoved(int family_id, int user_id) {
                                // A member is identified by the pair of family_id and user_id, and
                                // every entry that matches both is removed from the adapter.
                                for (int i = 0; i < memberAdapter.getData().size(); i++) {
                                    if (memberAdapter.getData().get(i).getFamily_id() == family_id && memberAdapter.getData().get(i).getUser_id() == user_id) {
                                        memberAdapter.remove(i);
                                    }
                                }
                            }

                            @Override
                            public void onMemberUpdated(HomeFamilyMemberResultBean.DataBean value) {
                                // Each entry matching both ids takes the new manage flag and call
                                // name from the dialog's result, and the list is redrawn after
                                // each match.
                                for (int i = 0; i < memberAdapter.getData().size(); i++) {
                                    if (memberAdapter.getData().get(i).getFamily_id() == value.getFamily_id() && memberAdapter.getData().get(i).getUser_id() == value.getUser_id()) {
                                        memberAdapter.getData().get(i).setManage_flag(value.getManage_flag());
                                        memberAdapter.getData().get(i).setCall_name(value.getCall_name());
                                        memberAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        });
                        msgDialog.show();
                    }
                }
            }
        });
        // 邀请家人
        headHolder.rlRequestLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached login JSON is parsed again on each tap, so a sign-out between taps is
                // noticed here.
                Gson gson = new Gson();
                LoginResultBean.DataBean user_info = gson.fromJson(CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("user_info"), LoginResultBean.DataBean.class);
                // Without parsed user info or with an empty token, the tap does nothing and no
                // share is sent.
                if (user_info != null && !StringUtils.isEmpty(user_info.getUser_token())) {
                    String user_nickname = user_info.getUser_nickname();
                    // A new invite code is made on each tap, and the same value goes into the link
                    // path and into umShareInfo, so the share record and the link carry one code.
                    String inviteCode = AppUtil.getUUID();
                    UMMin shareMedia = new UMMin("https://m.family-app.example");
                    shareMedia.setThumb(new UMImage(FamilyDetailActivity.this, R.mipmap.ic_launcher));
                    shareMedia.setDescription(user_nickname + "邀请您加\u2f0a" + headHolder.tvFamilyName.getText().toString());
                    shareMedia.setTitle(StringUtils.toString(getResources().getString(R.string.app_name)) + "-邀请亲友");
                    // For example, with familyId "42" and user id 7 the path ends in
                    // "&family_id=42&user_id=7" after the invite code.
                    String path = "pages/acceptInvitation/acceptInvitation?invite_code=" + inviteCode + "&family_id=" + familyId + "&user_id=" + user_info.getUser_id();
                    shareMedia.setPath(path);
                    shareMedia.setUserName("YOUR_MINI_PROGRAM_ID");
                    UmShareInfo umShareInfo = new UmShareInfo();
                    umShareInfo.setUmMin(shareMedia);
                    umShareInfo.setServiceId(familyId);
                    umShareInfo.setInviteCode(inviteCode);
                    umShareInfo.setPlatform(SHARE_MEDIA.WEIXIN);
                    // The service id is this screen's familyId, while the share reference id is
                    // read from the cache key "cache_family_id", so the two can differ.
                    umShareInfo.setShareRefId(cache.getString("cache_family_id"));
                    umShareInfo.setShareType("share_accept_invitation");
                    UMShareTools.sendUmShard(FamilyDetailActivity.this, umShareInfo);
                }
            }
        });
        // 修改家庭名称
        headHolder.tvFamilyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Renaming is offered only when the right icon is hidden, i.e. for superadmins,
                // which matches the arrow drawable that showResult adds to the name for that role.
                if (ivRight.getVisibility() == View.GONE) {
                    // The family id is read from the tag set in showResult, so this requires a
                    // loaded result. Request code 111 is the one onActivityResult checks.
                    ARouter.getInstance().build("/shuqi/baby/family/invitation/edit")
                            .withString("str_family_id", headHolder.tvFamilyName.getTag().toString())
                            .withString("str_family_content", headHolder.tvFamilyName.getText().toString())
                            .navigation(FamilyDetailActivity.this, 111);
                }
            }
        });
        // 更多操作菜单
        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup and its list are built again on each tap from familyList, which
                // showResult rebuilt for the current role.
                View popView = LayoutInflater.from(FamilyDetailActivity.this).inflate(R.layout.view_family_bottom_layout, null);
                final NoneListView listView = (NoneListView) popView.findViewById(R.id.lv_family_list);
                FamilyPopAdapter adapter = new FamilyPopAdapter();
                listView.setAdapter(adapter);
                adapter.setItems(familyList);
                // The negative vertical offset of space_54 pulls the drop-down up over the top of
                // the refresh layout it is anchored to.
                final CustomPopWindow popup = new CustomPopWindow
                        .PopupWindowBuilder(FamilyDetailActivity.this)
                        .setView(popView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.7f)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAsDropDown(swipeRefreshLayout, 0, -(int) getResources().getDimension(R.dimen.space_54));
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The menu reuses FamilyListBean, and its family_id field holds the option
                        // code set in showResult, not a real family id.
                        HomeFamilyResultBean.DataBean.FamilyListBean familyListBean = (HomeFamilyResultBean.DataBean.FamilyListBean) parent.getItemAtPosition(position);
                        // 菜单项：1 退出家庭，2 注销家庭，0 取消
                        if (familyListBean.getFamily_id() == 1) {
                            final SimpleDialog dialog = new SimpleDialog(FamilyDetailActivity.this);
                            dialog.setTitleText("提示");
                            dialog.setContentText("要退出" + headHolder.tvFamilyName.getText().toString() + "吗？");
                            dialog.setCancelButton(new View.OnClickListener() {
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setRightButton("退出", new View.OnClickListener() {
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    ApiRequests.quitFamily(new SimpleObserver() {
                                        @Override
                                        public void onNext(Object data) {
                                            handleResult((BasicResultBean) data);
                                        }

                                        public void handleResult(BasicResultBean result) {
                                            // Only code "0000" closes the popup and leaves the
                                            // screen; any other code closes just the confirm
                                            // dialog, and the screen stays open.
                                            if (StringUtils.isEquals(result.getCode(), "0000")) {
                                                popup.dissmiss();
                                                Intent intent = new Intent();
                                                // The caller receives result code 111, not
                                                // RESULT_OK, with an empty intent to signal that the
                                                // user left the family.
                                                setResult(111, intent);
                                                finish();
                                            }
                                        }
                                    }, headHolder.tvFamilyName.getTag().toString());
                                }
                            });
                            dialog.show();
                        } else if (familyListBean.getFamily_id() == 2) {
                            final SimpleDialog dialog = new SimpleDialog(FamilyDetailActivity.this);
                            dialog.setTitleText("提示");
                            dialog.setContentText("要注销" + headHolder.tvFamilyName.getText().toString() + "吗？");
                            dialog.setCancelButton(new View.OnClickListener() {
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.setConfirmButton(new View.OnClickListener() {
                                public void onClick(View view) {
                                    dialog.dismiss();
                                    Gson mGson = new Gson();
                                    // The current user's id comes from the cached login JSON and
                                    // is sent along with the family id from the name's tag.
                                    LoginResultBean.DataBean user_info = mGson.fromJson(CacheHelper.getInstance(HaLuoApplication.getInstance().getApplicationContext()).getString("user_info"), LoginResultBean.DataBean.class);
                                    ApiRequests.removeFamilyMember(new SimpleObserver() {
                                        @Override
                                        public void onNext(Object data) {
                                            handleResult((BasicResultBean) data);
                                        }

                                        public void handleResult(BasicResultBean result) {
                                            if (StringUtils.isEquals(result.getCode(), "0000")) {
                                                popup.dissmiss();
                                                finish();
                                            }
                                        }
                                    }, headHolder.tvFamilyName.getTag().toString(), user_info.getUser_id() + "");
                                }
                            });
                            dialog.show();
                        } else if (familyListBean.getFamily_id() == 0) {
                            // Cancel only closes the popup; it sends no request.
                            popup.dissmiss();
                        }
                    }
                });
            }
        });
        headHolder.hlvFamilyTop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The baby id is sent to the detail route as a string extra.
                MyFamilyDetailResultBean.DataBean.BabyListBean babyListBean = (MyFamilyDetailResultBean.DataBean.BabyListBean) parent.getItemAtPosition(position);
                ARouter.getInstance().build("/shuqi/home/baby/detail").withString("str_baby_id", babyListBean.getBaby_id()+"").navigation();
            }
        });
    }

    public FamilyContract.FamilyPresenter createFamilyDetailPresenter() {
        return new FamilyPresenterImpl(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from the rename screen (request 111) updates the name, taking
        // the new text from "str_family_content" with no reload from the server.
        if (resultCode == RESULT_OK) {
            if (requestCode == 111) {
                headHolder.tvFamilyName.setText(data.getStringExtra("str_family_content"));
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showResult(Object resultBean) {
        // This is called before the null check, so the refresh indicator is handled even when no
        // result arrives.
        stopRefreshDelayed(swipeRefreshLayout);
        if (resultBean != null) {
            MyFamilyDetailResultBean result = (MyFamilyDetailResultBean) resultBean;
            GlideUtils.loadDefImage(this, StringUtils.toString(result.getData().getBackground_img()), headHolder.ivBackground);
            if (result.getData().getFamily_info() != null) {
                headHolder.tvFamilyName.setText(result.getData().getFamily_info().getFamily_name());
                headHolder.tvFamilyName.setTag(result.getData().getFamily_info().getFamily_id() + "");
                // The three option beans carry codes 1, 2 and 0, which the popup's item listener
                // compares against.
                HomeFamilyResultBean.DataBean.FamilyListBean inQuit = new HomeFamilyResultBean.DataBean.FamilyListBean();
                inQuit.setFamily_id(1);
                inQuit.setFamily_name("退出家庭");
                HomeFamilyResultBean.DataBean.FamilyListBean destroy = new HomeFamilyResultBean.DataBean.FamilyListBean();
                destroy.setFamily_id(2);
                destroy.setFamily_name("注销家庭");
                HomeFamilyResultBean.DataBean.FamilyListBean cancel = new HomeFamilyResultBean.DataBean.FamilyListBean();
                cancel.setFamily_id(0);
                cancel.setFamily_name("取消");
                // Clearing first keeps reloads from appending duplicates: an admin who refreshes
                // twice still has exactly the quit and cancel options.
                familyList.clear();
                // The invite row is shown by default here; only the last branch hides it again.
                headHolder.rlRequestLayout.setVisibility(View.VISIBLE);
                if (result.getData().getFamily_info().getRole_type().equals("superadmin")) {
                    ivRight.setVisibility(View.GONE);
                    familyList.add(destroy);
                    familyList.add(cancel);
                    headHolder.rlRequestLayout.setVisibility(View.VISIBLE);
                    // Every incoming member is flagged as manageable before the list reaches the
                    // adapter through setNewData below.
                    for (MyFamilyDetailResultBean.DataBean.FamilyMemberListBean member : result.getData().getFamily_member_list()) {
                        member.setManage_flag(1);
                    }
                    // setCompoundDrawables draws a drawable with the bounds it already has, so the
                    // bounds must be set to its minimum size first or the arrow would not show.
                    Drawable nav_up = getResources().getDrawable(R.mipmap.icon_right_arrow);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    headHolder.tvFamilyName.setCompoundDrawables(null, null, nav_up, null);
                    memberAdapter.notifyDataSetChanged();
                } else if (result.getData().getFamily_info().getRole_type().equals("admin")) {
                    ivRight.setVisibility(View.VISIBLE);
                    headHolder.rlRequestLayout.setVisibility(View.VISIBLE);
                    familyList.add(inQuit);
                    familyList.add(cancel);
                } else {
                    ivRight.setVisibility(View.VISIBLE);
                    headHolder.rlRequestLayout.setVisibility(View.GONE);
                    familyList.add(inQuit);
                    familyList.add(cancel);
                }
            }
            // An empty or missing baby list leaves the strip's previous items in place instead of
            // clearing them; the member list below behaves the same way.
            if (!StringUtils.isEmptyList(result.getData().getBaby_list())) {
                headAdapter.setItems(result.getData().getBaby_list());
            }
            if (!StringUtils.isEmptyList(result.getData().getFamily_member_list())) {
                memberAdapter.setNewData(result.getData().getFamily_member_list());
            }
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Binds the header layout's views with ButterKnife against the inflated header view, since
     * those views are not part of the activity's own layout.
     */
    class HeadViewHolder {
        @BindView(R.id.iv_background)
        ImageView ivBackground;
        @BindView(R.id.hlv_family_top)
        HorizontalListView hlvFamilyTop;
        @BindView(R.id.tv_family_name_title)
        TextView tvFamilyNameTitle;
        @BindView(R.id.tv_family_name)
        TextView tvFamilyName;
        @BindView(R.id.tv_family_member_title)
        TextView tvFamilyMemberTitle;
        @BindView(R.id.rl_request)
        RelativeLayout rlRequestLayout;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
