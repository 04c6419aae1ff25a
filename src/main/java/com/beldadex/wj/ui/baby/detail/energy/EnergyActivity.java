/*
 * Shows one baby's paged energy ranking, taking the baby's id and name from intent extras and
 * asking the presenter for page 1 from initData. The presenter answers through showResult,
 * showError, showLoading and hideLoading. The page field is shared by the pull-up footer, the
 * adapter's end-of-list callback, refresh and showError. A later page is requested only once the
 * adapter holds page × pageSize rows, and showError steps the page back after a failure. A page-1
 * result replaces the adapter rows; when it carries the caller's own entry, a copy of that entry
 * is put at the head and every row is marked with topData 1, so the adapter shifts its medals and
 * numbers down by one.
 */
package com.beldadex.wj.ui.baby.detail.energy;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseListAdapter;
import com.beldadex.wj.base.BaseActivity;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.BabyEnergyRankResultBean;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.widget.springview.container.SpringFooter;
import com.beldadex.wj.widget.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

/**
 * | 聚能榜
 */
@Route(path = "/shuqi/baby/evokers")
public class EnergyActivity extends BaseActivity implements EnergyContract.View2 {

    /**
     * Both are read in initData through StringUtils.toString; babyId goes with every rank request,
     * and babyName fills the title and the empty-state text.
     */
    String babyId;
    String babyName;

    /**
     * Of the title-bar views, only rlTitle, tvTitle and ivLeftBtn are set up here.
     */
    @BindView(R.id.iv_left_btn)
    ImageView ivLeftBtn;
    @BindView(R.id.iv_left_btn2)
    ImageView ivLeftBtn2;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right_btn2)
    ImageView ivRightBtn2;
    @BindView(R.id.iv_right_btn)
    ImageView ivRightBtn;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.view_titile_line)
    View viewTitileLine;
    @BindView(R.id.rl_title_layout)
    RelativeLayout rlTitleLayout;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;

    @BindView(R.id.iv_baby_rank)
    ImageView ivBabyRank;
    @BindView(R.id.lv_baby_rank)
    ListView lvBabyRank;
    /**
     * Wraps the list; the SpringFooter set in initView gives the pull-up gesture that reaches
     * onLoadMore.
     */
    @BindView(R.id.sv_list)
    SpringView svList;
    @BindView(R.id.tv_null_content)
    TextView tvNullContent;
    /**
     * Made visible only when showResult gets null data; a non-null result hides it again.
     */
    @BindView(R.id.rl_null_content_layout)
    RelativeLayout rlNullContentLayout;
    /**
     * Created in initView; initListener registers a callback on it, so it relies on initView
     * having run first.
     */
    EnergyAdapter adapter;


    /**
     * 1-based page index; refresh resets it to 1, and showResult treats any page above 1 as an
     * append.
     */
    int page=1;
    /**
     * Traced with paging: after page 1 returns 10 rows, 10 >= 1×10 asks for page 2. After only 7
     * rows, 7 < 10 and nothing more is requested. With the head row added, page 1 gives 11 rows,
     * which still passes for page 2.
     */
    int pageSize =10;
    /**
     * True while page 1 put the caller's own row at the head, so appended rows carry topData too.
     */
    private boolean hasMyRow;

    /**
     * Returns a new presenter on each call, because it goes through createPresenter.
     */
    public BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_baby_energy;
    }

    @Override
    public void initView() {
        adapter = new EnergyAdapter();
        svList.setFooter(new SpringFooter(this));
        lvBabyRank.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Colours the title bar and switches the back arrow to its white image to match.
        rlTitle.setBackgroundColor(getResources().getColor(R.color.color_8));
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        ivLeftBtn.setVisibility(View.VISIBLE);
        ivLeftBtn.setImageResource(R.mipmap.nav_back_white);
        // Extras "str_baby_id" and "str_baby_name" are passed through StringUtils.toString before
        // use.
        babyId = StringUtils.toString(getIntent().getStringExtra("str_baby_id"));
        babyName = StringUtils.toString(getIntent().getStringExtra("str_baby_name"));
        tvTitle.setText(babyName + "的聚能榜");

        // setCompoundDrawables draws with the drawable's current bounds, so the bounds are set to
        // its minimum size first.
        Drawable drawable = getResources().getDrawable(R.mipmap.pic_kong);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvNullContent.setCompoundDrawables(null, drawable, null, null);
        tvNullContent.setText("还没有人为" + babyName + "聚能哦");
        ((EnergyContract.Presenter) presenter).loadEnergyRank(babyId,page, pageSize);
    }

    @Override
    public void initListener() {
        // The back arrow closes this screen.
        ivLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lvBabyRank.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is looked up through the AdapterView, so the position counts the head
                // row when one is present.
                BabyEnergyRankResultBean.DataBean.EnergyUserDataBean item = (BabyEnergyRankResultBean.DataBean.EnergyUserDataBean) parent.getItemAtPosition(position);
                // Opens the user's list only for rows with a nonzero user id; the caller's own
                // head row (topData 1 at position 0) is excluded.
                if (item != null && item.getUser_id() != 0 && !(item.getTopData() == 1 && position == 0)) {
                    ARouter.getInstance().build("/shuqi/baby/evokers/list").withString("str_user_id", "" + item.getUser_id()).withString("str_user_name", "" + item.getUser_nickname()).navigation();
                }
            }
        });
        svList.setListener(new SpringView.OnSpringListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showResult take its replace path instead of appending.
                page=1;
                ((EnergyContract.Presenter) presenter).loadEnergyRank(babyId,page, pageSize);
                // finishRefreshAndLoad is called right after issuing the request, not when data arrives, so
                // the spinner stops before results are shown.
                svList.finishRefreshAndLoad();
            }

            @Override
            public void onLoadMore() {
                // The next page is asked for only once the rows fill the pages asked for so far, so
                // this pull and the adapter's call at the list end do not both advance it;
                // showError takes back a page that failed.
                if (adapter.getCount() >= page * pageSize) {
                    page++;
                    ((EnergyContract.Presenter) presenter).loadEnergyRank(babyId,page, pageSize);
                }
                svList.finishRefreshAndLoad();
            }
        });
        adapter.setOnLoadMoreListener(new BaseListAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int itemCount) {
                // Same paging path as the pull-up footer, called each time the last row is bound.
                if (itemCount >= page * pageSize) {
                    page++;
                    ((EnergyContract.Presenter) presenter).loadEnergyRank(babyId,page, pageSize);
                }
                svList.finishRefreshAndLoad();
            }
        });
    }

    /**
     * The presenter gets this activity as its View2, so its results come back through the methods
     * below.
     */
    public EnergyContract.Presenter createPresenter() {
        return new EnergyPresenter(this);
    }


    @Override
    public void showResult(Object data) {
        // Only the empty state is shown here; rows already in the adapter stay in place.
        if (data == null) {
            Drawable drawable = getResources().getDrawable(R.mipmap.pic_kong);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvNullContent.setCompoundDrawables(null, drawable, null, null);
            tvNullContent.setText("还没有人为" + babyName + "聚能哦");
            rlNullContentLayout.setVisibility(View.VISIBLE);
        } else {
            rlNullContentLayout.setVisibility(View.GONE);
            BabyEnergyRankResultBean resultBean = (BabyEnergyRankResultBean) data;
            // An empty list changes nothing, including on refresh. The page number stays advanced,
            // but the row count then falls short of page × pageSize, so no further page is
            // requested.
            if (StringUtils.isEmptyList(resultBean.getData().getEnergyUserData())) {
                return;
            }
            // A later page is appended; its rows get topData 1 while a head row exists, so their
            // numbering stays shifted by one.
            if (page > 1) {
                if (hasMyRow) {
                    for (BabyEnergyRankResultBean.DataBean.EnergyUserDataBean item : resultBean.getData().getEnergyUserData()) {
                        item.setTopData(1);
                    }
                }
                adapter.addData(resultBean.getData().getEnergyUserData());
            } else {
                // Records whether the shifted numbering applies, for the later pages that are
                // appended.
                hasMyRow = resultBean.getData().getEnergyMyData() != null;
                adapter.setData(resultBean.getData().getEnergyUserData());
                // The head row copies only the energy value, nickname and avatar from the caller's
                // own entry.
                if (resultBean.getData().getEnergyMyData() != null) {
                    List<BabyEnergyRankResultBean.DataBean.EnergyUserDataBean> list = new ArrayList<>();
                    BabyEnergyRankResultBean.DataBean.EnergyUserDataBean dataBean = new BabyEnergyRankResultBean.DataBean.EnergyUserDataBean();
                    dataBean.setEnergy_value(resultBean.getData().getEnergyMyData().getEnergy_value());
                    dataBean.setUser_nickname(resultBean.getData().getEnergyMyData().getUser_nickname());
                    dataBean.setUser_avatar(resultBean.getData().getEnergyMyData().getUser_avatar());
                    dataBean.setTopData(1);
                    list.add(dataBean);
                    // After marking, position 1 shows medal 1 and position 4 shows number 4;
                    // without marking, position 0 would show medal 1.
                    for (BabyEnergyRankResultBean.DataBean.EnergyUserDataBean item : adapter.getItems()) {
                        item.setTopData(1);
                    }
                    // Puts the caller's row at position 0, the place that both the click filter
                    // and the adapter treat as the head.
                    adapter.addItemsFirst(list);
                }
            }
        }
    }


    @Override
    public void showError(String msg) {
        // Takes back the page that onLoadMore or the adapter callback advanced, never going below
        // 1, so the same page is asked for again next time.
        if (page > 1) {
            page--;
        }
        toast(msg);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
