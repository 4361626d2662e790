// Stand-in for PickerView's OptionsPickerView (library not served here): one to three linked NumberPicker
// columns (tags "options1", "options2", "options3") showing the items' toString(); the second and third
// columns follow the first (setPicker with 2 or 3 lists); confirm calls OnOptionsSelectListener with the
// picked indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    protected final OptionsPickerBuilder options;
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private final int[] selected = new int[3];

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.decorView, null);
        this.options = builder;
        String[] tags = {"options1", "options2", "options3"};
        for (int i = 0; i < 3; i++) {
            final int column = i;
            pickers[i] = addColumn(tags[i]);
            pickers[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    selected[column] = newVal;
                    for (int j = column + 1; j < 3; j++) {
                        selected[j] = 0;
                    }
                    refreshColumns();
                }
            });
        }
    }

    /** Returns this picker (a caller assigns the result). */
    public OptionsPickerView<T> setPicker(List<T> options1Items) {
        return setPicker(options1Items, null, null);
    }

    public OptionsPickerView<T> setPicker(List<T> options1Items, List<List<T>> options2Items) {
        return setPicker(options1Items, options2Items, null);
    }

    public OptionsPickerView<T> setPicker(List<T> options1Items, List<List<T>> options2Items,
                                          List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        selected[0] = selected[1] = selected[2] = 0;
        refreshColumns();
        return this;
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        selected[0] = option1;
        selected[1] = option2;
        selected[2] = option3;
        refreshColumns();
    }

    @Override
    protected void onShow() {
        refreshColumns();
    }

    @Override
    protected void returnData() {
        for (int i = 0; i < 3; i++) {
            if (pickers[i].getVisibility() == View.VISIBLE) {
                selected[i] = pickers[i].getValue();
            }
        }
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], clickView);
        }
    }

    private void refreshColumns() {
        List<?> level1 = items1;
        List<?> level2 = items2 != null && items1 != null ? at(items2, selected[0]) : null;
        List<?> level3 = items3 != null && level2 != null ? at(at(items3, selected[0]), selected[1]) : null;
        fill(0, level1);
        fill(1, level2);
        fill(2, level3);
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private void fill(int column, List<?> items) {
        NumberPicker picker = pickers[column];
        if (items == null || items.isEmpty()) {
            picker.setVisibility(items == null ? View.GONE : View.INVISIBLE);
            selected[column] = 0;
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        if (selected[column] >= texts.length || selected[column] < 0) {
            selected[column] = 0;
        }
        picker.setVisibility(View.VISIBLE);
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(selected[column]);
    }
}
