/*
 * Holds a column's id and display name as strings, read only through getters.
 */
package com.tellarix.tlplapp.ui.FragmentOne.AllColumns;

/**
 * A home column.
 */
public class AllColumnsBean {
    private String cate_id;
    private String cate_name;

    public String getCate_id() {
        return cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
