// Stands in for OptionsPickerView of Android-PickerView (not served): up to three linked wheels,
// the second and third listing the children of the item chosen on the wheel before.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    /**
     * The three wheels are platform NumberPicker widgets in this stub, whereas the library draws
     * its own WheelView.
     */
    private final NumberPicker wheel1, wheel2, wheel3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> fillSecond());
        wheel2.setOnValueChangedListener((p, o, n) -> fillThird());
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    @SuppressWarnings("unchecked")
    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        this.options1Items = options1Items == null ? Collections.emptyList() : options1Items;
        this.options2Items = (List<List<T>>) options2Items;
        this.options3Items = (List<List<List<T>>>) (List<?>) options3Items;
        fill(wheel1, this.options1Items);
        fillSecond();
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheel1.setValue(Math.min(option1, wheel1.getMaxValue()));
        fillSecond();
        wheel2.setValue(Math.min(option2, wheel2.getMaxValue()));
        fillThird();
        wheel3.setValue(Math.min(option3, wheel3.getMaxValue()));
    }

    private void fillSecond() {
        int i = wheel1.getValue();
        fill(wheel2, options2Items != null && i < options2Items.size() ? options2Items.get(i) : null);
        fillThird();
    }

    private void fillThird() {
        int i = wheel1.getValue(), j = wheel2.getValue();
        List<T> third = null;
        if (options3Items != null && i < options3Items.size() && j < options3Items.get(i).size()) {
            third = options3Items.get(i).get(j);
        }
        fill(wheel3, third);
    }

    private void fill(NumberPicker wheel, List<T> items) {
        if (items == null || items.isEmpty()) {
            wheel.setVisibility(View.GONE);
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            return;
        }
        String[] texts = new String[items.size()];
        for (int k = 0; k < texts.length; k++) {
            T item = items.get(k);
            texts[k] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setVisibility(View.VISIBLE);
    }

    @Override
    protected void returnData(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), v);
        }
    }
}
