/*
 * Shows a screen for inviting a family member to a baby's profile and shares the invitation as a
 * mini program card. initListener parses the baby record passed as JSON in the intent, shows its
 * head image, and fills a three-column grid with six fixed name entries. initData then attaches
 * the click handlers, so it depends on adapter already existing. Tapping a cell makes it the
 * single selected entry. The commit button builds the share media from the baby record and the
 * typed nickname and passes it to UMShareTools with a fresh invite code.
 */
package com.beldadex.wj.ui.home.baby.invitation;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyRegisterInfo;
import com.beldadex.wj.domain.UmShareInfo;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.UMShareTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/shuqi/baby/family/invitation")
public class InvitationFamilyActivity extends BaseActivity implements InvitationContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.iv_baby_head)
    ImageView ivBabyHead;
    @BindView(R.id.et_baby_nickname)
    EditText etBabyNickname;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.rl_family)
    RecyclerView rlFamily;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.view_bar)
    View viewBar;

    GridLayoutManager layoutManager;

    InviteFamilyAdapter adapter;
    /**
     * Null when the intent extra is absent, because Gson returns null for a null string; every
     * later use therefore checks it first.
     */
    BabyRegisterInfo babyRegisterInfo;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_invitation;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        String str_the_record = getIntent().getStringExtra("str_baby_register_info");
        // Malformed JSON would make Gson throw JsonSyntaxException here, before the grid is set
        // up.
        babyRegisterInfo = new Gson().fromJson(str_the_record, BabyRegisterInfo.class);
        // The head image is loaded only when a path is present; otherwise the layout's default
        // image stays.
        if (babyRegisterInfo != null && !StringUtils.isEmpty(babyRegisterInfo.getBabyHeadPath())) {
            GlideUtils.loadCircleHeadImage(this, StringUtils.toString(babyRegisterInfo.getBabyHeadPath()), ivBabyHead);

        }

        adapter = new InviteFamilyAdapter();
        // Three columns, so the six entries form two rows.
        layoutManager = new GridLayoutManager(this, 3);
        rlFamily.setLayoutManager(layoutManager);
        rlFamily.setAdapter(adapter);


        String names[] = new String[]{
                "爸爸", "妈妈", "爷爷", "奶奶", "外公", "外婆"
        };

        List<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> map;
        // Each entry gets its index as id, its name, and tag "0" for unselected; for example,
        // index 1 yields id 1 with the second name.
        for (int i = 0; i < names.length; i++) {
            map = new HashMap<>();
            map.put("id", i);
            map.put("name", names[i]);
            map.put("tag", "0");
            list.add(map);
        }
        adapter.setNewData(list);
    }

    /**
     * Wires the click handlers. It dereferences adapter, which initListener creates, so running it
     * first would throw NullPointerException.
     */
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
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every tag is reset to "0" before the tapped entry is set to "1", so only one
                // entry is ever selected; for example, tapping position 2 after position 0 leaves
                // only item 2 tagged. The outer adapter field is named explicitly because the
                // parameter of the same name hides it.
                for (HashMap<String, Object> map : InvitationFamilyActivity.this.adapter.getData()) {
                    map.put("tag", "0");
                }
                InvitationFamilyActivity.this.adapter.getItem(position).put("tag", "1");
                // A full refresh is needed because the previously selected cell changes as well.
                InvitationFamilyActivity.this.adapter.notifyDataSetChanged();
            }
        });

        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Invite code generated locally for the share link
                String inviteCode = AppUtil.getUUID();

                //-----------微信小程序分享
                com.umeng.socialize.media.UMMin media = new com.umeng.socialize.media.UMMin("https://m.family-invite.example");
                // The card thumbnail is the baby's head image when a path exists; otherwise it is
                // the app launcher icon.
                if (babyRegisterInfo != null && !StringUtils.isEmpty(babyRegisterInfo.getBabyHeadPath())) {
                    media.setThumb(new com.umeng.socialize.media.UMImage(InvitationFamilyActivity.this, babyRegisterInfo.getBabyHeadPath()));
                } else {
                    media.setThumb(new com.umeng.socialize.media.UMImage(InvitationFamilyActivity.this, R.mipmap.ic_launcher));
                }
                // This line uses an empty baby name when babyRegisterInfo is missing, like the
                // checks around it.
                media.setDescription((babyRegisterInfo != null ? StringUtils.toString(babyRegisterInfo.getBabyName()) : "") +  "邀请您加⼊" + etBabyNickname.getText().toString() );
                // The title is the app name followed by a fixed suffix.
                media.setTitle(StringUtils.toString(getResources().getString(R.string.app_name)) + "-邀请亲友");
                // The invite code goes into the mini program path as a query parameter and is also
                // set on umShareInfo below, so the link and the share record carry the same code.
                media.setPath("pages/acceptInvitation/acceptInvitation?invite_code=" + inviteCode);
                media.setUserName("MINI_PROGRAM_ORIGINAL_ID");

                UmShareInfo umShareInfo = new UmShareInfo();
                umShareInfo.setUmMin(media);
                umShareInfo.setInviteCode(inviteCode);
                umShareInfo.setPlatform(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN);
                // Both checks write the same field, so familyId replaces babyId when both are set;
                // for example, babyId "b1" and familyId "f1" leave "f1".
                if(babyRegisterInfo != null && !StringUtils.isEmpty(babyRegisterInfo.getBabyId())){
                    umShareInfo.setShareRefId(babyRegisterInfo.getBabyId());
                }
                if(babyRegisterInfo != null && !StringUtils.isEmpty(babyRegisterInfo.getFamilyId())){
                    umShareInfo.setShareRefId(babyRegisterInfo.getFamilyId());
                }
                umShareInfo.setShareType("share_accept_invitation");
                // Each tap generates a new UUID, so repeated commits share different invite codes.
                UMShareTools.sendUmShard(InvitationFamilyActivity.this, umShareInfo);

            }
        });
    }

    /**
     * createPresenter returns this, so the screen's presenter is an InvitationPresenter bound to
     * this activity.
     */
    public InvitationContract.Presenter buildPresenter() {
        return new InvitationPresenter(this);
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
