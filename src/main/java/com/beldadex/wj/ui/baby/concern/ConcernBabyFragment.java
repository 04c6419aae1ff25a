/*
 * Lists the babies the user follows, one page at a time, with pull-to-refresh, load-more and an
 * empty-state panel. initView registers with EventBus and sets up the adapter and the spring
 * header and footer. initData and the spring listener ask the presenter for a page, and the
 * presenter's reply arrives in showResult. showResult either shows the empty panel or, based on
 * the returned page number, replaces or appends the adapter data. pageNum is the shared page
 * cursor: refresh and the update event reset it to 1, and load-more advances it.
 */
package com.beldadex.wj.ui.baby.concern;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyConcernResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.container.SpringHeader;
import com.beldadex.wj.widget.springview.widget.SpringView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/shuqi/baby/fans")
public class ConcernBabyFragment extends BaseFragment implements ConcernBabyContract.ConcernBabyView {
    @BindView(R.id.lv_concern_baby)
    ListView lvConcernBaby;
    @BindView(R.id.sv_concern_baby)
    SpringView svConcernBaby;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;

    private ConcernBabyAdapter adapter;

    /**
     * Page cursor sent to loadData. It starts at 1, and pageSize asks for 10 rows per request.
     */
    int pageNum = 1;
    int pageSize = 10;
    
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baby_concern;
    }

    @Override
    protected void initView(View view) {
        // EventBus throws when an object registers twice, so this check protects against initView
        // running again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        adapter = new ConcernBabyAdapter();
        svConcernBaby.setHeader(new SpringHeader(getActivity()));
        svConcernBaby.setFooter(new SpringFooter(getActivity()));
        lvConcernBaby.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showLoading();
        ((ConcernBabyContract.ConcernBabyPresenter) presenter).loadData(pageNum, pageSize);
    }

    @Override
    protected void initListener() {
        svConcernBaby.setListener(new SpringView.OnSpringListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1, so showResult replaces the list as long as
                // the reply reports page 1.
                pageNum = 1;
                ((ConcernBabyContract.ConcernBabyPresenter) presenter).loadData(pageNum, pageSize);
                svConcernBaby.finishRefreshAndLoad();
            }

            @Override
            public void onLoadMore() {
                // The cursor advances before the request is sent; a reply with cur_page 2 or
                // higher is appended by showResult.
                pageNum++;
                ((ConcernBabyContract.ConcernBabyPresenter) presenter).loadData(pageNum, pageSize);
                svConcernBaby.finishRefreshAndLoad();
            }
        });

        lvConcernBaby.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The adapter item at position i is the row's DataBean; its id is turned into a
                // string with "" + id, so id 42 becomes "42".
                BabyConcernResultBean.DataBean dataBean = (BabyConcernResultBean.DataBean) adapterView.getItemAtPosition(i);
                if(dataBean != null){//路由跳转到详情
                    ARouter.getInstance().build("/shuqi/baby/detail")
                            .withString("str_baby_id", "" + dataBean.getBaby_id())
                            .navigation();
                }
            }
        });
    }

    public ConcernBabyContract.ConcernBabyPresenter createPresenter() {
        return new ConcernBabyPresenterImpl(this);
    }

    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void showResult(Object data) {
        // A null reply means there is nothing to show: the empty panel with its picture takes the
        // place of the spring list.
        if (data == null) {
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_wuguanzhu);
            // setCompoundDrawables draws a drawable at its bounds, so the bounds are set to its
            // minimum size first, or it would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText("尚无关注的娃");
            rlNullContentLayout.setVisibility(View.VISIBLE);
            svConcernBaby.setVisibility(View.GONE);
        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            svConcernBaby.setVisibility(View.VISIBLE);
            //正常的数据列表
            BabyConcernResultBean bean = (BabyConcernResultBean) data;
            // A non-null reply with an empty list leaves the rows already shown unchanged.
            if (!StringUtils.isEmptyList(bean.getData())) {
                // For example, cur_page 3 appends after the rows already shown, while cur_page 1
                // replaces them.
                if (bean.getCur_page() > 1) {
                    adapter.addData(bean.getData());
                } else {
                    adapter.setData(bean.getData());
                }
            }
        }
    }

    /**
     * EventBus发送消息时调用
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event){
        String notify = StringUtils.toString(event.getMessage());
        // Only this message string triggers a reload from page 1; any other event is ignored.
        if(notify.equals("str_event_update_concern_baby_list")){
            pageNum = 1;
            ((ConcernBabyContract.ConcernBabyPresenter) presenter).loadData(pageNum, pageSize);
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtil.show(getActivity(), msg);
    }

    @Override
    public void showLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in initView, so a detached fragment stops receiving events.
        EventBus.getDefault().unregister(this);
    }
}
