/*
 * Each option first dismisses this menu and then opens a follow-up dialog, whose callback sends
 * one ApiRequests call through a SimpleObserver. The shared member object changes only when the
 * response's code equals "0000", and that same object is then passed to onMemberUpdated; removal
 * reports the member's family and user ids instead. Any other code shows the response's toast text
 * and leaves member untouched. The nested callbacks capture listener, member and context, so these
 * are still used after this dialog has closed.
 */
package com.beldadex.wj.widget.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseDialog;
import com.beldadex.wj.domain.BasicResultBean;
import com.beldadex.wj.domain.HomeFamilyMemberResultBean;
import com.beldadex.wj.domain.MyFamilyDetailResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;

/**
 * The menu for one family member: change the call name (SelectFamilyDialog), set the member's
 * permission (SelectPowerDialog: 管理员 = role "admin", 普通成员 = role "member") or remove the
 * member from the family after a confirmation. Each change is sent to the server; on success the
 * listener gets the updated member or the removed member's family and user id.
 */
public class FamilySettingDialog extends BaseDialog {

    RelativeLayout rlGroupLayout;
    TextView tvMemberName;
    TextView tvCallName;
    TextView tvPower;
    TextView tvRemove;
    TextView tvCancel;

    /**
     * The one member object this dialog edits; updates are written into it and it is handed to the
     * listener, so a caller that passed its own object sees that instance change.
     */
    HomeFamilyMemberResultBean.DataBean member;
    OnFamilySettingListener listener;

    public FamilySettingDialog(Context context, HomeFamilyMemberResultBean.DataBean member) {
        super(context, R.style.dialogStyle);
        this.member = member;
    }

    /**
     * The family detail screen's member is copied into the member type the listener reports.
     */
    public FamilySettingDialog(Context context, MyFamilyDetailResultBean.DataBean.FamilyMemberListBean member) {
        this(context, copyOf(member));
    }

    /**
     * Copies nine fields one to one; any other field of the new object keeps its default.
     */
    static HomeFamilyMemberResultBean.DataBean copyOf(MyFamilyDetailResultBean.DataBean.FamilyMemberListBean source) {
        HomeFamilyMemberResultBean.DataBean member = new HomeFamilyMemberResultBean.DataBean();
        member.setFamily_id(source.getFamily_id());
        member.setUser_id(source.getUser_id());
        member.setUser_nickname(source.getUser_nickname());
        member.setUser_avatar(source.getUser_avatar());
        member.setRole_type(source.getRole_type());
        member.setCall_name(source.getCall_name());
        member.setNote_count(source.getNote_count());
        member.setDisplay_newest_active_date(source.getDisplay_newest_active_date());
        member.setManage_flag(source.getManage_flag());
        return member;
    }

    public void setListener(OnFamilySettingListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutRes(int layoutId) {
        return R.layout.dialog_family_setting;
    }

    @Override
    protected void initView() {
        setCanceledOnTouchOutside(true);
        rlGroupLayout = (RelativeLayout) findViewById(R.id.rl_group_layout);
        tvMemberName = (TextView) findViewById(R.id.tv_member_name);
        tvCallName = (TextView) findViewById(R.id.tv_call_name);
        tvPower = (TextView) findViewById(R.id.tv_power);
        tvRemove = (TextView) findViewById(R.id.tv_remove);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
    }

    @Override
    protected void initData() {
        // One listener closes the dialog from both the group layout and the cancel button.
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        rlGroupLayout.setOnClickListener(close);
        tvCancel.setOnClickListener(close);

        tvCallName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This menu closes before the picker opens; the picker's callback still reaches
                // member and listener through the enclosing instance.
                dismiss();
                SelectFamilyDialog dialog = new SelectFamilyDialog(context);
                // The picker starts on the current call name.
                dialog.setSelectedValue(member.getCall_name());
                // setOwnerName gets the family id and setCustomName gets the user id, both as
                // decimal strings.
                dialog.setOwnerName(member.getFamily_id() + "");
                dialog.setCustomName(member.getUser_id() + "");
                dialog.setListener(new SelectFamilyDialog.FamilyOptionListener() {
                    @Override
                    public void onValueSelected(final String value) {
                        // The new name is written to member only in onNext after a success code,
                        // so a failed request keeps the old one.
                        ApiRequests.setFamilyMemberCallName(new SimpleObserver() {
                            @Override
                            public void onNext(Object o) {
                                BasicResultBean result = (BasicResultBean) o;
                                if (StringUtils.isEquals(result.getCode(), "0000")) {
                                    member.setCall_name(value);
                                    if (listener != null) {
                                        listener.onMemberUpdated(member);
                                    }
                                } else {
                                    ToastUtil.show(context, StringUtils.toString(result.getToast()));
                                }
                            }
                        }, member.getFamily_id() + "", member.getUser_id() + "", value);
                    }
                });
                dialog.show();
            }
        });

        tvPower.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SelectPowerDialog dialog = new SelectPowerDialog(context);
                // Only the role "admin" maps to 管理员; any other role, or null, shows as 普通成员.
                dialog.setSelectedPower("admin".equals(member.getRole_type()) ? "管理员" : "普通成员");
                dialog.setListener(new SelectPowerDialog.OnPowerSelectListener() {
                    @Override
                    public void onPowerSelected(String power) {
                        // Reverse mapping: anything but 管理员 becomes "member".
                        final String role = "管理员".equals(power) ? "admin" : "member";
                        ApiRequests.setFamilyMemberRole(new SimpleObserver() {
                            @Override
                            public void onNext(Object o) {
                                // onNext casts without a check, so the call must deliver a
                                // BasicResultBean.
                                BasicResultBean result = (BasicResultBean) o;
                                if (StringUtils.isEquals(result.getCode(), "0000")) {
                                    member.setRole_type(role);
                                    if (listener != null) {
                                        listener.onMemberUpdated(member);
                                    }
                                } else {
                                    ToastUtil.show(context, StringUtils.toString(result.getToast()));
                                }
                            }
                        }, member.getFamily_id() + "", member.getUser_id() + "", role);
                    }
                });
                dialog.show();
            }
        });

        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The confirmation is a separate SimpleDialog; nothing is sent unless its confirm
                // button is pressed.
                final SimpleDialog dialog = new SimpleDialog(context);
                dialog.setTitleText("提示");
                dialog.setContentText("要将" + memberName() + "移出家庭吗？");
                dialog.setCancelButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
                dialog.setConfirmButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the confirmation before the request is sent; the result arrives
                        // later through the observer.
                        dialog.dismiss();
                        ApiRequests.removeFamilyMember(new SimpleObserver() {
                            @Override
                            public void onNext(Object o) {
                                BasicResultBean result = (BasicResultBean) o;
                                if (StringUtils.isEquals(result.getCode(), "0000")) {
                                    if (listener != null) {
                                        // The ids go to the listener as ints from member, while
                                        // the request above sent them as strings.
                                        listener.onMemberRemoved(member.getFamily_id(), member.getUser_id());
                                    }
                                } else {
                                    ToastUtil.show(context, StringUtils.toString(result.getToast()));
                                }
                            }
                        }, member.getFamily_id() + "", member.getUser_id() + "");
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * The call name, or the nickname when the member has none.
     */
    String memberName() {
        // isEmpty decides the choice, so an empty call name falls back to the nickname, which
        // passes through StringUtils.toString.
        return StringUtils.isEmpty(member.getCall_name()) ? StringUtils.toString(member.getUser_nickname()) : member.getCall_name();
    }

    @Override
    public void show() {
        // Set at every show, so a reopened menu shows the name as it is now.
        tvMemberName.setText(memberName());
        DisplayMetrics dm = new DisplayMetrics();
        getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = dm.widthPixels;
        // The window covers the whole screen in both directions, unlike the name dialog, which
        // sets only the width.
        lp.height = dm.heightPixels;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
        super.show();
    }

    public interface OnFamilySettingListener {
        void onMemberRemoved(int familyId, int userId);

        void onMemberUpdated(HomeFamilyMemberResultBean.DataBean member);
    }
}
