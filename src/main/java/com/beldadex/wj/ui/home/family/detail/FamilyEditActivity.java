/*
 * Lets the user change a family's name. The family id and the current name arrive as intent
 * extras. The submit button sends a non-empty new name to the presenter. After a successful
 * rename, the new name goes back to the calling screen as the result.
 */
package com.beldadex.wj.ui.home.family.detail;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.util.StringUtils;

@Route(path = "/shuqi/baby/family/invitation/edit")
public class FamilyEditActivity extends BaseActivity implements FamilyContract.FamilyView {

    @BindView(R.id.view_bar)
    View viewBar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_top_title_layout)
    RelativeLayout rlTopTitleLayout;
    @BindView(R.id.et_family_name)
    EditText etFamilyName;

    /**
     * Read from the str_family_id extra and passed unchanged to the rename request; it is null if
     * the extra is absent.
     */
    String familyId;

    @Override
    public BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_family_edit;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        familyId = getIntent().getStringExtra("str_family_id");
        // Prefills the field with the current name from str_family_content so the user edits it
        // rather than starting empty.
        etFamilyName.setText(getIntent().getStringExtra("str_family_content"));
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

        // 提交
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 请求更新家族名字
                if (!StringUtils.isEmpty(etFamilyName.getText().toString())) {
                    ((FamilyContract.FamilyPresenter) presenter).updateFamilyName(familyId, etFamilyName.getText().toString());
                }
            }
        });
    }

    public FamilyContract.FamilyPresenter newPresenter() {
        return new FamilyPresenterImpl(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called by the presenter after a successful rename. The name returned under
     * str_family_content is read from the field again, so it matches the submitted text unless the
     * field was edited in between.
     */
    @Override
    public void showResult(Object object) {
        Intent data = new Intent();
        data.putExtra("str_family_content", etFamilyName.getText().toString());
        setResult(RESULT_OK, data);

        hideKeyboard();
        finish();
    }

    @Override
    public void showError(String msg) {

    }
}
