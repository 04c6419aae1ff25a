/*
 * Wires each view field of a BabyInfoActivity to its view under a given layout root, and clears
 * those fields again on unbind. The constructor looks up every id under source and assigns the
 * result straight into the activity's package-visible fields, so each id must exist in the
 * inflated layout before construction. unbind sets the same fields to null and drops the target,
 * and it can run only once. When a view field is added to or removed from the activity, the lists
 * in the constructor and in unbind have to change together.
 */
package com.beldadex.wj.ui.home.baby.info;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.beldadex.wj.R;

public class BabyInfoActivity_ViewBinding<T extends BabyInfoActivity> implements Unbinder {
    /**
     * Held until unbind so the same activity can be cleared; null afterwards marks this binding as
     * spent.
     */
    protected T target;

    /**
     * Must run on the main thread once the activity's layout is in place. A missing id makes
     * findRequiredView(AsType) throw an IllegalStateException that names the field given as the
     * third argument, and a view of another class fails the type check the same way. Lookups run
     * top to bottom, so a failure leaves earlier fields set and later ones unset.
     */
    @UiThread
    public BabyInfoActivity_ViewBinding(T target, View source) {
        this.target = target;

        // viewBar is looked up without a type, so any View at that id is accepted.
        target.viewBar = Utils.findRequiredView(source, R.id.view_bar, "field 'viewBar'");
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTopTitleLayout = Utils.findRequiredViewAsType(source, R.id.rl_top_title_layout, "field 'rlTopTitleLayout'", RelativeLayout.class);
        target.ivBabyHead = Utils.findRequiredViewAsType(source, R.id.iv_baby_head, "field 'ivBabyHead'", ImageView.class);
        target.ivBabyHeadFoot = Utils.findRequiredViewAsType(source, R.id.iv_baby_head_foot, "field 'ivBabyHeadFoot'", ImageView.class);
        target.tvBabyHead = Utils.findRequiredViewAsType(source, R.id.tv_baby_head, "field 'tvBabyHead'", TextView.class);
        target.rlHeadLayout = Utils.findRequiredViewAsType(source, R.id.rl_head_layout, "field 'rlHeadLayout'", RelativeLayout.class);
        target.tvBabyName = Utils.findRequiredViewAsType(source, R.id.tv_baby_name, "field 'tvBabyName'", TextView.class);
        target.etBabyName = Utils.findRequiredViewAsType(source, R.id.et_baby_name, "field 'etBabyName'", EditText.class);
        target.rlBabyName = Utils.findRequiredViewAsType(source, R.id.rl_baby_name, "field 'rlBabyName'", RelativeLayout.class);
        target.tvBabySex = Utils.findRequiredViewAsType(source, R.id.tv_baby_sex, "field 'tvBabySex'", TextView.class);
        target.male = Utils.findRequiredViewAsType(source, R.id.male, "field 'male'", RadioButton.class);
        target.femle = Utils.findRequiredViewAsType(source, R.id.femle, "field 'femle'", RadioButton.class);
        target.gestation = Utils.findRequiredViewAsType(source, R.id.gestation, "field 'gestation'", RadioButton.class);
        target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
        target.trBabySex = Utils.findRequiredViewAsType(source, R.id.tr_baby_sex, "field 'trBabySex'", TableRow.class);
        target.rlBabySex = Utils.findRequiredViewAsType(source, R.id.rl_baby_sex, "field 'rlBabySex'", RelativeLayout.class);
        target.tvBabyBirthday = Utils.findRequiredViewAsType(source, R.id.tv_baby_birthday, "field 'tvBabyBirthday'", TextView.class);
        target.etBabyBirthday = Utils.findRequiredViewAsType(source, R.id.et_baby_birthday, "field 'etBabyBirthday'", EditText.class);
        target.rlBabyBirthday = Utils.findRequiredViewAsType(source, R.id.rl_baby_birthday, "field 'rlBabyBirthday'", RelativeLayout.class);
        target.tvBabyIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_baby_introduce, "field 'tvBabyIntroduce'", TextView.class);
        target.etBabyIntroduce = Utils.findRequiredViewAsType(source, R.id.et_baby_introduce, "field 'etBabyIntroduce'", EditText.class);
        target.rlBabyIntroduce = Utils.findRequiredViewAsType(source, R.id.rl_baby_introduce, "field 'rlBabyIntroduce'", RelativeLayout.class);
        target.rlBabyMsgLayout = Utils.findRequiredViewAsType(source, R.id.rl_baby_msg_layout, "field 'rlBabyMsgLayout'", RelativeLayout.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
        target.rlRecommendLayout = Utils.findRequiredViewAsType(source, R.id.rl_recommend_layout, "field 'rlRecommendLayout'", RelativeLayout.class);
        target.tvBabyLocation = Utils.findRequiredViewAsType(source, R.id.tv_baby_location, "field 'tvBabyLocation'", TextView.class);
        target.etBabyLocation = Utils.findRequiredViewAsType(source, R.id.et_baby_location, "field 'etBabyLocation'", EditText.class);
        target.rlBabyLocation = Utils.findRequiredViewAsType(source, R.id.rl_baby_location, "field 'rlBabyLocation'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here rather than passing silently, because the first call set
        // this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewBar = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.rlTopTitleLayout = null;
        target.ivBabyHead = null;
        target.ivBabyHeadFoot = null;
        target.tvBabyHead = null;
        target.rlHeadLayout = null;
        target.tvBabyName = null;
        target.etBabyName = null;
        target.rlBabyName = null;
        target.tvBabySex = null;
        target.male = null;
        target.femle = null;
        target.gestation = null;
        target.rg = null;
        target.trBabySex = null;
        target.rlBabySex = null;
        target.tvBabyBirthday = null;
        target.etBabyBirthday = null;
        target.rlBabyBirthday = null;
        target.tvBabyIntroduce = null;
        target.etBabyIntroduce = null;
        target.rlBabyIntroduce = null;
        target.rlBabyMsgLayout = null;
        target.tvRecommend = null;
        target.llRecommend = null;
        target.tvCommit = null;
        target.rlRecommendLayout = null;
        target.tvBabyLocation = null;
        target.etBabyLocation = null;
        target.rlBabyLocation = null;

        // Cleared last, so the activity is no longer reachable through this binder even if the
        // binder itself stays referenced.
        this.target = null;
    }
}
