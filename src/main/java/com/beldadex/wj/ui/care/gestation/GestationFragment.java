/*
 * Shows the gestation screen: a RecyclerView whose header holds the baby's date summary, height,
 * weight, tip, reminder and menu shortcuts, followed by wiki articles. Every load request goes
 * through GestationContract.Presenter.loadGestationData. showResult then fills the header, sends
 * the allowed date range to the parent CareFragment's calendar and replaces the list.
 * selectedMillis is the shared state: the arrows step it by one day, pull-to-refresh and most
 * events reset it to now, and the calendar event sets it from a picked date. Header view tags
 * carry values from each result to the click handlers.
 */
package com.beldadex.wj.ui.care.gestation;

import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.cache.CacheHelper;
import com.beldadex.wj.domain.GestationResultBean;
import com.beldadex.wj.domain.LoginResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.MyBabyListResultBean;
import com.beldadex.wj.domain.SQHtmlInputBean;
import com.beldadex.wj.ui.care.CareFragment;
import com.beldadex.wj.util.AppUtil;
import com.beldadex.wj.util.ToastUtils;
import com.beldadex.wj.util.GlideUtils;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.widget.roundimageview.CircleImageView;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 孕期界面
 */
@Route(path = "/shuqi/care/gestation")
public class GestationFragment extends BaseFragment implements GestationContract.View2 {


    @BindView(R.id.spl_listview)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Created in initView, where the header view is added to it before it is attached to
     * rvContent.
     */
    GestationAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Holds the header's views. It is set in initView, and initData returns early without wiring
     * any header click if it is still null.
     */
    HeadViewHolder headHolder;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gestation;
    }

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroyView; onMoonEvent receives events only between
        // the two calls.
        EventBus.getDefault().register(this);
        adapter = new GestationAdapter();
        layoutManager = new LinearLayoutManager(getActivity());
        // The header is inflated with no parent and handed to the adapter as a header view, so it
        // scrolls with the list rather than staying fixed above it.
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.view_gestation_head, null);
        headHolder = new HeadViewHolder(headView);
        adapter.addHeaderView(headView);
        rvContent.setLayoutManager(layoutManager);
        rvContent.setAdapter(adapter);
        // Draws a gray horizontal divider of the space_1 size between rows, in addition to each
        // row's own viewLine.
        rvContent.addItemDecoration(new com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(getActivity())
                .color(Color.GRAY)
                .sizeResId(R.dimen.space_1)
                .build());
        swipeRefreshLayout.setColorSchemeResources(R.color.color_swl);
    }

    @Override
    protected void initListener() {
        // The spinner is shown before the first request; showResult and showError both call
        // hideRefresh to stop it. An empty argument is sent here, unlike the arrow handlers, which
        // send selectedMillis.
        swipeRefreshLayout.setRefreshing(true);
        ((GestationContract.Presenter) presenter).loadGestationData("");
    }

    @Override
    protected void initData() {
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets the selected day to now before reloading, so the next
                // arrow press steps from today.
                selectedMillis = System.currentTimeMillis();
                ((GestationContract.Presenter) presenter).loadGestationData("");
            }
        });
        if (headHolder==null){
            return;
        }
        headHolder.ivBabyDateUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyBabyListResultBean.DataBean bean = new MyBabyListResultBean.DataBean();
                // The baby id comes from the tag showResult writes on tvBabyDate as a decimal
                // string. It is serialized into the route argument in a bean where only the id is
                // assigned.
                bean.setBaby_id(Integer.parseInt(headHolder.tvBabyDate.getTag().toString()));
                ARouter.getInstance().build("/shuqi/baby/info")
                .withString("str_baby_info",new Gson().toJson(bean))
                .navigation();
            }
        });
        headHolder.llEat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shuqi/care/gestation/eat").navigation();
            }
        });
        headHolder.llCookbook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shuqi/care/gestation/cookbook").navigation();
            }
        });
        headHolder.llSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shuqi/care/gestation/subject").navigation();
            }
        });
        headHolder.llSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/shuqi/care/pregnant/menu/setting").navigation();
            }
        });
        headHolder.tvBabyBirth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The birth button's tag is set only when a result has start_flag 1, so a null tag
                // means there is no id to send. update_flag 1 is sent alongside the id.
                if (headHolder.tvBabyBirth.getTag()!=null){
                    MyBabyListResultBean.DataBean bean = new MyBabyListResultBean.DataBean();
                    bean.setBaby_id(Integer.parseInt(headHolder.tvBabyBirth.getTag().toString()));
                    bean.setUpdate_flag(1);
                    ARouter.getInstance().build("/shuqi/baby/info")
                            .withString("str_baby_info",new Gson().toJson(bean))
                            .navigation();
                }
            }
        });
        headHolder.ivBabyDateLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no paging past the first end of the range
                if (headHolder.tvBabyDateTop.getTag() != null && Integer.parseInt(headHolder.tvBabyDateTop.getTag().toString()) == 279) {
                    return;
                }
                // Calendar.add moves one calendar day and keeps the time of day. It rolls into the
                // previous month or year as needed; for example, day 1 becomes the last day of the
                // prior month.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(selectedMillis));
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                Date date = calendar.getTime();
                selectedMillis = date.getTime();
                ((GestationContract.Presenter) presenter).loadGestationData(selectedMillis + "");
                // The new day is also cached as yyyy.MM.dd under cache_calendar_date, the same key
                // and format that the calendar event in onMoonEvent writes.
                CacheHelper.getInstance(getActivity())
                        .put("cache_calendar_date",
                                TimeUtils.millis2String(selectedMillis, new SimpleDateFormat("yyyy.MM.dd")));
            }
        });
        headHolder.ivBabyDateRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // no paging past the other end of the range
                if (headHolder.tvBabyDateTop.getTag() != null && Integer.parseInt(headHolder.tvBabyDateTop.getTag().toString()) == -15) {
                    return;
                }
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date(selectedMillis));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                Date date = calendar.getTime();
                selectedMillis = date.getTime();
                ((GestationContract.Presenter) presenter).loadGestationData(selectedMillis + "");
                CacheHelper.getInstance(getActivity())
                        .put("cache_calendar_date",
                                TimeUtils.millis2String(selectedMillis, new SimpleDateFormat("yyyy.MM.dd")));
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!StringUtils.isEmptyList(adapter.getData())) {
                    GestationResultBean.DataBean.PregnantWikiListBean bean = (GestationResultBean.DataBean.PregnantWikiListBean) adapter.getData().get(position);
                    if (bean != null) {
                        // When no user_info is cached, Gson returns null for the null string, and
                        // the header JSON carries an empty token instead of failing.
                        String userInfo = CacheHelper.getInstance(getActivity()).getString("user_info");
                        LoginResultBean.DataBean loginBean =  new Gson().fromJson(userInfo, LoginResultBean.DataBean.class);
                        // Opens the web view route with the article URL and a JSON header object.
                        // The header is built from the token and from device identifiers read at
                        // click time through the clicked view's context.
                        ARouter.getInstance().build("/shuqi/webview")
                                .withString("str_web_url", StringUtils.toString(bean.getUrl()))
                                .withString("str_web_head", new Gson().toJson(new SQHtmlInputBean(
                                        "YOUR_APP_ID",loginBean != null ?StringUtils.toString(loginBean.getUser_token()):"" ,
                                        AppUtil.getIMEI(view.getContext()),
                                        AppUtil.getLocalMacAddressFromWifiInfo(view.getContext()),
                                        TCAgent.getDeviceId(view.getContext()))))
                                .navigation();
                    }
                }
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // Delegates to providePresenter, which returns a GestationContract.Presenter; the casts in
        // the other methods rely on the presenter having that type.
        return providePresenter();
    }

    public GestationContract.Presenter providePresenter() {
        return new GestationPresenter(this);
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(String msg) {
        // Errors only stop the refresh spinner; the header and list keep their previous content.
        ToastUtils.hideRefresh(swipeRefreshLayout);
    }

    /**
     * Millisecond time of the day being shown. It starts at construction time and is sent as a
     * decimal string when paging or when a calendar date is picked.
     */
    long selectedMillis = System.currentTimeMillis();

    @Override
    public void showResult(Object object) {
        ToastUtils.hideRefresh(swipeRefreshLayout);
        if (object != null) {
            GestationResultBean bean = (GestationResultBean) object;
            headHolder.rlHeadLayout.setVisibility(View.VISIBLE);
            long dateMillis = bean.getData().getBaby_birthday();
            Date date = new Date(dateMillis);
            Calendar date1 = Calendar.getInstance();
            Calendar date2 = Calendar.getInstance();
            date1.setTime(date);
            date2.setTime(date);
            // Calendar is lenient by default, so a DATE below 1 rolls back into earlier months.
            // With a birthday on day 10, DATE is set to -269, which lands 279 days earlier; date1
            // is the calendar range start.
            date1.set(Calendar.DATE, date1.get(Calendar.DATE)-279);
            // date2 is the last day the right arrow reaches: 15 days past the birthday.
            date2.set(Calendar.DATE, date2.get(Calendar.DATE)+15);
            CareFragment parentFragment = (CareFragment) getParentFragment();
            // The parent is cast to CareFragment, so this fragment must be nested in one. It
            // receives start, end and selected day as yyyy.MM.dd strings, with null as the last
            // argument.
            parentFragment.refreshCalendar(
                    TimeUtils.date2String(date1.getTime(),new SimpleDateFormat("yyyy.MM.dd")),
                    TimeUtils.date2String(date2.getTime(),new SimpleDateFormat("yyyy.MM.dd")),
                    TimeUtils.millis2String(selectedMillis, new SimpleDateFormat("yyyy.MM.dd")), null);

            GlideUtils.loadDefImage(getActivity(), bean.getData().getPregnant_icon(), headHolder.ivBabyHead);
            headHolder.tvBabyDateTop.setText(bean.getData().getDisplay_parenting_date());
            // Stores pregnant_date as a string tag so the arrow handlers can test the range limits
            // without the result object.
            headHolder.tvBabyDateTop.setTag("" + bean.getData().getPregnant_date());
            headHolder.tvBabyDate.setText(bean.getData().getDisplay_pregnant_date());
            headHolder.tvBabyDate.setTag("" + bean.getData().getBaby_id());
            headHolder.tvBabyHeight.setText(bean.getData().getPregnant_crLength());
            headHolder.tvBabyWeight.setText(bean.getData().getPregnant_weight());
            headHolder.tvBabyRemind.setText(bean.getData().getPregnant_tip());
            // Each optional part is hidden first and shown only when its flag or list calls for
            // it, so a later result without that part clears what an earlier result showed.
            headHolder.llSetting.setVisibility(View.GONE);
            if (bean.getData().getSetup_flag() == 1) {
                headHolder.llSetting.setVisibility(View.VISIBLE);
            }
            headHolder.tvBabyBirth.setVisibility(View.GONE);
            headHolder.tvBabyBirthRemind.setVisibility(View.GONE);
            headHolder.viewBabyTopLine.setVisibility(View.GONE);
            if (bean.getData().getStart_flag() == 1) {
                headHolder.tvBabyBirth.setTag("" + bean.getData().getBaby_id());
                headHolder.tvBabyBirth.setVisibility(View.VISIBLE);
                headHolder.tvBabyBirthRemind.setVisibility(View.VISIBLE);
                headHolder.viewBabyTopLine.setVisibility(View.VISIBLE);
            }
            headHolder.llReadLayout.setVisibility(View.GONE);
            if (!StringUtils.isEmptyList(bean.getData().getPregnant_remind_list())) {
                headHolder.llReadLayout.setVisibility(View.VISIBLE);
                // Only the first reminder in the list is shown: a labelled date line, a blank
                // line, then its content.
                headHolder.tvReadContent.setText("关爱提醒 | " + StringUtils.toString(bean.getData().getPregnant_remind_list().get(0).getDisplay_remind_pregnant_date()) + "\n\n"
                        + StringUtils.toString(bean.getData().getPregnant_remind_list().get(0).getRemind_content()));
            }
            adapter.setNewData(bean.getData().getPregnant_wiki_list());
        }
        // The empty view is inflated and set on every call, including when object is null.
        adapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_empty_layout,null));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Login success and the care-data event both reset to today and reload like
        // pull-to-refresh; the cur calendar event does the same in its own branch.
        if (StringUtils.toString(event.getMessage()).equals("str_event_login_success")
                || StringUtils.toString(event.getMessage()).equals("str_event_care_data")) {
            selectedMillis = System.currentTimeMillis();
            ((GestationContract.Presenter) presenter).loadGestationData("");
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_calendar_result_cur")) {
            selectedMillis = System.currentTimeMillis();
            ((GestationContract.Presenter) presenter).loadGestationData("");
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_calendar_result")) {
            // With empty content the date is left unchanged, but the reload below still runs with
            // the current selectedMillis.
            if (!StringUtils.isEmpty(event.getContent())) {
                StringBuilder builder = new StringBuilder();
                // content is a JSON array of integers joined with dots: for example, [1, 2, 3]
                // builds "1.2.3.", and the substring drops the trailing dot to give "1.2.3", which
                // is then parsed as yyyy.MM.dd.
                JsonArray jsonArray = new JsonParser().parse(event.getContent()).getAsJsonArray();
                for (JsonElement element : jsonArray) {
                    Integer count = new Gson().fromJson(element, Integer.class);
                    builder.append(count);
                    builder.append(".");
                }
                String date = builder.toString().substring(0, builder.toString().length() - 1);
                selectedMillis = TimeUtils.string2Millis(date, new SimpleDateFormat("yyyy.MM.dd"));
                CacheHelper.getInstance(getActivity()).put("cache_calendar_date", date);
            }
            ((GestationContract.Presenter) presenter).loadGestationData(selectedMillis+"");
        }
    }


    /**
     * Holder for the header's views. Unlike the adapter's ViewHolder, it extends nothing and only
     * runs ButterKnife.bind on the given view.
     */
    class HeadViewHolder {
        @BindView(R.id.iv_baby_date_left)
        ImageView ivBabyDateLeft;
        @BindView(R.id.iv_baby_date_right)
        ImageView ivBabyDateRight;
        @BindView(R.id.iv_baby_head)
        CircleImageView ivBabyHead;
        @BindView(R.id.tv_baby_date_top)
        TextView tvBabyDateTop;
        @BindView(R.id.tv_baby_date)
        TextView tvBabyDate;
        @BindView(R.id.iv_baby_date_update)
        ImageView ivBabyDateUpdate;
        @BindView(R.id.tv_baby_height)
        TextView tvBabyHeight;
        @BindView(R.id.tv_baby_weight)
        TextView tvBabyWeight;
        @BindView(R.id.rl_baby_date_layout)
        RelativeLayout rlBabyDateLayout;
        @BindView(R.id.ll_baby_date_layout)
        RelativeLayout llBabyDateLayout;
        @BindView(R.id.tv_baby_remind)
        TextView tvBabyRemind;
        @BindView(R.id.ll_subject)
        LinearLayout llSubject;
        @BindView(R.id.ll_cookbook)
        LinearLayout llCookbook;
        @BindView(R.id.ll_eat)
        LinearLayout llEat;
        @BindView(R.id.ll_setting)
        LinearLayout llSetting;
        @BindView(R.id.ll_menu_layout)
        LinearLayout llMenuLayout;
        @BindView(R.id.view_baby_top_line)
        View viewBabyTopLine;
        @BindView(R.id.tv_baby_birth)
        TextView tvBabyBirth;
        @BindView(R.id.tv_baby_birth_remind)
        TextView tvBabyBirthRemind;
        @BindView(R.id.view_baby_line)
        View viewBabyLine;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_read_content)
        TextView tvReadContent;
        @BindView(R.id.ll_read_layout)
        LinearLayout llReadLayout;
        @BindView(R.id.rl_head_layout)
        RelativeLayout rlHeadLayout;

        HeadViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the EventBus subscription taken in initView, so events stop reaching onMoonEvent
        // once the view is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
