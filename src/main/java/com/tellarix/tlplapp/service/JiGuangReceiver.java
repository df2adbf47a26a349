package com.tellarix.tlplapp.service;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 极光接受消息
 */
public class JiGuangReceiver extends JPushMessageReceiver {
}
