/*
 * Holds one withdrawal option. id and money are read-only, and isSelect is the only field with a
 * setter, so the screen can toggle which amount is chosen.
 */
package com.tellarix.tlplapp.ui.FragmentFour.Withdrawal;

/**
 * A withdrawal amount; isSelect 1 when chosen on screen.
 */
public class WithdrawalBean {
    private String id;
    private String money;
    private int isSelect;

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
