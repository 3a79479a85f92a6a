// Stand-in written for this project: the IPickerViewData interface of the Android-PickerView
// wheel library (com.contrarywind), which no registry here serves. Only the member the app uses.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    /** The text a picker wheel shows for this item. */
    String getPickerViewText();
}
