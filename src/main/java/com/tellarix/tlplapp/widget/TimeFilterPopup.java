/*
 * Shows a bottom popup with four wheels for picking a start time and an end time of day as hour
 * and minute, and reports them as zero-padded HH:MM strings. The constructor inflates and binds
 * the layout and styles each wheel. setSolar then fills the hour wheels with 0 to 23 and the
 * minute wheels with 0 to 59 through DataAdapter. On confirm, onClick turns wheel indexes back
 * into values, rejects a start that is not before the end with a toast, and otherwise passes both
 * strings to OnTimeComfirmListener.
 */
package com.tellarix.tlplapp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.tellarix.tlplapp.R;

import java.text.DecimalFormat;
import java.util.Calendar;

/**
 * 时间段选择(时:分)
 */

public class TimeFilterPopup {

    @BindView(R.id.wv_start_year)
    WheelView wvStartYear;
    @BindView(R.id.wv_start_day)
    WheelView wvStartDay;
    @BindView(R.id.wv_end_year)
    WheelView wvEndYear;
    @BindView(R.id.wv_end_day)
    WheelView wvEndDay;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_comfirm)
    TextView tvComfirm;

    private Context context;
    private PopupWindow popupWindow;

    private OnTimeComfirmListener onTimeComfirmListener;
    private OnTimeInMillisComfirmListener onTimeInMillisComfirmListener;

    /**
     * Bounds of the wheel ranges, both inclusive: the Year fields hold hours 0 to 23 and the Day
     * fields hold minutes 0 to 59. A wheel index i maps to the lower bound plus i.
     */
    private int startYear = 0, endYear = 23, startDay = 0, endDay = 59;

    private int currentYear, currentDay;


    public interface OnTimeComfirmListener {
        void onTimeComfirm(String stime, String etime);
    }

    public interface OnTimeInMillisComfirmListener {
        void onTimeInMillisComfirm(long sTimeInMillis, long eTimeInMillis);
    }

    public TimeFilterPopup(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.pop_time_filter, null);
        ButterKnife.bind(this, view);
        popupWindow = new MyPopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.colorPopBg)));

        initWheelView(wvStartYear);
        initWheelView(wvStartDay);
        initWheelView(wvEndYear);
        initWheelView(wvEndDay);

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.HOUR);
        currentDay = calendar.get(Calendar.MINUTE);
        // Both pairs get the same ranges and start at index 0, which shows 00:00.
        setSolar(currentYear, currentDay, wvStartYear, wvStartDay);
        setSolar(currentYear, currentDay, wvEndYear, wvEndDay);
    }


    public void hidePopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void initWheelView(WheelView wv) {
        wv.setLabel("");
        wv.setTextColorCenter(context.getResources().getColor(R.color.colorPageTitle));
        wv.setTextSize(14);
        wv.setDividerColor(context.getResources().getColor(R.color.colorWhite));
        wv.setLineSpacingMultiplier(2.5f);
        wv.setTypeface(Typeface.DEFAULT);
    }


    public void setOnTimeComfirmListener(OnTimeComfirmListener onTimeComfirmListener) {
        this.onTimeComfirmListener = onTimeComfirmListener;
    }

    public void setOnTimeInMillisComfirmListener(OnTimeInMillisComfirmListener onTimeInMillisComfirmListener) {
        this.onTimeInMillisComfirmListener = onTimeInMillisComfirmListener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_comfirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_comfirm:
                // Adding the range start turns a wheel index into a value. Both ranges begin at 0,
                // so index 9 on an hour wheel is hour 9, and the end wheels reuse the same start
                // bounds.
                int sYear = startYear + wvStartYear.getCurrentItem();
                int sDay = startDay + wvStartDay.getCurrentItem();
                int eYear = startYear + wvEndYear.getCurrentItem();
                int eDay = startDay + wvEndDay.getCurrentItem();
                // Validation and reporting happen only when a listener is set; without one,
                // confirm does nothing and the popup stays open.
                if (onTimeComfirmListener != null) {
                    if(sYear>eYear){
                        Toast.makeText(context,"起始时间不能大于结束时间",Toast.LENGTH_LONG).show();
                        return;
                    }else if(sYear==eYear&&sDay>=eDay){
                        // Equal times are rejected as well: 09:30 to 09:30 fails because sDay >=
                        // eDay, while 09:30 to 09:31 passes.
                        Toast.makeText(context,"起始时间不能大于等于结束时间",Toast.LENGTH_LONG).show();
                        return;
                    }else{
                        // The 00 pattern pads single digits, so hour 7 and minute 5 become 07:05.
                        // The popup is not dismissed here; hidePopup closes it.
                        DecimalFormat df = new DecimalFormat("00");
                        String sZeroYear = df.format(sYear);
                        String sZeroDay = df.format(sDay);
                        String eZeroYear = df.format(eYear);
                        String eZeroDay = df.format(eDay);
                        onTimeComfirmListener.onTimeComfirm(sZeroYear+":"+sZeroDay, eZeroYear+":"+eZeroDay);
                    }
                }
                break;
            default:
                break;
        }
    }

    public void show(View view) {
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * wv_start receives the Year range and wv_end the Day range, so each call sets up one hour
     * wheel and one minute wheel.
     */
    private void setSolar(int currentYear, int currentDay, WheelView wv_start, WheelView wv_end) {
        this.currentYear = currentYear;
        wv_start.setAdapter(new DataAdapter(startYear, endYear, ""));
        wv_end.setAdapter(new DataAdapter(startDay, endDay, ""));
        wv_start.setCurrentItem(startYear);
        wv_end.setCurrentItem(startDay);

        wv_start.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                int firstCurrYear = startYear + index;
            }
        });
    }

    public class DataAdapter implements WheelAdapter {
        private int minValue, maxValue;
        private String lable;

        public DataAdapter(int minValue, int maxValue, String lable) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.lable = lable;
        }

        @Override
        public Object getItem(int i) {
            // An index outside 0 to count-1 returns the Integer 0 instead of a label.
            if (i >= 0 && i < getItemsCount()) {
                int value = minValue + i;
                // Values below 10 get a leading zero. With minValue 0, i = 5 gives 05 and i = 12
                // gives 12, each followed by the label.
                if (value >= 10)
                    return value + lable;
                else
                    return "0" + value + lable;
            }
            return 0;
        }

        @Override
        public int getItemsCount() {
            // Inclusive range size: 0 to 23 gives 24 items and 0 to 59 gives 60.
            return maxValue - minValue + 1;
        }

        @Override
        public int indexOf(Object o) {
            // Only an Integer argument converts. Anything else, such as the String items that
            // getItem returns, throws inside the try and yields -1.
            try {
                return ((int) o) - minValue;
            } catch (Exception e) {

                return -1;
            }
        }
    }
}
