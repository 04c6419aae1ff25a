/*
 * Binds the care fragment's layout views to its fields and later clears them. The constructor
 * looks up each view by id under the given root and stores it on the target; unbind nulls the same
 * fields and may succeed only once.
 */
package com.beldadex.wj.ui.care;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.othershe.calendarview.weiget.CalendarView;
import com.beldadex.wj.R;
import com.beldadex.wj.widget.ViewPagerSlide;

/**
 * Keeps the fragment until unbind; a null target marks the binding as already released.
 */
public class CareFragment_ViewBinding<T extends CareFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CareFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field when the id is absent or the
    // view has another type, so a layout mismatch shows up at bind time rather than at first use.
    target.tabHomeBindVp = Utils.findRequiredViewAsType(source, R.id.tab_home_bind_vp, "field 'tabHomeBindVp'", SlidingTabLayout.class);
    target.rlHomeTitle = Utils.findRequiredViewAsType(source, R.id.rl_home_title, "field 'rlHomeTitle'", RelativeLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.ivDate = Utils.findRequiredViewAsType(source, R.id.iv_date, "field 'ivDate'", ImageView.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPagerSlide.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.calendar = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendar'", CalendarView.class);
    target.llCalendar = Utils.findRequiredViewAsType(source, R.id.ll_calendar, "field 'llCalendar'", LinearLayout.class);
    target.tvCalendarTitle = Utils.findRequiredViewAsType(source, R.id.tv_calendar_title, "field 'tvCalendarTitle'", TextView.class);
    target.tvCalendarTitleLeft = Utils.findRequiredViewAsType(source, R.id.tv_calendar_title_left, "field 'tvCalendarTitleLeft'", TextView.class);
    target.tvCalendarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_calendar_title_right, "field 'tvCalendarTitleRight'", TextView.class);
    target.ivCalendarCancel = Utils.findRequiredViewAsType(source, R.id.iv_calendar_cancel, "field 'ivCalendarCancel'", ImageView.class);
    target.rlCalendarLayout = Utils.findRequiredViewAsType(source, R.id.rl_calendar_layout, "field 'rlCalendarLayout'", RelativeLayout.class);
    // viewCalendar is used only as a plain View, so it is looked up without a type check.
    target.viewCalendar = Utils.findRequiredView(source, R.id.view_calendar, "field 'viewCalendar'");
    target.viewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'viewEmpty'", RelativeLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the fragment's references to views that are no longer
    // displayed, while the fragment object itself lives on.
    target.tabHomeBindVp = null;
    target.rlHomeTitle = null;
    target.appbar = null;
    target.ivDate = null;
    target.vpHome = null;
    target.coordinatorLayout = null;
    target.calendar = null;
    target.llCalendar = null;
    target.tvCalendarTitle = null;
    target.tvCalendarTitleLeft = null;
    target.tvCalendarTitleRight = null;
    target.ivCalendarCancel = null;
    target.rlCalendarLayout = null;
    target.viewCalendar = null;
    target.viewEmpty = null;

    // Cleared last so that the guard above rejects any later call.
    this.target = null;
  }
}
