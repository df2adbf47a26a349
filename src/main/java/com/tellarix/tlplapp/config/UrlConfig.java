/*
 * Endpoint paths for the app's server. Each one is a path under /api/Home or /api/Login that
 * starts with a slash, and BASE_URL holds the host part with no trailing slash. Several field
 * names do not match the path they hold, so look up an endpoint by its path string, not by its
 * field name.
 */
package com.tellarix.tlplapp.config;

public class UrlConfig {

    //业务网络地址
    public static final String BASE_URL = "https://app.example";

    //上传图片
    public static final String UPLOADIMG = "/api/Home/upload";
    //获取首页
    public static final String shouye_url = "/api/Home/shouye";
    //获取资讯详情
    public static final String zx_detail_url = "/api/Home/zx_detail";
    //资讯或评论点赞
    public static final String comment_zan_url = "/api/Home/comment_zan";
    //资讯或评论取消点赞
    public static final String del_do_url = "/api/Home/del_do";
    //发布评论
    public static final String add_pl_url = "/api/Home/add_pl";
    //回复评论
    public static final String add_hf_url = "/api/Home/add_hf";
    //获取所有评论
    public static final String getall_pl_url = "/api/Home/getall_pl";
    //点赞
    public static final String add_do_url = "/api/Home/add_do";
    //专题列表
    public static final String topic_lst_url = "/api/Home/topic_lst";
    //专题详情
    public static final String topic_information_url = "/api/Home/topic_information";
    //资讯或评论点赞
    public static final String topic_comment_zan_url = "/api/Home/topic_comment_zan";
    //资讯或评论取消点赞
    public static final String topic_del_do_url = "/api/Home/topic_del_do";
    //发布评论
    public static final String topic_add_pl_url = "/api/Home/topic_add_pl";
    //回复评论
    public static final String topic_add_hf_url = "/api/Home/topic_add_hf";
    //获取所有评论
    public static final String topic_getall_pl = "/api/Home/topic_getall_pl";
    //点赞
    public static final String topic_add_do_url = "/api/Home/topic_add_do";
    //专题详情
    public static final String topic_detail_url = "/api/Home/topic_detail";
    //搜索
    public static final String search_url = "/api/Home/search";
    //排行
    public static final String paihang_url = "/api/Home/paihang";
    //我的信息
    public static final String myinfo = "/api/Home/my_data";
    //修改信息
    public static final String upd_info = "/api/Home/upd_info";


    //修改密码
    public static final String upd_loginpwd = "/api/Login/upd_loginpwd";

    //我的收藏
    public static final String mycollection = "/api/Home/my_collection";
    //我的记录
    public static final String my_record = "/api/Home/my_record";
    //收藏or取消
    public static final String loset_url = "/api/Home/loset";
    /**
     * mycollect holds the pl_my path and mycollect_my_pl holds my_pl. The my_collection path is
     * kept in mycollection above.
     */
    public static final String mycollect =  "/api/Home/pl_my";
    public static final String mycollect_my_pl =  "/api/Home/my_pl";

    /**
     * The field is named for my_scan and holds exactly that path.
     */
    public static final String myfoot_my_scan ="/api/Home/my_scan";

    //平台隐私规则
    public static final String user_xy_url = "/api/Home/user_xy";

    //关于我们
    public static final String about_us_url = "/api/Home/about_us";
    //删除评论
    public static final String del_pl = "/api/Home/del_pl";

    /**
     * sendcode maps to message_new under Login.
     */
    public static final String sendcode = "/api/Login/message_new";

    /**
     * loginpasw is the plain login path. Phone login uses login_phone_url further down.
     */
    public static final String loginpasw = "/api/Login/login";

    /**
     * resphone maps to mobile_register.
     */
    public static final String resphone = "/api/Login/mobile_register";
    //QQ微信账号绑定手机号码
    public static final String wxqqbang_url = "/api/Login/bd_mobile";

    /**
     * wxlogin_url maps to wx_login under Login.
     */
    public static final String wxlogin_url = "/api/Login/wx_login";

    /**
     * Two separate paths, upd_mobile1 and upd_mobile2, each with its own constant.
     */
    public static final String Recordmyinfophone1_url = "/api/Login/upd_mobile1";
    public static final String Recordmyinfophone2_url = "/api/Login/upd_mobile2";
    /**
     * forgetpassword maps to find_password.
     */
    public static final String forgetpassword = "/api/Login/find_password";
    //极光
    public static final String jgget_phone_url ="/api/Login/jgget_phone";
    //手机号登录
    public static final String login_phone_url = "/api/Login/login_phone";

    //版本
    public static final String version ="/api/Home/version_sj";

    /**
     * These five Home paths have no comments. Each field name matches the last part of its path.
     */
    public static final String get_homepage ="/api/Home/get_homepage";
    public static final String get_column ="/api/Home/get_column";
    public static final String add_tx ="/api/Home/add_tx";
    public static final String zhuanfa_callback ="/api/Home/zhuanfa_callback";
    public static final String wx_tx ="/api/Home/wx_tx";
    //获取分享余额
    public static final String get_money ="/api/Home/get_money";
    //我的分享
    public static final String my_zhuanfa ="/api/Home/my_zhuanfa";
    //转发规则
    public static final String get_rule ="/api/Home/get_rule";
    //广告
    public static final String guanggao ="/api/Home/guanggao";
    //绑定支付宝微信
    public static final String get_zfb_wx ="/api/Home/get_zfb_wx";
    //绑定支付宝微信
    public static final String upd_zfb ="/api/Home/upd_zfb";
    //我的邀请
    public static final String my_yq ="/api/Home/my_yq";
}
