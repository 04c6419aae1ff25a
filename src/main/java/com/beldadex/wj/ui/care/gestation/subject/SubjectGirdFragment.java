/*
 * Shows the child categories of one tab in a three-column grid, where each group heading fills a
 * whole row and its subcategories fill single cells. The owner passes in the groups through
 * setCategories. initListener flattens them into one list for SubjectGridAdapter and sets span
 * sizes from each entry's level. initData opens the subject list screen when a level-3 entry is
 * tapped.
 */
package com.beldadex.wj.ui.care.gestation.subject;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.CareSubjectWikiResultBean;
import com.beldadex.wj.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SubjectGirdFragment extends BaseFragment implements SubjectContract.SubjectView {

    @BindView(R.id.rv_subject) RecyclerView rvSubject;
    SubjectGridAdapter gridAdapter;
    GridLayoutManager layoutManager;
    /**
     * Starts empty, so the grid stays empty unless setCategories is called before initListener
     * runs.
     */
    List<CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX> categories = new ArrayList<>();

    @Override
    public BasePresenter createPresenter() {
        return createSubjectPresenter();
    }

    public void setCategories(List<CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX> dataBeans) {
        // Stores the caller's list itself; it is read only when initListener builds the grid.
        this.categories = dataBeans;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subject_grid;
    }

    @Override
    protected void initView(View view) {
        gridAdapter = new SubjectGridAdapter();
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rvSubject.setLayoutManager(layoutManager);
        rvSubject.setAdapter(gridAdapter);
    }

    @Override
    protected void initListener() {
        // Each group becomes a new heading entry given the group's level and name, followed by all
        // of its children. For group A with children a1 to a4 and group B with child b1, the list
        // is A, a1, a2, a3, a4, B, b1.
        List<CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean> beans = new ArrayList<>();
        for (CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX dataBean : categories) {
            CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean bean =
                new CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean();
            bean.setCategory_level(dataBean.getCategory_level());
            bean.setCategory_name(dataBean.getCategory_name());
            beans.add(bean);
            beans.addAll(dataBean.getChildren_category_list());
        }
        gridAdapter.setNewData(beans);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A level-2 entry spans all 3 columns and any other entry one cell. If A and B are
                // level 2, A fills row one, a1 to a3 fill row two, a4 sits alone on row three, and
                // B moves down to a row of its own.
                return ((CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean) gridAdapter.getData().get(position)).getCategory_level() == 2 ? 3 : 1;
            }
        });
    }

    @Override
    protected void initData() {
        gridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean item =
                        (CareSubjectWikiResultBean.DataBean.ChildrenCategoryListBeanX.ChildrenCategoryListBean) adapter.getData().get(position);
                if(item==null){
                    return;
                }
                // Only level-3 entries navigate, passing the id as a string along with the name;
                // tapping an entry of any other level does nothing.
                if(item.getCategory_level()==3){
                    ARouter.getInstance().build("/shuqi/care/gestation/subject/list")
                            .withString("str_category_id", item.getCategory_id()+"")
                            .withString("str_category_name", item.getCategory_name())
                            .navigation();
                }
            }
        });
    }

    public SubjectContract.SubjectPresenter createSubjectPresenter() {
        return new SubjectPresenterImpl(this);
    }

    @Override
    public void showResult(Object resultBean) {
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showToast(msg);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
