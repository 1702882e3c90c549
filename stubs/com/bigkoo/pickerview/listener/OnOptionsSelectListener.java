// Stands in for OnOptionsSelectListener of Android-PickerView (not served): the wheel positions chosen.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
