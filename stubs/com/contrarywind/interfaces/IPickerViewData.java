package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's wheel view (com.contrarywind): an item that gives its own text
 * in an options picker, written from the app's callers.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
