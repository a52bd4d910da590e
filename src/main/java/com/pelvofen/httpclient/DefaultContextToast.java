/*
 * Default RequestContextToast: shows only the first message as a short toast, and shows nothing
 * when the context is null or that message is empty.
 */
package com.pelvofen.httpclient;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class DefaultContextToast implements RequestContextToast {

	@Override
	public void show(Context context, int error_code, String... error_msg) {
		if (context != null && !TextUtils.isEmpty(error_msg[0])) {
			Toast.makeText(context, error_msg[0], Toast.LENGTH_SHORT).show();
		}

	}

}
