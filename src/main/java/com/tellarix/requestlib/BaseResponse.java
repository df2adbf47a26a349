package com.tellarix.requestlib;

/**
 * The backend's answer: its code, its message and its data parsed as the class asked for.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T content;

    BaseResponse(int code, String msg, T content) {
        this.code = code;
        this.msg = msg;
        this.content = content;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getContent() {
        return content;
    }
}
