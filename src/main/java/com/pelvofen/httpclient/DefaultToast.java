/*
 * Activity-based counterpart of DefaultContextToast: shows the first message as a short toast
 * unless the activity is null or the message is empty.
 */
package com.pelvofen.httpclient;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

public class DefaultToast implements RequestToast {

	@Override
	public void show(Activity context, int error_code, String... error_msg) {
		if (context != null && !TextUtils.isEmpty(error_msg[0])) {
			Toast.makeText(context, error_msg[0], Toast.LENGTH_SHORT).show();
		}

	}

}
