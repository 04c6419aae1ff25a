package com.othershe.calendarview.weiget;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.othershe.calendarview.bean.DateBean;
import com.othershe.calendarview.listener.OnPagerChangeListener;
import com.othershe.calendarview.listener.OnSingleChooseListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for othershe CalendarView 1.2 (com.othershe.calendarview): a pager of months, written
 * from the app's callers. Each page is built in code: a row of week days (Sunday first) and a grid
 * of six weeks; a day's cell holds its number and, under it, its mark from the specify map. Dates
 * are "yyyy.M.d" strings (leading zeros allowed; "yyyy.M" for a month). setStartEndDate gives the
 * months paged (default 1900.1 to 2100.12), setDisableStartEndDate the days that can be chosen
 * (the others are grey and not clickable), setInitDate the month init() shows (default today),
 * setSingleDate the day chosen. A click on a day that can be chosen makes it the one chosen
 * (green) and tells the OnSingleChooseListener; each month shown is told to the
 * OnPagerChangeListener. A day's cell carries the tag "y.M.d" (no leading zeros), for a test.
 */
public class CalendarView extends ViewPager {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_DISABLED = 0xFFCCCCCC;
    private static final int COLOR_MARK = 0xFFFF8A00;
    private static final int COLOR_CHOSEN = 0xFF7BCE79;

    private int[] startMonth = {1900, 1};
    private int[] endMonth = {2100, 12};
    private int disableStart = 0;
    private int disableEnd = Integer.MAX_VALUE;
    private int[] initDate;
    private int chosen = -1;
    private final Map<Integer, String> marks = new HashMap<>();

    private OnPagerChangeListener onPagerChangeListener;
    private OnSingleChooseListener onSingleChooseListener;
    private final SparseArray<LinearLayout> pages = new SparseArray<>();
    private MonthAdapter adapter;

    public CalendarView(Context context) {
        super(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        // The attributes go only to ViewPager: none of the calendar's own XML attributes (colours,
        // lunar display, choose type) is read, unlike the library, which takes them from XML, so a
        // layout's settings for them have no effect here.
        super(context, attrs);
    }

    public void setOnPagerChangeListener(OnPagerChangeListener listener) {
        onPagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(OnSingleChooseListener listener) {
        onSingleChooseListener = listener;
    }

    /** The months paged, e.g. "2020.1" to "2020.12" (a day part is ignored). */
    public void setStartEndDate(String start, String end) {
        int[] s = parse(start);
        int[] e = parse(end);
        startMonth = new int[]{s[0], s[1]};
        endMonth = new int[]{e[0], e[1]};
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** The days that can be chosen, from start to end (a month alone means its first / last day). */
    public void setDisableStartEndDate(String start, String end) {
        int[] s = parse(start);
        int[] e = parse(end);
        disableStart = key(s[0], s[1], s.length > 2 ? s[2] : 1);
        disableEnd = key(e[0], e[1], e.length > 2 ? e[2] : daysIn(e[0], e[1]));
        bindPages();
    }

    /** The month init() shows. */
    public void setInitDate(String date) {
        initDate = parse(date);
    }

    /** The day chosen. */
    public void setSingleDate(String date) {
        int[] d = parse(date);
        chosen = key(d[0], d[1], d.length > 2 ? d[2] : 1);
        bindPages();
    }

    /** Marks shown under days: date string to text. */
    public void setSpecifyMap(HashMap<String, String> map) {
        marks.clear();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            int[] d = parse(entry.getKey());
            marks.put(key(d[0], d[1], d.length > 2 ? d[2] : 1), entry.getValue());
        }
        bindPages();
    }

    /** Builds the pages and shows the init month. */
    public void init() {
        adapter = new MonthAdapter();
        setAdapter(adapter);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tellMonth(position);
            }
        });
        int position;
        if (initDate != null) {
            position = positionOf(initDate[0], initDate[1]);
        } else {
            Calendar now = Calendar.getInstance();
            position = positionOf(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1);
        }
        setCurrentItem(position, false);
        tellMonth(getCurrentItem());
    }

    /** Shows the month of today. */
    public void today() {
        Calendar now = Calendar.getInstance();
        setCurrentItem(positionOf(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1), false);
    }

    public void nextMonth() {
        setCurrentItem(getCurrentItem() + 1, false);
    }

    public void lastMonth() {
        setCurrentItem(getCurrentItem() - 1, false);
    }

    /** Grows to the height of its pages when its height is not fixed. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void tellMonth(int position) {
        if (onPagerChangeListener != null) {
            onPagerChangeListener.onPagerChanged(monthAt(position));
        }
    }

    private static int[] parse(String date) {
        String[] parts = date.trim().split("\\.");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }

    private static int key(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    private static int daysIn(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private int count() {
        return Math.max(1, (endMonth[0] - startMonth[0]) * 12 + endMonth[1] - startMonth[1] + 1);
    }

    private int positionOf(int year, int month) {
        int position = (year - startMonth[0]) * 12 + month - startMonth[1];
        return Math.max(0, Math.min(position, count() - 1));
    }

    /** {year, month} of a page. */
    private int[] monthAt(int position) {
        int months = startMonth[0] * 12 + startMonth[1] - 1 + position;
        return new int[]{months / 12, months % 12 + 1};
    }

    private void bindPages() {
        for (int i = 0; i < pages.size(); i++) {
            bindPage(pages.valueAt(i), pages.keyAt(i));
        }
    }

    /** A page: the week row, then six rows of seven cells (a cell is a number over a mark). */
    private LinearLayout buildPage() {
        Context context = getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView text = new TextView(context);
            text.setGravity(Gravity.CENTER);
            text.setTextColor(COLOR_TEXT);
            text.setText(name);
            week.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        page.addView(week);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                LinearLayout cell = new LinearLayout(context);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER);
                TextView day = new TextView(context);
                day.setGravity(Gravity.CENTER);
                TextView mark = new TextView(context);
                mark.setGravity(Gravity.CENTER);
                mark.setTextColor(COLOR_MARK);
                mark.setTextSize(10);
                cell.addView(day);
                cell.addView(mark);
                line.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            page.addView(line);
        }
        return page;
    }

    /** Puts the month's days in the cells, with their marks and states. */
    private void bindPage(LinearLayout page, int position) {
        int[] month = monthAt(position);
        final int year = month[0];
        final int monthOfYear = month[1];
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, monthOfYear - 1, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < 42; i++) {
            LinearLayout cell = (LinearLayout) ((LinearLayout) page.getChildAt(1 + i / 7)).getChildAt(i % 7);
            TextView dayText = (TextView) cell.getChildAt(0);
            TextView markText = (TextView) cell.getChildAt(1);
            final int day = i - offset + 1;
            if (day < 1 || day > days) {
                cell.setTag(null);
                dayText.setText("");
                markText.setText("");
                cell.setBackgroundColor(Color.TRANSPARENT);
                cell.setOnClickListener(null);
                cell.setClickable(false);
                continue;
            }
            final int key = key(year, monthOfYear, day);
            boolean enabled = key >= disableStart && key <= disableEnd;
            cell.setTag(year + "." + monthOfYear + "." + day);
            dayText.setText(String.valueOf(day));
            dayText.setTextColor(enabled ? COLOR_TEXT : COLOR_DISABLED);
            String mark = marks.get(key);
            markText.setText(mark == null ? "" : mark);
            cell.setBackgroundColor(key == chosen ? COLOR_CHOSEN : Color.TRANSPARENT);
            if (enabled) {
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        chosen = key;
                        bindPages();
                        if (onSingleChooseListener != null) {
                            onSingleChooseListener.onSingleChoose(v, new DateBean(new int[]{year, monthOfYear, day}));
                        }
                    }
                });
            } else {
                cell.setOnClickListener(null);
                cell.setClickable(false);
            }
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return count();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout page = buildPage();
            bindPage(page, position);
            pages.put(position, page);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            pages.remove(position);
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
