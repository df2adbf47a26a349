// Stand-in for PickerView's OnItemSelectedListener (library not served by any registry here): told the index a WheelView settles on.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
