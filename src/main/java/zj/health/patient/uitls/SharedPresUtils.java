/*
 * Stores the symptom-check sex and age in the private "symptom_config" preferences file; the
 * getters fall back to male and "20" when nothing is saved.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 症状自查的性别与年龄
 */
public final class SharedPresUtils {
	private static final String NAME = "symptom_config";
	private static final String SEX = "symptom_sex";
	private static final String AGE = "symptom_age";
	/**
	 * 默认: 男, 20 岁 (年龄列表的第一项)
	 */
	private static final String DEFAULT_AGE = "20";

	private SharedPresUtils() {
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	/**
	 * true 为男
	 */
	public static boolean getSymptomSex(Context context) {
		return prefs(context).getBoolean(SEX, true);
	}

	public static void saveSymptomSex(Context context, boolean isMan) {
		// apply() writes to disk in the background, but a getter called right after already sees
		// the new value in memory.
		prefs(context).edit().putBoolean(SEX, isMan).apply();
	}

	public static String getSymptomAge(Context context) {
		return prefs(context).getString(AGE, DEFAULT_AGE);
	}

	public static void saveSymptomAge(Context context, String age) {
		prefs(context).edit().putString(AGE, age).apply();
	}
}
