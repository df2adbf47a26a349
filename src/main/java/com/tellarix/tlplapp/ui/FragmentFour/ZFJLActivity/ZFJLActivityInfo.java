/*
 * Holds a response with two money amounts, a code string and a list of LstBean rows; every field
 * is read-only through getters.
 */
package com.tellarix.tlplapp.ui.FragmentFour.ZFJLActivity;

import java.util.List;

/**
 * Forward rewards or invitations of the user.
 */
public class ZFJLActivityInfo {
    private String zhuanfamoney;
    private String yqmoney;
    private String yqcode;
    /**
     * One row type serves both cases. A row may carry day and the three time flags, or nickname
     * and avatar; the fields it does not use keep Java's defaults of null or 0.
     */
    private List<LstBean> lst;

    public String getZhuanfamoney() {
        return zhuanfamoney;
    }

    public String getYqmoney() {
        return yqmoney;
    }

    public String getYqcode() {
        return yqcode;
    }

    public List<LstBean> getLst() {
        return lst;
    }

    /**
     * A day of forward tasks (time1..time3, 1 = done) or an invited user.
     */
    public static class LstBean {
        private String day;
        private int time1;
        private int time2;
        private int time3;
        private String nickname;
        private String avatar;

        public String getDay() {
            return day;
        }

        public int getTime1() {
            return time1;
        }

        public int getTime2() {
            return time2;
        }

        public int getTime3() {
            return time3;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
