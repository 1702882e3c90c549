// Stands in for TimePickerView of Android-PickerView (not served): wheels for the date fields the
// type array turns on, kept inside the range, reporting the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] pickers = new NumberPicker[6];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(PickerOptions options) {
        super(options);
        if (options.date != null) current.setTimeInMillis(options.date.getTimeInMillis());
        clampToRange();
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            NumberPicker p = addWheel();
            final int index = i;
            p.setOnValueChangedListener((picker, o, n) -> onWheelChanged(index, n));
            pickers[i] = p;
        }
        refreshWheels();
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.MONTH) value -= 1;
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // keep the day inside the new month
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, value);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, value);
        }
        clampToRange();
        refreshWheels();
    }

    private void clampToRange() {
        if (options.startDate != null && current.before(options.startDate)) {
            current.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && current.after(options.endDate)) {
            current.setTimeInMillis(options.endDate.getTimeInMillis());
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < 6; i++) {
            NumberPicker p = pickers[i];
            if (p == null) continue;
            int field = FIELDS[i];
            // Months, days and time fields always span their full calendar range, and a choice
            // outside startDate to endDate snaps back to the nearer bound through clampToRange.
            // The library's TimePickerView instead narrows those wheels in the first and last
            // years of the range.
            int min = current.getActualMinimum(field), max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
                max = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
            }
            int offset = field == Calendar.MONTH ? 1 : 0;
            String label = options.labels != null && i < options.labels.length && options.labels[i] != null ? options.labels[i] : "";
            String[] texts = new String[max - min + 1];
            for (int k = 0; k < texts.length; k++) texts[k] = (min + k + offset) + label;
            p.setDisplayedValues(null);
            p.setMinValue(min + offset);
            p.setMaxValue(max + offset);
            p.setDisplayedValues(texts);
            p.setValue(current.get(field) + offset);
        }
    }

    @Override
    protected void returnData(View v) {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(current.getTime(), v);
        }
    }
}
