package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): a date and time picker, written from
 * the app's callers. One NumberPicker per field the type shows (year, month, day, hour, minute,
 * second; tags "year", "month", "day", "hour", "minute", "second"), each bounded by the range
 * (default 1900 to 2100) and the fields before it; it starts at the set date (default now)
 * brought into the range. Submit hands the chosen date to the OnTimeSelectListener; fields not
 * shown keep the start date's values.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] TAGS = {"year", "month", "day", "hour", "minute", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar start;
    private final Calendar end;
    private final Calendar current = Calendar.getInstance();
    private final NumberPicker[] pickers = new NumberPicker[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        start = Calendar.getInstance();
        start.clear();
        start.set(1900, Calendar.JANUARY, 1);
        end = Calendar.getInstance();
        end.clear();
        end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        if (options.startDate != null) {
            start.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            end.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        if (options.date != null) {
            current.setTimeInMillis(options.date.getTimeInMillis());
        }
        clamp();

        for (int i = 0; i < FIELDS.length; i++) {
            final int index = i;
            NumberPicker picker = wheel(TAGS[i]);
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    setField(index, newVal);
                }
            });
            pickers[i] = picker;
            if (options.type.length > i && options.type[i]) {
                wheels.addView(picker);
                wheels.addView(label(LABELS[i]));
            }
        }
        refresh();
    }

    /** Sets one field (month as 1..12) and brings the day and the whole date back into bounds. */
    private void setField(int index, int value) {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = current.get(FIELDS[i]);
        }
        values[index] = index == 1 ? value - 1 : value;
        current.clear();
        current.set(values[0], values[1], 1, values[3], values[4], values[5]);
        current.set(Calendar.DAY_OF_MONTH, Math.min(values[2], current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        clamp();
        refresh();
    }

    private void clamp() {
        if (current.before(start)) {
            current.setTimeInMillis(start.getTimeInMillis());
        } else if (current.after(end)) {
            current.setTimeInMillis(end.getTimeInMillis());
        }
    }

    /** Bounds each wheel: a field is bounded by the range only while the fields before it are at the range's end. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int shift = i == 1 ? 1 : 0;
            int min = atStart ? start.get(field) : current.getActualMinimum(field);
            int max = atEnd ? end.get(field) : current.getActualMaximum(field);
            NumberPicker picker = pickers[i];
            picker.setMinValue(min + shift);
            picker.setMaxValue(max + shift);
            picker.setValue(current.get(field) + shift);
            atStart = atStart && current.get(field) == start.get(field);
            atEnd = atEnd && current.get(field) == end.get(field);
        }
    }

    @Override
    protected void returnData() {
        mPickerOptions.timeSelectListener.onTimeSelect(current.getTime(), null);
    }
}
