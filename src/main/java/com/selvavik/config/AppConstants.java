/*
 * Collects app-wide constants: directory names, a request address, identity values, and the key
 * strings used to read server JSON and to name screen elements. Every member except isDebug is
 * static final.
 */
package com.selvavik.config;

import java.io.File;

/**
 * cacheDir is a relative path, appDirName plus the platform separator plus "cache", with no
 * storage root in front of it.
 */
public class AppConstants {

	/**
	 * Not final, so any code can change it at run time; it starts as false.
	 */
	public static boolean isDebug =  false;

	/*项目应用程序根目录名称*/
	public static final String appDirName = "sampleapp";
	/*缓存目录*/
	public static final String cacheDir = AppConstants.appDirName + File.separator + "cache";
	/*网络请求相关常量*/
	/*用户自下单提交url地址*/
	public static final String orderUrl = "http://www.partner.example/partnerapp/Center/Login/doorder/";
	/**
	 * A fixed string, separate from the installed versionCode that UpdateManager reads from
	 * PackageManager.
	 */
	public static final String appVersionName = "1.0.0";
	public static final String encodedParam = "GUogTzggPfs=";
	/*api接口密钥*/
	public static final String apiSecret = "YOUR_API_SECRET";
	/*渠道名*/
	public static final String channelName = "360market";
	public static final String wxAppId = "YOUR_WECHAT_APP_ID";

	/*服务器返回json数据相关常量*/
	public static final String errorCodeKey = "errorCode";
	/**
	 * The values must match the server's key strings exactly, including case and spelling, because
	 * org.json looks keys up by exact match.
	 */
	public static final String errorMessageKey = "errorMessage";
	public static final String valueKey = "value";
	public static final String methodKey = "method";
	public static final String timecostKey = "timecost";
	/**
	 * Lower-case "orderlist" is a different key from the "orderList" that OrderfenqiPageBean reads
	 * directly.
	 */
	public static final String orderListKey = "orderlist";
	public static final String versionKey = "version";
	public static final String contactUsKey = "contectus";

	public static final String sliderMonthpayKey = "sliderMonthpay";
	public static final String sliderNumbersKey = "sliderNumbers";
	public static final String stagingOrderKey = "StagingOrder";
	public static final String startCallKey = "startCall";
	public static final String qVersionKey = "qVersion";
	public static final String aUsKey = "aUs";

	public static final String loginOrderKey = "loginOrder";

	public static final  String fieldLoanKey  =  "fieldLoan";
	public static final String loginLayoutName = "activity_login";
	public static final String logoutButtonId = "logoutButton";

	public static final String shareFriendKey = "ShareFriend";
	public static final String shareCircleKey = "ShareCircle";
	public static final String shareButtonKey = "ShareButton";
	public static final String raidersKey = "Raiders";
	public static final String iamBrokersKey = "IAMBrokers";
}
