package com.tellarix.tlplapp.ui.login.bean;

/**
 * An agreement text as HTML.
 */
public class AgreementBean {
    private String content;

    public String getContent() {
        return content;
    }
}
