/*
 * Fills the activity's view fields by looking up each id in the given root view, and sets them
 * back to null on unbind. The constructor must receive a view whose hierarchy already contains all
 * these ids. Each lookup is required, and the quoted field description labels the error that is
 * raised when an id is absent or has the wrong type.
 */
package com.beldadex.wj.ui.baby.detail.skin;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;
import com.beldadex.wj.widget.springview.widget.SpringView;

/**
 * Holds the activity only between construction and unbind.
 */
public class BabySkinActivity_ViewBinding<T extends BabySkinActivity> implements Unbinder {
    protected T target;

    /**
     * Writes straight into the activity's fields, so they must stay non-private and remain in this
     * package.
     */
    @UiThread
    public BabySkinActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.ivLeftBtn = Utils.findRequiredViewAsType(source, R.id.iv_left_btn, "field 'ivLeftBtn'", ImageView.class);
        target.ivLeftBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_left_btn2, "field 'ivLeftBtn2'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.ivTitle = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'ivTitle'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRightBtn2 = Utils.findRequiredViewAsType(source, R.id.iv_right_btn2, "field 'ivRightBtn2'", ImageView.class);
        target.ivRightBtn = Utils.findRequiredViewAsType(source, R.id.iv_right_btn, "field 'ivRightBtn'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Plain View fields are looked up without a type cast.
        target.viewTitileLine = Utils.findRequiredView(source, R.id.view_titile_line, "field 'viewTitileLine'");
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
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
        target.rlBabyView = Utils.findRequiredViewAsType(source, R.id.rl_baby_view, "field 'rlBabyView'", RelativeLayout.class);
        target.rbBabySkin = Utils.findRequiredViewAsType(source, R.id.rb_baby_skin, "field 'rbBabySkin'", RecyclerView.class);
        target.svHotList = Utils.findRequiredViewAsType(source, R.id.sv_hot_list, "field 'svHotList'", SpringView.class);
        target.btnBuySkin = Utils.findRequiredViewAsType(source, R.id.btn_buy_skin, "field 'btnBuySkin'", Button.class);
    }

    /**
     * Subclasses that override this must call it. A second call throws IllegalStateException
     * because target has already been cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing every field means the activity no longer holds references to its views after
        // unbinding.
        target.ivLeftBtn = null;
        target.ivLeftBtn2 = null;
        target.tvLeft = null;
        target.ivTitle = null;
        target.tvTitle = null;
        target.ivRightBtn2 = null;
        target.ivRightBtn = null;
        target.tvRight = null;
        target.viewTitileLine = null;
        target.rlTitle = null;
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
        target.rlBabyView = null;
        target.rbBabySkin = null;
        target.svHotList = null;
        target.btnBuySkin = null;

        // Marks the binding as spent; the null check above relies on this.
        this.target = null;
    }
}
