/*
 * Holds the server addresses, API method names and local paths used by the app. Every value is
 * static final and is computed once when the class first loads. apiBaseUrl is siteBaseUrl followed
 * by apiPath, and buildApiUrl appends an action name to it.
 */
package com.selvavik.config;

import android.os.Environment;

import java.io.File;

/**
 * siteBaseUrl reads its system property only at class load, so setting the property later has no
 * effect. updateApkDir is also fixed then, and it ends in a separator, so a file name can be
 * appended directly.
 */
public class ApiConfig {
	/*网站免责条款*/
	public static final String termsUrl = "http://www.sampleapp.example/wechat_page/terms";
	/*网站经纪人主页*/
	public static final String brokersUrl = "http://www.sampleapp.example/wechat_page/brokers";
	/*关于我们*/
	public static final String aboutUrl = "http://www.sampleapp.example/indexMobile/about";

    /*基本网站url地址; the system property selvavik.siteBaseUrl points it at another server*/
    public static final String siteBaseUrl = System.getProperty("selvavik.siteBaseUrl", "http://www.sampleapp.example:81");

    /*接口url地址*/
	public static final String apiPath = "/android/api/1.0.0/";

    /*接口url地址*/
    public static final String apiBaseUrl = siteBaseUrl + apiPath;

    /*注册、登录模块名*/
    public static final String registerLoginModule = "RegisterLoginAPI";

    /*获取注册短信验证码方法*/
    public static final String getCodeMethod = "user.getCode";

	/*自下单方法*/
	public static final String orderMethod = "user.order";

	/*自查询方法*/
	public static final String orderLoginMethod = "user.orderLogin";

	/*基本登录*/
	public static final String loginMethod = "user.login";

    /*获取订单列表*/
    public static final String orderListMethod = "user.orderList";

    /*获取最新版本号*/
    public static final String newVersionMethod = "user.getNewVersion";

    /*应用程序根目录*/
    public static final String rootDirName = "sampleapp";

    /**
     * Plain concatenation with no separator added: action "user.login" gives siteBaseUrl followed
     * by /android/api/1.0.0/user.login.
     */
    public static String buildApiUrl(String action) {
        return apiBaseUrl + action;
    }

    /*app更新相关*/

    //新版本下载地址
    public static final String apkDownloadUrl = siteBaseUrl + "/sampleapp.apk";
    // 下载应用存放全路径
    public static final String updateApkDir = Environment.getExternalStorageDirectory() + File.separator + rootDirName + File.separator + "updateApkFile/";



}
