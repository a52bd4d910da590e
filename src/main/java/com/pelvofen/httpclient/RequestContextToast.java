/*
 * Contract for showing a request's message when only a plain Context is available.
 */
package com.pelvofen.httpclient;

import android.content.Context;

public interface RequestContextToast {
	public void show(Context context, int error_code, String... error_msg);
}
