/*
 * Shared constants for the HTTP layer: status and request codes, request key names, paging limits
 * and delays. It also holds three mutable static switches (DEBUG, TEST, SLEEP) set through
 * debug(), test() and sleep().
 */
package com.pelvofen.httpclient;

public final class HttpContants {
	public static final String CONFIG_NAME = "http_config";
	// Http
	public static final int OK = 200;
	// 参数拼写错误
	public static final int ERROR_PARAMS = 400;
	// 未登录
	public static final int ERROR_UNLOGIN = 401;
	// KEY错误
	public static final int ERROR_KEY = 402;
	// 接口不存在
	public static final int ERROR_API_UNKNOW = 404;
	// json格式错误
	public static final int ERROR_JSON = 405;
	// 服务器异常
	public static final int ERROR_SERVER = 500;
	// 异常
	public static final int ERROR_ = 600;
	public static final String VERTION = "V";
	public static final String DEVICE = "D";
	public static final String CLIENG_TYPE = "T";
	public static final String key = "K";
	public static final String API_NAME = "TX";
	public static final String ATTACHMENT_ = "attachment_";
	/**
	 * Default page size used by AppContextHttpPageRequest until setPageSize changes it.
	 */
	public static final int PAGE_SIZE = 20;
	public static final int PAGE_MAX = 60000;
	public static final String SESSION = "S";

	// 延时
	public static final long DELAYED_TIME = 100;
	public static final long DELAYED_ERROR_TIME = 30;
	// Http标识
	public static final int REQUEST_OK = 200;
	// 服务 端异常
	public static final int REQUEST_EXCEPTION_ERROR = 500;
	// 客户端异常
	public static final int REQUEST_STATUS_ERROR = 400;
	// 服务器错误
	public static final int REQUEST_RESPONSE_ERROR = 300;
	/**
	 * Classes that copy this into a static final field, such as AbsAppContextHttpRequest, see only
	 * the value it had when they were loaded. Call debug() before those classes are first used.
	 */
	public static boolean DEBUG = false;
	public static boolean TEST = false;
	public static boolean SLEEP = false;
	public static final String REQUEST_DATA = "requestData";

	public static void debug(boolean debug) {
		DEBUG = debug;
	}

	public static void test(boolean test) {
		TEST = test;
	}

	public static void sleep(boolean sleep) {
		SLEEP = sleep;
	}

}
