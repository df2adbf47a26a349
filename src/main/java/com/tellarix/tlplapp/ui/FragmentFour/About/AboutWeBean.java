package com.tellarix.tlplapp.ui.FragmentFour.About;

/**
 * The contact phone number.
 */
public class AboutWeBean {
    private String contact;

    public String getContact() {
        return contact;
    }
}
