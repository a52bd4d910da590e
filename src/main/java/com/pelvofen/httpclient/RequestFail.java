/*
 * Contract for reporting a network or parse failure to the user.
 */
package com.pelvofen.httpclient;

import android.app.Activity;

/**
 * 请求失败(网络或解析)时的处理
 */
public interface RequestFail {
	public void fail(boolean isFinish, Activity context, int error_code,
			String... error_msg);
}
