// Stand-in for PickerView's WheelView (library not served by any registry here): plain, for code that no job reaches.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(WheelAdapter adapter) {
    }

    public void setCurrentItem(int currentItem) {
    }

    /**
     * Always 0 in this stub, even after setCurrentItem. PickerView's WheelView returns the
     * selected index.
     */
    public int getCurrentItem() {
        return 0;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
    }

    public void setLabel(String label) {
    }

    public void setTextColorCenter(int color) {
    }

    public void setTextSize(float size) {
    }

    public void setDividerColor(int color) {
    }

    public void setLineSpacingMultiplier(float multiplier) {
    }

    public void setTypeface(Typeface typeface) {
    }
}
