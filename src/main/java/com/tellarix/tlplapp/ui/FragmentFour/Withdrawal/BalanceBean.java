/*
 * Read-only holder; balance stays a String, so an amount keeps the exact text the backend sent.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

/**
 * The balance and the bound payout accounts.
 */
public class BalanceBean {
    private String balance;
    private String wx_name;
    private String zfb;

    public String getBalance() {
        return balance;
    }

    public String getWx_name() {
        return wx_name;
    }

    public String getZfb() {
        return zfb;
    }
}
