// Stands in for IPickerViewData of Android-PickerView (com.contrarywind:Android-PickerView), which no
// registry serves: an item that gives the text a picker wheel shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
