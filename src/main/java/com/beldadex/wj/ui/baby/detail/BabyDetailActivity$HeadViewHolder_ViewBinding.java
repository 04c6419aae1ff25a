/*
 * Puts the views of the detail list's header into a holder and later releases them. The
 * constructor takes the holder and the inflated header root, finds each view by id and assigns it
 * straight into the holder's package-visible fields, so those fields cannot be private. unbind
 * clears the same fields and then drops the target reference; a null target is what marks the
 * binding as used up. The annotations expect both construction and unbind on the UI thread.
 */
package com.beldadex.wj.ui.baby.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.PileLayout;
import com.beldadex.wj.widget.ShadowLayout;
import com.beldadex.wj.widget.colorfulprogressbar.ColorfulProgressbar;

import info.hoang8f.widget.FButton;

public class BabyDetailActivity$HeadViewHolder_ViewBinding<T extends BabyDetailActivity.HeadViewHolder> implements Unbinder {
    /**
     * Holder being bound. The constructor sets it and unbind sets it to null, and unbind relies on
     * that null to detect a repeated call.
     */
    protected T target;

    /**
     * Reached through ButterKnife.bind in the holder's constructor, so every field below is set
     * before the activity's initView uses the holder.
     */
    @UiThread
    public BabyDetailActivity$HeadViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call looks up the id under source and casts the view to the
        // given class. A missing id or a view of another class makes it throw with the quoted
        // field name in the message, so a layout edit that drops or retypes one of these views
        // fails when the header is bound, not later when the view is used.
        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn1 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn1, "field 'ivRightBtn1'", ImageView.class);
        target.ivRightBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn2, "field 'ivRightBtn2'", ImageView.class);
        target.ivRightBtn3 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn3, "field 'ivRightBtn3'", ImageView.class);
        target.ivRightBtn4 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn4, "field 'ivRightBtn4'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Plain View fields use findRequiredView, which needs no cast; a missing id still throws.
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
        target.llBabyMine = Utils.findRequiredViewAsType(source, R.id.ll_baby_mine, "field 'llBabyMine'", LinearLayout.class);
        target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
        target.ivBabyCardBackground = Utils.findRequiredViewAsType(source, R.id.iv_baby_card_background, "field 'ivBabyCardBackground'", ImageView.class);
        target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
        target.tvBabyYear = Utils.findRequiredViewAsType(source, R.id.tv_baby_year, "field 'tvBabyYear'", TextView.class);
        target.tvBabyEnergy = Utils.findRequiredViewAsType(source, R.id.tv_baby_energy, "field 'tvBabyEnergy'", TextView.class);
        target.tvBabyPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_baby_people_number, "field 'tvBabyPeopleNumber'", TextView.class);
        target.tvBabyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_baby_introduce, "field 'tvBabyIntroduce'", TextView.class);
        target.ivBabySex = Utils.findRequiredViewAsType(source, R.id.iv_baby_sex, "field 'ivBabySex'", ImageView.class);
        target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
        target.tvBabyId = Utils.findRequiredViewAsType(source, R.id.tv_baby_id, "field 'tvBabyId'", TextView.class);
        target.tvBabyHeadBg = Utils.findRequiredViewAsType(source, R.id.tv_baby_head_bg, "field 'tvBabyHeadBg'", TextView.class);
        target.rlBabyView = Utils.findRequiredViewAsType(source, R.id.rl_baby_view, "field 'rlBabyView'", RelativeLayout.class);
        target.rlBabyCardLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_card_layout, "field 'rlBabyCardLayout'", RelativeLayout.class);
        // Custom widget classes, such as this shadow layout, the progress bar and the pile layout,
        // must match the class used in the layout for the cast check to pass.
        target.slBabyCard = Utils.findRequiredViewAsType(source, R.id.sl_baby_card, "field 'slBabyCard'", ShadowLayout.class);
        target.pbJuneng = Utils.findRequiredViewAsType(source, R.id.pb_juneng, "field 'pbJuneng'", ColorfulProgressbar.class);
        target.ivEnergy = Utils.findRequiredViewAsType(source, R.id.iv_energy, "field 'ivEnergy'", ImageView.class);
        target.tvEnergyValue = Utils.findRequiredViewAsType(source, R.id.tv_energy_value, "field 'tvEnergyValue'", TextView.class);
        target.rlEnergyLayout = Utils.findRequiredViewAsType(source, R.id.rl_energy_layout, "field 'rlEnergyLayout'", RelativeLayout.class);
        target.tvNameEnergy = Utils.findRequiredViewAsType(source, R.id.tv_name_energy, "field 'tvNameEnergy'", TextView.class);
        target.tvNameEnergyIcon = Utils.findRequiredViewAsType(source, R.id.tv_name_energy_icon, "field 'tvNameEnergyIcon'", TextView.class);
        // The library button class is checked the same way, so swapping this widget in the layout
        // also means changing the holder's field type.
        target.ibEnergy = Utils.findRequiredViewAsType(source, R.id.ib_energy, "field 'ibEnergy'", FButton.class);
        target.tvNameEnergyValue = Utils.findRequiredViewAsType(source, R.id.tv_name_energy_value, "field 'tvNameEnergyValue'", TextView.class);
        target.rlEnergy = Utils.findRequiredViewAsType(source, R.id.rl_energy, "field 'rlEnergy'", RelativeLayout.class);
        target.tvJunengTop = Utils.findRequiredViewAsType(source, R.id.tv_juneng_top, "field 'tvJunengTop'", TextView.class);
        target.viewPeopleLine = Utils.findRequiredView(source, R.id.view_people_line, "field 'viewPeopleLine'");
        target.plFriends = Utils.findRequiredViewAsType(source, R.id.pl_friends, "field 'plFriends'", PileLayout.class);
        target.rlEnergyPeople = Utils.findRequiredViewAsType(source, R.id.rl_energy_people, "field 'rlEnergyPeople'", RelativeLayout.class);
        target.rlBabyDetailHeadView = Utils.findRequiredViewAsType(source, R.id.rl_baby_detail_head_view, "field 'rlBabyDetailHeadView'", RelativeLayout.class);
        target.tvBabyNoteText = Utils.findRequiredViewAsType(source, R.id.tv_baby_note_text, "field 'tvBabyNoteText'", TextView.class);
        target.tvBabyTimeText = Utils.findRequiredViewAsType(source, R.id.tv_baby_time_text, "field 'tvBabyTimeText'", TextView.class);
        target.rlBabyDetailHeadText = Utils.findRequiredViewAsType(source, R.id.rl_baby_detail_head_text, "field 'rlBabyDetailHeadText'", RelativeLayout.class);
        target.rlBabyDetailHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_detail_head_layout, "field 'rlBabyDetailHeadLayout'", RelativeLayout.class);
    }

    /**
     * CallSuper makes any subclass that overrides unbind call this version, which does the
     * clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local first so that the null check and the clearing below act
        // on one reference.
        T target = this.target;
        // A second unbind lands here and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // The fields cleared here are the same set bound above. A view added to the constructor
        // needs a matching line here, or the holder keeps a reference to that view after
        // unbinding.
        target.ivLeftBtn = null;
        target.ivTitle = null;
        target.tvTitle = null;
        target.ivRightBtn1 = null;
        target.ivRightBtn2 = null;
        target.ivRightBtn3 = null;
        target.ivRightBtn4 = null;
        target.tvRight = null;
        target.viewTitileLine = null;
        target.rlTitle = null;
        target.llBabyMine = null;
        target.viewTop = null;
        target.ivBabyCardBackground = null;
        target.tvBabyName = null;
        target.tvBabyYear = null;
        target.tvBabyEnergy = null;
        target.tvBabyPeopleNumber = null;
        target.tvBabyIntroduce = null;
        target.ivBabySex = null;
        target.ivBabyHead = null;
        target.tvBabyId = null;
        target.tvBabyHeadBg = null;
        target.rlBabyView = null;
        target.rlBabyCardLayout = null;
        target.slBabyCard = null;
        target.pbJuneng = null;
        target.ivEnergy = null;
        target.tvEnergyValue = null;
        target.rlEnergyLayout = null;
        target.tvNameEnergy = null;
        target.tvNameEnergyIcon = null;
        target.ibEnergy = null;
        target.tvNameEnergyValue = null;
        target.rlEnergy = null;
        target.tvJunengTop = null;
        target.viewPeopleLine = null;
        target.plFriends = null;
        target.rlEnergyPeople = null;
        target.rlBabyDetailHeadView = null;
        target.tvBabyNoteText = null;
        target.tvBabyTimeText = null;
        target.rlBabyDetailHeadText = null;
        target.rlBabyDetailHeadLayout = null;

        // The target is dropped last so the check above rejects any further unbind call.
        this.target = null;
    }
}
