/*
 * Wraps one private SharedPreferences file in a process-wide singleton tied to the application
 * context. Values are stored as plain strings. getDecrypt and storeEncrypt pass values through
 * AesUtils with a fixed key, and isFull checks three encrypted profile fields.
 */
package zj.health.patient;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import zj.health.patient.uitls.AesUtils;

/**
 * 本地配置 (SharedPreferences); 个人资料加密保存
 */
public final class AppConfig {
	public static boolean DEBUG = false;
	private static final String NAME = "app_config";
	// 个人资料的加密 key
	private static final String KEY = "zj.health.patient.config";
	private static final String USER_NAME = "user_name";
	private static AppConfig instance;
	private final Context context;
	private final SharedPreferences preferences;

	private AppConfig(Context context) {
		// Keeps the application context, not the caller's, so no activity is held.
		this.context = context.getApplicationContext();
		preferences = this.context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
	}

	public static synchronized AppConfig getInstance(Context context) {
		// 新的 Application (进程) 时重新取
		if (instance == null || instance.context != context.getApplicationContext()) {
			instance = new AppConfig(context);
		}
		return instance;
	}

	public String get(String key) {
		// A missing key gives null.
		return preferences.getString(key, null);
	}

	public void set(String key, String value) {
		// commit writes before returning.
		preferences.edit().putString(key, value).commit();
	}

	/**
	 * 解密读取, 没有或解不开时为 null
	 */
	public String getDecrypt(String key) {
		// A missing key reaches decryptValue as null.
		return AesUtils.decryptValue(KEY, get(key));
	}

	public void storeEncrypt(String key, String value) {
		set(key, AesUtils.encryptValue(KEY, value));
	}

	public String getUserName() {
		return get(USER_NAME);
	}

	public void setUserName(String name) {
		set(USER_NAME, name);
	}

	/**
	 * 个人资料是否完整 (资料页必填: 姓名, 身份证, 地址)
	 */
	public boolean isFull() {
		// Keys must match those written through storeEncrypt; an empty or unreadable field counts
		// as incomplete.
		return !TextUtils.isEmpty(getDecrypt("real_name")) && !TextUtils.isEmpty(getDecrypt("id_card"))
				&& !TextUtils.isEmpty(getDecrypt("address"));
	}
}
