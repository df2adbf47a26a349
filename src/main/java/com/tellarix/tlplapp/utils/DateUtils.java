package com.tellarix.tlplapp.utils;

import android.text.format.Time;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {


    /**
     * Parses in GMT+8 whatever the device time zone, and returns null when parsing fails. A null
     * or empty format falls back to "yyyy-MM-dd HH:mm:ss".
     */
    public static Date parseServerTime(String serverTime,String format) {
        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";


        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINESE);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        Date date = null;
        try {
            date = sdf.parse(serverTime);
        } catch (Exception exception) {

        }

        return date;
    }



    /**
     * Hours do not wrap at 24. For example, 3725 s gives 1 h, 125 s left over, 2 min and 5 s, so
     * "01小时02分钟05秒".
     */
    public static String convertSecToTimeString(long lSeconds) {

        long hours = lSeconds / 3600;
        long seconds = lSeconds % 3600;
        long minutes = seconds / 60;
        return String.format("%02d小时%02d分钟%02d秒", hours, minutes, seconds % 60);
    }


    public static String getDateStr(Date date, String format) {

        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat dateFormat = new SimpleDateFormat(format);

        return dateFormat.format(date);
    }



    /**
     * If parsing fails, date keeps its initial value, so the current time is returned instead of
     * an error. Parses in the device's default time zone.
     */
    public static long getString2Date(String inVal) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        try {
            date = formatter.parse(inVal);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }



    /**
     * Same as the one-argument version, but a null or empty format falls back to "yyyy-MM-dd
     * HH:mm:ss".
     */
    public static long getString2Date(String inVal, String format) {

        if (format == null || format.isEmpty())
            format = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = new Date();
        try {
            date = formatter.parse(inVal);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }

    /**
     * 日期(年-月-日-时-分-秒)转换为时间戳,ms
     *
     * @return long
     */
    public static long Date2ms (String _data) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = sdf.parse(_data);
            return date.getTime();
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * 获取当前日期的时间字符串
     * @param dataFormat  格式
     */
    public static String getNowDate(String dataFormat) {
        SimpleDateFormat df = new SimpleDateFormat(dataFormat);
        Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
        return df.format(curDate);
    }

    public static String getformatDate(String dataFormat,long TimeMillis) {
        SimpleDateFormat df = new SimpleDateFormat(dataFormat);
        // The input is in seconds. For example, 1600000000 becomes 1600000000000 ms.
        Date curDate = new Date(TimeMillis*1000);// 秒转毫秒
        return df.format(curDate);
    }

    /**
     * The input is already in milliseconds (13 digits), so it is used as is.
     */
    public static String getformatDate13(String dataFormat,long TimeMillis) {
        SimpleDateFormat df = new SimpleDateFormat(dataFormat);
        Date curDate = new Date(TimeMillis);
        return df.format(curDate);
    }



    /**
     * Morning before 11:00, noon 11–12, afternoon 13–17, evening 18–23.
     */
    private void gettoday(TextView tv_toda) {
        Date date = new Date();
        if (date.getHours() < 11) {
            tv_toda.setText("一 早上好 一");
        } else if (date.getHours() < 13) {
            tv_toda.setText("一 中午好 一");
        } else if (date.getHours() < 18) {
            tv_toda.setText("一 下午好 一");
        } else if (date.getHours() < 24) {
            tv_toda.setText("一 晚上好 一");
        }

    }

    /**
     * 13 位 毫秒
     */
    public static String getTime13(){

        return String.valueOf(System.currentTimeMillis());
    }

    public static String Hourmin(String s){
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        Long.valueOf(s);
        // s must be a numeric string within long range, read as milliseconds since the epoch.
        // Anything else throws NumberFormatException. The result is formatted in the device time
        // zone.
        long shiwu = Long.parseLong(s);//将字符串转化为整型
        return format.format(new Date(shiwu));
    }
    /**
     * 判断当前是否在规定的范围内
     * @param deadlineHour 几点
     * @param deadlineMin 几分
     * @return true false
     */

    public static boolean isCurrentInTimeScope(int deadlineHour,int deadlineMin) {

        long timemillis = System.currentTimeMillis();

        int  diff = 20;
        // end is today's date with the hour and minute replaced; its seconds stay those of the
        // current moment.
        Time end = new Time();
        end.set(timemillis);
        end.hour = deadlineHour;
        end.minute = deadlineMin;





        Time now = new Time();
        now.set(timemillis);

        Date date11 = new Date(timemillis);
        // time is in seconds: now plus diff minutes, which is 1200 s.
        long time = date11.getTime()/1000+diff*60;
        date11.setTime(time*1000);




        Time now11 = new Time();
        now11.set(time*1000);
        boolean s =false;

        if( !now.before(now11)){

            // Moves now back by one day (86,400,000 ms) before comparing against end.
            now.set(now.toMillis(true)-86400*1000);
            if( end.before(now)   || end.after(now11)){

            }else{
                s =true;
            }
            Time now111 = new Time();
            now111.set(now.toMillis(true)+86400*1000);
            if( end.before(now111)  ){

            }else{
                s =true;
            }

        }else {
            if( end.before(now)   || end.after(now11)){

            }else{
                s =true;
            }

        }






        return s;

    }
    //  获取当前年


    public static int getYear(){
        return Calendar.getInstance().get(Calendar.YEAR);
    }



    //获取当前月
    public static int getMonth(){
        // Calendar.MONTH counts from 0, so adding 1 gives 1–12.
        return Calendar.getInstance().get(Calendar.MONTH)+1;

    }


    //获取当前日期
    public static int getDay(){
        return Calendar.getInstance().get(Calendar.DATE);
    }
    //获取当前小时
    public static int getHour(){
        // Calendar.HOUR is the 12-hour clock (0–11), not HOUR_OF_DAY.
        return Calendar.getInstance().get(Calendar.HOUR);
    }


    //获取分钟
    public static int getMinute(){
        return Calendar.getInstance().get(Calendar.MINUTE);
    }


    /**
     * SimpleDateFormat is not thread-safe, so each thread gets its own instance.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * 判断给定日期是否是今天
     * @param sdate 日期字符串
     * @return 是否是今天
     */
    public static boolean isToday(String sdate) {
        boolean b = false;
        Date time = toDate(sdate);
        Date today = new Date();
        if (time != null) {
            String nowDate = dateFormater2.get().format(today);
            String timeDate = dateFormater2.get().format(time);
            if (nowDate.equals(timeDate)) {
                b = true;
            }
        }
        return b;
    }

    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * 将字符串转位日期类型
     */
    public static Date toDate(String sdate) {
        try {
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }


    /**
     * 以友好的方式显示时间
     * @param date 日期
     */
    public static String getTimeFormatText(Date date) {
        if (date == null) {
            return null;
        }
        // 86,400,000 ms, which fits in int. Multiplying by the long zheng keeps the larger
        // products from overflowing.
        long zheng = 1000*60*60*24;//一天的毫秒数

        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        // A month counts as 31 days and a year as 372. For example, a 40-day gap gives "1个月前". A
        // future date gives a negative diff and falls through to "刚刚".
        if (diff > zheng*31*12) {
            r = (diff / (zheng*31*12));
            return r + "年前";
        }
        if (diff > zheng*31) {
            r = (diff / (zheng*31));
            return r + "个月前";
        }
        if (diff > zheng) {
            r = (diff / zheng);
            return r + "天前";
        }
        if (diff > 60*60*1000) {
            r = (diff / (60*60*1000));
            return r + "小时前";
        }
        if (diff > 60*1000) {
            r = (diff / (60*1000));
            return r + "分钟前";
        }
        return "刚刚";
    }


}
