/*
 * Shows a Toast from a string resource or from text: short for show, long for showLong. None of
 * the methods keeps a reference to the Toast.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public final class Toaster {

	private Toaster() {
	}

	public static void show(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void show(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	public static void showLong(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}
}
