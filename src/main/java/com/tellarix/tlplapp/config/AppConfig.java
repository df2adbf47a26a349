/*
 * String key names kept as shared constants, so code that stores a value and code that reads it
 * use the same key.
 */
package com.tellarix.tlplapp.config;

/**
 * 保存的信息
 */
public class AppConfig {

    public static final String HAS_CRASH_LOG = "has_crash_log";
    public static final String UUID_RANDOM = "uuid_random";
    public static final String TOKEN = "token";
    public static  final String UID = "uid";
    public static  final String USER_NAME = "user_name";
    public static  final String USER_HEAD = "user_head";
    public static  final String PHONE = "phone";
    public static  final String PASSWORD = "password";
    /**
     * The key string is "automatic_login", not the field name.
     */
    public static  final String AutomaticLogin = "automatic_login";
    /**
     * The field named type holds the key "typeurl".
     */
    public static final String type= "typeurl";

    /**
     * Each of these two keys is spelled the same as its field name.
     */
    public static final String Permissions= "Permissions";
    public static final String SearchList= "SearchList";
}
