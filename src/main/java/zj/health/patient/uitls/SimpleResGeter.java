/*
 * Thin wrappers that read a string or a string array from the context's resources; an unknown id
 * throws Resources.NotFoundException.
 */
package zj.health.patient.uitls;

import android.content.Context;

/**
 * 读取资源
 */
public final class SimpleResGeter {

	private SimpleResGeter() {
	}

	public static String[] getStringArray(Context context, int resId) {
		return context.getResources().getStringArray(resId);
	}

	public static String getString(Context context, int resId) {
		return context.getResources().getString(resId);
	}
}
