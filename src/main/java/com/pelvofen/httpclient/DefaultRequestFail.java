/*
 * Default failure handler: a non-zero error_code shows the first message as a short toast, and
 * isFinish then closes the activity.
 */
package com.pelvofen.httpclient;

import android.app.Activity;
import android.widget.Toast;

public class DefaultRequestFail implements RequestFail {

	@Override
	public void fail(boolean isFinish, Activity context,
			int error_code, String... error_msg) {
		if (error_code != 0) {
			Toast.makeText(context, error_msg[0], Toast.LENGTH_SHORT).show();
		}
		if (isFinish) {
			context.finish();
		}

	}

}
