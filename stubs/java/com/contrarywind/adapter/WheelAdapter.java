// Stand-in for PickerView's WheelAdapter (library not served by any registry here): the items a WheelView shows.
package com.contrarywind.adapter;

public interface WheelAdapter {

    int getItemsCount();

    Object getItem(int index);

    int indexOf(Object item);
}
