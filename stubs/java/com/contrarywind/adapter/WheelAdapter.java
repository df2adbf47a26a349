// Stand-in for PickerView's WheelAdapter (library not served by any registry here): plain, for code that no job reaches.
package com.contrarywind.adapter;

public interface WheelAdapter {

    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object item);
}
