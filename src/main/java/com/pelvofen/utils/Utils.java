/*
 * Holds only static helpers; the private constructor blocks instances.
 */
package com.pelvofen.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * 工具类
 */
public final class Utils {

	private Utils() {
	}

	/**
	 * 用系统浏览器打开网址; 没有能打开的应用时不做任何事
	 */
	public static void openUrl(Activity activity, String url) {
		try {
			// Only ActivityNotFoundException is caught, and the empty catch block is the
			// do-nothing case.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (ActivityNotFoundException e) {
		}
	}
}
