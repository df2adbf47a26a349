/*
 * Callbacks through which a withdrawal screen receives the selectable amounts, the balance details
 * and the success of a submitted withdrawal.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

import com.tellarix.tlplapp.base.BaseViewer;

import java.util.ArrayList;

/**
 * 作用：提现数量
 */

public interface IWithdrawalViewer extends BaseViewer {
    void onMoneylistSuccess(ArrayList<WithdrawalBean> moneylist);
    void onBalanceSuccess(BalanceBean balanceBean);
    void onUpDateSuccess();

}
