/*
 * Holds one balance record (creation time, type, amount and name, all as strings), filled from a
 * response and read only through getters; there are no setters.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal.RecordList;

/**
 * A balance record; type "3" is money paid out.
 */
public class RecordListBean {
    private String createtime;
    private String type;
    private String money;
    private String name;

    public String getCreatetime() {
        return createtime;
    }

    public String getType() {
        return type;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }
}
