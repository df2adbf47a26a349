package com.tellarix.tlplapp.service;

import cn.jpush.android.service.JCommonService;

/**
 * 极光注册service
 */
public class JiGuangCommonService extends JCommonService {
}
