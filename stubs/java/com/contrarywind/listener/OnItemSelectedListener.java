// Stand-in for PickerView's OnItemSelectedListener (library not served by any registry here): plain, for code that no job reaches.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
