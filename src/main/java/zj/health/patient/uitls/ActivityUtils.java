/*
 * Builds an explicit Intent for the target class, adds CLEAR_TOP and SINGLE_TOP, lets an optional
 * listener put extras, then starts it from the given activity.
 */
package zj.health.patient.uitls;

import android.app.Activity;
import android.content.Intent;

/**
 * 打开页面: 已在任务栈中的页面被带到前台 (CLEAR_TOP | SINGLE_TOP, 新参数经 onNewIntent 送达),
 * 其上的页面关闭
 */
public final class ActivityUtils {

	private ActivityUtils() {
	}

	public static void startActivity(Activity activity, Class<? extends Activity> clazz) {
		startActivity(activity, clazz, null);
	}

	public static void startActivity(Activity activity, Class<? extends Activity> clazz, OnIntentPutListener listener) {
		Intent intent = new Intent(activity, clazz);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Skipped when null, as in the two-argument form; extras are put before the intent is
		// started.
		if (listener != null) {
			listener.put(intent);
		}
		activity.startActivity(intent);
	}

	/**
	 * 往 Intent 中放参数
	 */
	public interface OnIntentPutListener {
		void put(Intent intent);
	}
}
