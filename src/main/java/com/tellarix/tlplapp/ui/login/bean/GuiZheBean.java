package com.tellarix.tlplapp.ui.login.bean;

/**
 * The rules: rule1 for forward rewards, rule2 for inviting friends.
 */
public class GuiZheBean {
    private String rule1;
    private String rule2;

    public String getRule1() {
        return rule1;
    }

    public String getRule2() {
        return rule2;
    }
}
