/*
 * Application base class that stores itself in a static field during onCreate, so request code
 * anywhere can reach the HttpClient and session; getAppContext returns null before that.
 */
package com.pelvofen.httpclient.abs;

import android.app.Application;

import com.pelvofen.httpclient.client.HttpClient;

/**
 * Application 基类: 提供 HttpClient 和 session
 * 
 */
public abstract class AbsHttpContext extends Application {
	private static AbsHttpContext appContext;

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
	}

	public static AbsHttpContext getAppContext() {
		return appContext;
	}

	public abstract HttpClient getHttpClient();

	/**
	 * 登录 session, 未登录为 null
	 */
	public abstract String getSession();
}
