/*
 * Shows the my-baby list in a pull-to-refresh ListView, loading pages of 50 through
 * MyBabyContract.MyBabyPresenter and drawing them with MyBabyAdapter. Results arrive in
 * showResult: null data swaps in an error panel with a retry tap, and other data is merged into
 * babyList, of which the adapter receives a copy. From initView until onDetach the fragment
 * listens on the default EventBus. An update-list message reloads page 1, and a register-success
 * message opens AddedBabyDialog with the posted baby info. A footer row routes to the register
 * screen after a login check, and a tapped card opens the detail screen with its ID.
 */
package com.beldadex.wj.ui.baby.my;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyInfo;
import com.beldadex.wj.domain.BabyMineResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.springview.container.SpringHeader;
import com.beldadex.wj.widget.springview.widget.SpringView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description：我的娃
 */
@Route(path = "/shuqi/baby/mine")
public class MyBabyFragment extends BaseFragment implements MyBabyContract.MyBabyView {

    @BindView(R.id.lv_my_baby)
    ListView lvMyBaby;
    @BindView(R.id.sv_my_baby)
    SpringView svMyBaby;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;

    // 列表底部的添加按钮
    RelativeLayout addButtonLayout;
    TextView addBabyText;

    protected AddBabyDialog addBabyDialog;
    private MyBabyAdapter adapter;
    /**
     * Holds every row loaded since the last page-1 load; the adapter is only ever handed copies of
     * it.
     */
    private final ArrayList<BabyMineResultBean.DataBean> babyList = new ArrayList<BabyMineResultBean.DataBean>();
    View footerView;

    /**
     * The page being requested; it starts at 1 and is reset to 1 by refresh and by the update-list
     * message.
     */
    int pageIndex = 1;
    int pageSize = 50;

    @Override
    public BasePresenter createPresenter() {
        return buildPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_baby_mine;
    }

    @Override
    protected void initView(View view) {
        // The isRegistered check stops a repeat initView from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adapter = new MyBabyAdapter();
        svMyBaby.setHeader(new SpringHeader(getActivity()));

        // 添加按钮
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.view_baby_added_footer, null);
        addButtonLayout = (RelativeLayout) footerView.findViewById(R.id.rl_add_button);
        addBabyText = (TextView) footerView.findViewById(R.id.tv_add_baby);
        // The footer is added before setAdapter, which ListView requires on older Android
        // versions; it stays hidden until the first non-null result.
        lvMyBaby.addFooterView(footerView);

        lvMyBaby.setAdapter(adapter);

        footerView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        addBabyText.setText("注册娃ID");
        // Shows the loading dialog and requests page 1 with up to 50 rows.
        showLoading();
        ((MyBabyContract.MyBabyPresenter) presenter).loadMyBabyList(pageIndex, pageSize);
    }

    @Override
    protected void initListener() {
        addButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation happens only when the host is a BaseActivity and checkLogin returns
                // true; otherwise the tap does nothing here.
                if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).checkLogin()) {
                    ARouter.getInstance().build("/shuqi/baby/register").navigation();
                }
            }
        });

        svMyBaby.setListener(new SpringView.OnSpringListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes showResult clear babyList before it adds the fresh
                // rows.
                pageIndex = 1;
                ((MyBabyContract.MyBabyPresenter) presenter).loadMyBabyList(pageIndex, pageSize);
                // The spring header is closed right after the request is sent, not when the result
                // arrives.
                svMyBaby.finishRefreshAndLoad();
            }

            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page, and showResult appends it to the rows
                // already loaded.
                pageIndex++;
                ((MyBabyContract.MyBabyPresenter) presenter).loadMyBabyList(pageIndex, pageSize);
                svMyBaby.finishRefreshAndLoad();
            }
        });

        lvMyBaby.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer was added with no data object, so tapping it yields null here and the
                // check skips navigation.
                BabyMineResultBean.DataBean bean = (BabyMineResultBean.DataBean) parent.getItemAtPosition(position);
                if (bean != null) {
                    ARouter.getInstance().build("/shuqi/baby/detail")
                            .withString("str_baby_id", "" + bean.getBaby_id()).navigation();
                }
            }
        });
    }

    public MyBabyContract.MyBabyPresenter buildPresenter() {
        return new MyBabyPresenterImpl(this);
    }

    @Override
    public void showResult(Object data) {
        // Null data is treated as a failed load.
        if (data == null) {
            // 加载失败
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_wufajiazai);
            // setCompoundDrawables draws with the drawable's bounds as given, so they are set to
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText(Html.fromHtml("加载失败，<font color='#FF6187'>点击重试</font>"));
            rlNullContentLayout.setVisibility(View.VISIBLE);
            svMyBaby.setVisibility(View.GONE);
            // Retry asks for the current pageIndex again; after a failed load-more to page 2, for
            // example, it requests page 2, not page 1.
            tvNullContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    ((MyBabyContract.MyBabyPresenter) presenter).loadMyBabyList(pageIndex, pageSize);
                }
            });
        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            svMyBaby.setVisibility(View.VISIBLE);

            footerView.setVisibility(View.VISIBLE);
            // 我的娃列表
            BabyMineResultBean bean = (BabyMineResultBean) data;
            // The first page replaces the list; a later page is appended, and an empty later page
            // keeps the rows already loaded.
            if (pageIndex <= 1) {
                babyList.clear();
            }
            // For example, a first page of 3 rows leaves 3, a second page of 2 rows makes 5, and
            // an empty third page still leaves 5.
            if (!StringUtils.isEmptyList(bean.getData())) {
                babyList.addAll(bean.getData());
            }
            // The adapter gets a new list each time, so later clear and addAll calls on babyList
            // do not change what it holds until the next setData.
            adapter.setData(new ArrayList<BabyMineResultBean.DataBean>(babyList));
            // The footer label switches to the register-another text once any row is shown, and
            // back to the first-register text when none are.
            if (adapter.getCount() > 0) {
                addBabyText.setText("再注册一个娃ID");
            } else {
                addBabyText.setText("注册娃ID");
            }
        }
    }


    @Override
    public void showError(String message) {
        ToastUtil.show(getActivity(), message);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Messages are compared after StringUtils.toString; messages that match neither text are
        // ignored.
        if (StringUtils.toString(event.getMessage()).equals("str_event_update_my_baby_list")) {
            pageIndex = 1;
            ((MyBabyContract.MyBabyPresenter) presenter).loadMyBabyList(pageIndex, pageSize);
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_register_success")) {
            // 注册娃成功
            BabyInfo babyInfo = new Gson().fromJson(event.getContent(), BabyInfo.class);
            AddedBabyDialog dialog = new AddedBabyDialog(getActivity());
            // show() runs before showBabyInfo, so the dialog is already on screen when its fields
            // are filled. Its create button later posts the update-list message handled above.
            dialog.show();
            dialog.showBabyInfo(babyInfo);
        }
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in initView, so no messages reach the fragment after it
        // leaves its activity.
        EventBus.getDefault().unregister(this);
    }
}
