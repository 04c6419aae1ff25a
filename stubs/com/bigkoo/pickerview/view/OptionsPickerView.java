package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview): a picker of up to three linked
 * levels, written from the app's callers. One NumberPicker per level given (tags "options1",
 * "options2", "options3"); the second level lists options2Items.get(first), the third
 * options3Items.get(first).get(second). An item shows its getPickerViewText() when it is an
 * IPickerViewData, else its toString(). It starts at the select options (brought into range).
 * Submit hands the three positions to the OnOptionsSelectListener.
 */
public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker picker1;
    private final NumberPicker picker2;
    private final NumberPicker picker3;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private int option1;
    private int option2;
    private int option3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        picker1 = wheel("options1");
        picker2 = wheel("options2");
        picker3 = wheel("options3");
        option1 = options.option1;
        option2 = options.option2;
        option3 = options.option3;
        picker1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option1 = newVal;
                option2 = 0;
                option3 = 0;
                refresh();
            }
        });
        picker2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option2 = newVal;
                option3 = 0;
                refresh();
            }
        });
        picker3.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                option3 = newVal;
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.removeAllViews();
        wheels.addView(picker1);
        if (options2Items != null) {
            wheels.addView(picker2);
        }
        if (options3Items != null) {
            wheels.addView(picker3);
        }
        refresh();
    }

    private void refresh() {
        option1 = fill(picker1, options1Items, option1);
        List<T> level2 = options2Items != null && option1 < options2Items.size() ? options2Items.get(option1) : null;
        option2 = fill(picker2, level2, option2);
        List<T> level3 = null;
        if (options3Items != null && option1 < options3Items.size()) {
            List<List<T>> byFirst = options3Items.get(option1);
            if (byFirst != null && option2 < byFirst.size()) {
                level3 = byFirst.get(option2);
            }
        }
        option3 = fill(picker3, level3, option3);
    }

    /** Shows the items on the wheel at the position (brought into range) and answers that position. */
    private int fill(NumberPicker picker, List<T> items, int position) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        int value = Math.max(0, Math.min(position, texts.length - 1));
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(value);
        return value;
    }

    @Override
    protected void returnData() {
        mPickerOptions.optionsSelectListener.onOptionsSelect(option1, option2, option3, null);
    }
}
