/*
 * Shows recommended food materials as list rows, each with its cover image loaded through
 * GlideUtils and its name as text. convert is the BaseQuickAdapter hook called for each row, and
 * it hands the work to bindData; the ViewHolder binds its views with ButterKnife when it is
 * created.
 */
package com.beldadex.wj.ui.care.parenting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beldadex.wj.R;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.util.GlideUtils;

public class ParentingEatAdapter extends BaseQuickAdapter<ParentingResultBean.DataBean.ParentingRecommendPlanBean.RecommendMaterialListBean, ParentingEatAdapter.ViewHolder> {


    public ParentingEatAdapter() {
        // This layout is inflated for every item, and its views must carry iv_eat and tv_eat or
        // the holder's binding fails.
        super(R.layout.view_parenting_eat_list_item);
    }

    @Override
    protected void convert(ViewHolder helper, ParentingResultBean.DataBean.ParentingRecommendPlanBean.RecommendMaterialListBean item) {

        bindData(helper, item);
    }

    protected void bindData(ViewHolder holder, ParentingResultBean.DataBean.ParentingRecommendPlanBean.RecommendMaterialListBean resultBean) {
        // A null item leaves the row's image and text as they already are.
        if (resultBean != null) {
            GlideUtils.loadDefImage(mContext, resultBean.getMaterial_cover(), holder.ivEat);
            holder.tvEat.setText(resultBean.getMaterial_name());
        }
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_eat)
        ImageView ivEat;
        @BindView(R.id.tv_eat)
        TextView tvEat;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
