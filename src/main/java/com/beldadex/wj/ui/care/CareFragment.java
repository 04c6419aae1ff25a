/*
 * Hosts the care screen: a tab bar over a swipeable pager whose pages come from a per-user
 * configuration request, plus a drop-down calendar panel. initListener fetches that configuration
 * and builds the title list, which both CarePagerAdapter and the page-change listener read. It
 * runs at setup and again on "str_event_care_data" or "str_event_login_success" bus events.
 * onLazyLoad may pop one of two switch dialogs, each guarded by a cached "1" flag. Outside callers
 * pass a date range and marks to refreshCalendar, and dates chosen in the calendar are sent back
 * out as bus events.
 */
package com.beldadex.wj.ui.care;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.weiget.CalendarView;
import com.beldadex.wj.R;
import com.beldadex.wj.base.BaseFragment;
import com.beldadex.wj.base.BasePresenter;
import com.beldadex.wj.domain.GestationResultBean;
import com.beldadex.wj.domain.MessageEvent;
import com.beldadex.wj.domain.ParentingResultBean;
import com.beldadex.wj.domain.UserConfigResultBean;
import com.beldadex.wj.net.ApiRequests;
import com.beldadex.wj.net.callback.SimpleObserver;
import com.beldadex.wj.util.StringUtils;
import com.beldadex.wj.util.TimeUtils;
import com.beldadex.wj.widget.ViewPagerSlide;
import com.beldadex.wj.widget.dialog.SwitchBabyDialog;
import com.beldadex.wj.widget.dialog.SwitchBornDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareFragment extends BaseFragment {

    @BindView(R.id.tab_home_bind_vp)
    SlidingTabLayout tabHomeBindVp;
    @BindView(R.id.rl_home_title)
    RelativeLayout rlHomeTitle;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.iv_date)
    ImageView ivDate;
    @BindView(R.id.vp_home)
    ViewPagerSlide vpHome;
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout coordinatorLayout;
    @BindView(R.id.calendar)
    CalendarView calendar;
    @BindView(R.id.ll_calendar)
    LinearLayout llCalendar;
    /**
     * Tab titles in display order, rebuilt on each successful config response and null before the
     * first one; the same list object is handed to the pager adapter.
     */
    List<String> titles;
    CarePagerAdapter pagerAdapter;
    @BindView(R.id.tv_calendar_title)
    TextView tvCalendarTitle;
    @BindView(R.id.tv_calendar_title_left)
    TextView tvCalendarTitleLeft;
    @BindView(R.id.tv_calendar_title_right)
    TextView tvCalendarTitleRight;
    @BindView(R.id.iv_calendar_cancel)
    ImageView ivCalendarCancel;
    @BindView(R.id.view_calendar)
    View viewCalendar;
    @BindView(R.id.rl_calendar_layout)
    RelativeLayout rlCalendarLayout;
    @BindView(R.id.view_empty)
    RelativeLayout viewEmpty;
    /**
     * Last selected pager position, written by onPageSelected and reapplied when initListener
     * rebuilds the pager, so a reload keeps the same tab selected.
     */
    int pageIndex;
    /**
     * When true, the gestation check in onLazyLoad is skipped so the born dialog is not stacked on
     * top of the baby dialog.
     */
    boolean babyDialogShown = false;
    /**
     * Makes the calendar setup in refreshCalendar run only on its first call; later calls only
     * update the range, the date and the marks.
     */
    boolean calendarInited = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_care;
    }

    @Override
    protected void initView(View v) {
        // Pairs with the unregister in onDestroyView, so bus events reach this fragment only while
        // its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        // Cleared first so that a dialog shown during an earlier load does not block the gestation
        // check in this one.
        babyDialogShown = false;
        if (!StringUtils.toString(activity.cache.getString("str_baby_flag")).equals("1")) {
            ApiRequests.getParentingData(new SimpleObserver() {
                @Override
                public void onNext(Object o) {
                    handleResult((ParentingResultBean) o);
                }

                public void handleResult(ParentingResultBean bean) {
                    // The response can arrive after the view is gone; when rootView is null no
                    // dialog is shown and the cached flag stays unset, so a later load asks again.
                    if (rootView == null) {
                        return;
                    }
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // Only a has_new_baby_flag of 1 shows the dialog; storing "1" afterwards
                        // means later lazy loads skip this request entirely.
                        if (bean.getData().getHas_new_baby_flag() == 1) {
                            SwitchBabyDialog dialog = new SwitchBabyDialog(getActivity());
                            dialog.setBabies(bean.getData().getParenting_baby_list());
                            dialog.show();
                            babyDialogShown = true;

                            activity.cache.put("str_baby_flag", "1");
                        }
                    }
                }
            });
        }

        // This is checked right after the parenting request is issued, so it sees babyDialogShown
        // as true only if that request's callback has already run.
        if (!StringUtils.toString(activity.cache.getString("str_born_flag")).equals("1") && !babyDialogShown) {
            ApiRequests.getGestationData(new SimpleObserver() {
                @Override
                public void onNext(Object o) {
                    handleResult((GestationResultBean) o);
                }

                public void handleResult(GestationResultBean bean) {
                    if (rootView == null) {
                        return;
                    }
                    if (StringUtils.isEquals(bean.getCode(), "0000")) {
                        // A start_flag of 1 shows the born dialog, and the cached flag then stops
                        // further gestation requests.
                        if (bean.getData().getStart_flag() == 1) {
                            SwitchBornDialog dialog = new SwitchBornDialog(getActivity());
                            dialog.setBabyId(bean.getData().getBaby_id());
                            dialog.show();

                            activity.cache.put("str_born_flag", "1");
                        }
                    }
                }
            }, "");
        }
    }

    @Override
    protected void initListener() {
        // The calendar panel and its backdrop are hidden each time the tabs are rebuilt.
        llCalendar.setVisibility(View.GONE);
        viewCalendar.setVisibility(View.GONE);
        ApiRequests.getUserConfig(new SimpleObserver() {
            @Override
            public void onNext(Object o) {
                handleResult((UserConfigResultBean) o);
            }

            public void handleResult(UserConfigResultBean bean) {
                if (rootView == null) {
                    return;
                }
                if (StringUtils.isEquals(bean.getCode(), "0000")) {
                    // A fresh list is built on each response; the "孕期" title is added before "育儿",
                    // so when both flags are set "孕期" sits at index 0.
                    titles = new ArrayList<>();
                    if (bean.getData().getHas_pregnant_baby_flag() == 1) {
                        ivDate.setVisibility(View.VISIBLE);
                        titles.add("孕期");
                    }
                    if (bean.getData().getHas_parenting_baby_flag() == 1) {
                        titles.add("育儿");
                    }


                    // With neither flag set there are no tabs, so the empty view replaces the
                    // whole app bar.
                    if (titles.size() == 0) {
                        viewEmpty.setVisibility(View.VISIBLE);
                        appbar.setVisibility(View.GONE);
                    } else {
                        viewEmpty.setVisibility(View.GONE);
                        appbar.setVisibility(View.VISIBLE);
                        // tabTitles mirrors titles: size 2 gives both in fixed order, size 1
                        // copies the single entry, so a response with only the parenting flag set
                        // gives {"育儿"}.
                        String[] tabTitles = new String[titles.size()];
                        if (titles.size() == 2) {
                            tabTitles = new String[]{"孕期", "育儿"};
                        } else if (titles.size() == 1) {
                            tabTitles = titles.get(0).equals("孕期") ? new String[]{"孕期"} : new String[]{"育儿"};
                        }

                        // A new adapter is created on each response instead of calling setTitles
                        // on the old one.
                        pagerAdapter = new CarePagerAdapter(getChildFragmentManager(), titles);
                        vpHome.setAdapter(pagerAdapter);
                        // A limit equal to the tab count (1 or 2) keeps every page alive while
                        // switching between tabs.
                        vpHome.setOffscreenPageLimit(titles.size());
                        vpHome.setCurrentItem(pageIndex, false);
                        tabHomeBindVp.setViewPager(vpHome, tabTitles);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        vpHome.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembered so that initListener can restore this tab after a rebuild.
                pageIndex = position;
                // With a single tab, the date icon keeps the visibility initListener gave it; with
                // two tabs, it is shown only on the "孕期" page.
                if (titles.size() > 1) {
                    if (titles.get(position).equals("孕期")) {
                        ivDate.setVisibility(View.VISIBLE);
                    } else {
                        ivDate.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ivDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTag is null until refreshCalendar has run; a tap before then opens the calendar.
                if ("1".equals(ivDate.getTag())) {
                    // Tag "1" means refreshCalendar was given a date other than today, so the tap
                    // asks listeners to go back to the current date instead of opening the panel.
                    EventBus.getDefault().post(new MessageEvent("str_event_calendar_result_cur"));
                } else {
                    // The panel is toggled first and the backdrop then copies the panel's new
                    // state; this order keeps the two in step.
                    llCalendar.setVisibility(llCalendar.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    viewCalendar.setVisibility(llCalendar.getVisibility() == View.GONE ? View.GONE : View.VISIBLE);
                }
            }
        });

        calendar.setOnPagerChangeListener(new com.othershe.calendarview.listener.OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // date holds the year and then the month, shown as the year, "年", the month and
                // "月".
                tvCalendarTitle.setText(date[0] + "年" + date[1] + "月");
            }
        });

        calendar.setOnSingleChooseListener(new com.othershe.calendarview.listener.OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean calendarDate) {
                // The chosen solar date is serialised with Gson and broadcast; the receivers
                // decide what to load for it.
                EventBus.getDefault().post(new MessageEvent("str_event_calendar_result", new Gson().toJson(calendarDate.getSolar())));
                llCalendar.setVisibility(View.GONE);
                viewCalendar.setVisibility(View.GONE);

                // After the choice has been sent and the panel hidden, the calendar view is reset
                // to today.
                calendar.today();
            }
        });
        // Tapping the backdrop closes the panel the same way as the cancel icon.
        viewCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llCalendar.setVisibility(View.GONE);
                viewCalendar.setVisibility(View.GONE);
            }
        });
        tvCalendarTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.lastMonth();
            }
        });
        tvCalendarTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendar.nextMonth();
            }
        });
        ivCalendarCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llCalendar.setVisibility(View.GONE);
                viewCalendar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {
        // Both messages rebuild the tabs by repeating the config request.
        if (StringUtils.toString(event.getMessage()).equals("str_event_care_data")) {
            initListener();
        } else if (StringUtils.toString(event.getMessage()).equals("str_event_login_success")) {
            initListener();
        }
    }

    /**
     * Dates are compared against the yyyy.MM.dd format; when marks is null, setSpecifyMap is not
     * called.
     */
    public void refreshCalendar(String startDate, String endDate, String selectDate, HashMap<String, String> marks) {
        // Today's date is formatted in the same yyyy.MM.dd pattern; the tag set here decides what
        // a tap on the date icon does.
        if (TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyy.MM.dd")).equals(selectDate)) {
            ivDate.setImageResource(R.mipmap.icon_parenting_date);
            ivDate.setTag("0");
        } else {
            ivDate.setImageResource(R.mipmap.icon_day);
            ivDate.setTag("1");
        }

        // The range and the initial date are reapplied on every call, before the first-call setup
        // below.
        calendar.setDisableStartEndDate(startDate, endDate);
        calendar.setInitDate(selectDate);
        if (marks != null) {
            calendar.setSpecifyMap(marks);
        }

        if (!calendarInited) {
            calendar.setSingleDate(selectDate);
            calendar.setStartEndDate(startDate, endDate);
            calendar.init();
            calendarInited = true;
        }

        if (!StringUtils.isEmpty(selectDate)) {
            // The last three characters (".dd") are dropped and the remaining dot becomes "年", so
            // "yyyy.MM.dd" turns into "yyyy年MM月".
            tvCalendarTitle.setText(selectDate.substring(0, selectDate.length() - 3).replace(".", "年") + "月");
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
