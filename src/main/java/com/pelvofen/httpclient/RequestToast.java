/*
 * Contract for showing a result or failure message on an Activity.
 */
package com.pelvofen.httpclient;

import android.app.Activity;

public interface RequestToast {
	/**
	 * 实现类读取 error_msg[0]
	 */
	public void show(Activity context, int error_code, String... error_msg);
}
