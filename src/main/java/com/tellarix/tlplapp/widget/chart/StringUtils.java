/*
 * Formats doubles as short decimal text, rounded to a set number of fraction digits with trailing
 * zeros dropped. The Double overload returns a caller-supplied default for null.
 */
package com.tellarix.tlplapp.widget.chart;

import java.text.NumberFormat;

public class StringUtils {

    /**
     * double spread to String
     *
     * @param num    Digit that need to reserve.
     * @return String double after format
     */
    public static String double2String(double value, int num) {
        String re = "";
        //去除小数点后 多余的0
        NumberFormat mFormat = NumberFormat.getNumberInstance();
        mFormat.setMaximumFractionDigits(num);
        mFormat.setGroupingUsed(false);
        re = mFormat.format(value);
        if (re.contains(".")) {
            String sfir = re.split("\\.")[0];
            String slas = re.split("\\.")[1];
            int mlongd = slas.length();
            // Walks back from the last fraction digit past zeros. "50" stops at length 1, giving
            // "5"; "00" reaches 0, so only the integer part is kept.
            for (; mlongd > 0; mlongd--) {
                String sMlongd = slas.substring(mlongd - 1, mlongd);
                if (!sMlongd.equals("0")) {
                    break;
                }
            }
            slas = slas.substring(0, mlongd);
            if (slas.length() == 0) {
                re = sfir;
            } else {
                re = sfir + "." + slas;
            }
        }
        return re;
    }

    public static String double2String(Double value, int num, String defStr) {
        if (value == null) {
            return defStr;
        }
        return double2String(value.doubleValue(), num);
    }
}
