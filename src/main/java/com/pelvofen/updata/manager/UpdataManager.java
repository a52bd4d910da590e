/*
 * Singleton whose request() clears the four fields and then builds the envelope for API_NAME on a
 * pool thread. It posts that envelope and passes the whole reply as text to the ParseInfoListener,
 * which can fill the fields through the setters. Back on the main thread it compares the filled
 * version with the installed versionName and shows the download dialog or a toast. The listeners
 * are captured when request() starts. The fields are shared state, written by the parser on the
 * pool thread and read in onPostExecute.
 */
package com.pelvofen.updata.manager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.httpclient.abs.AbsHttpContext;
import com.pelvofen.httpclient.adapter.AppHttpResult;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.httpclient.utils.AppAsyncTask;
import com.pelvofen.tools.R;
import com.pelvofen.utils.Utils;

import java.lang.ref.WeakReference;

/**
 * 版本更新: 向服务器查询最新版本, 回答交给 ParseInfoListener 解析 (填入版本、下载地址、说明、是否强制更新),
 * 再与本机版本比较: 有新版时提示下载, 否则 (isShow 时) 提示已是最新。强制更新时不下载即退出 (OnExitListener)。
 */
public class UpdataManager {

	/**
	 * 查询最新版本的接口
	 */
	private static final String API_NAME = "Z011003";
	/**
	 * 强制更新
	 */
	private static final String UPDATE_FORCE = "1";

	/**
	 * One instance for the app; each getInstance call rebinds it to the latest Activity, so
	 * listeners and fields carry over between screens.
	 */
	private static UpdataManager instance;

	private WeakReference<Activity> reference;
	private ParseInfoListener parseInfoListener;
	private OnExitListener onExitListener;
	private String currentVersion;
	private String downloadUrl;
	private String message;
	private String updateStatus;

	/**
	 * 解析服务器的回答 (后台线程); 请求失败时 info 为 null
	 */
	public interface ParseInfoListener {
		void parse(UpdataManager manager, String info);
	}

	/**
	 * 强制更新而用户不下载时退出
	 */
	public interface OnExitListener {
		void exit();
	}

	private UpdataManager() {
	}

	public static synchronized UpdataManager getInstance(Activity activity) {
		if (instance == null) {
			instance = new UpdataManager();
		}
		instance.reference = new WeakReference<Activity>(activity);
		return instance;
	}

	public void setParseInfoListener(ParseInfoListener listener) {
		parseInfoListener = listener;
	}

	public void setOnExitListener(OnExitListener listener) {
		onExitListener = listener;
	}

	/**
	 * 服务器上的最新版本
	 */
	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	/**
	 * 新版本的说明
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * "1" 为强制更新
	 */
	public void setUpdateStatus(String updateStatus) {
		this.updateStatus = updateStatus;
	}

	/**
	 * 查询最新版本
	 * 
	 * @param isShow
	 *            用户主动检查: 已是最新或失败时也提示
	 */
	public void request(final boolean isShow) {
		final Activity activity = reference.get();
		if (activity == null) {
			return;
		}
		final ParseInfoListener parser = parseInfoListener;
		final OnExitListener exit = onExitListener;
		// Clearing first means a reply the parser does not fill leaves currentVersion null, which
		// compare ranks lowest, so no dialog appears.
		currentVersion = null;
		downloadUrl = null;
		message = null;
		updateStatus = null;
		final AbsHttpContext context = AbsHttpContext.getAppContext();
		new AppAsyncTask<String>() {
			private String error;

			@Override
			protected String doInBackground() {
				// info stays null when the post or the wrapping fails, and the parser is still
				// called with that null.
				String info = null;
				try {
					HttpClient client = context.getHttpClient();
					String params;
					synchronized (HttpClient.mLock) {
						params = client.getRequestParams(API_NAME, null, context.getSession()).toString();
					}
					AppHttpResult result = new AppHttpResult(client.post(params, null));
					info = result.data().toString();
					// A non-OK result code still hands the reply to the parser but records the
					// server message, which makes onPostExecute skip the version check.
					if (result.code() != HttpContants.OK) {
						error = result.message();
					}
				} catch (AppHttpException e) {
					error = e.getMessage();
				} catch (AppPaserException e) {
					error = e.getMessage();
				}
				if (parser != null) {
					parser.parse(UpdataManager.this, info);
				}
				return info;
			}

			@Override
			protected void onPostExecute(String info) {
				if (activity.isFinishing()) {
					return;
				}
				if (error != null) {
					// Errors stay silent for automatic checks; an empty server message is not
					// shown even when isShow is true.
					if (isShow && !TextUtils.isEmpty(error)) {
						Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
					}
				} else if (compare(currentVersion, versionName(activity)) > 0) {
					show(activity, exit);
				} else if (isShow) {
					Toast.makeText(activity, R.string.updata_current, Toast.LENGTH_SHORT).show();
				}
			}
		}.executeOnExecutor(AppAsyncTask.THREAD_POOL_EXECUTOR);
	}

	/**
	 * 提示下载新版本; 强制更新时不能取消, 不下载就退出
	 */
	private void show(final Activity activity, final OnExitListener exit) {
		// Example: updateStatus "1" makes the dialog non-cancelable and the negative button calls
		// exit; any other value, null included, uses updata_later and the button only closes the
		// dialog.
		final boolean force = UPDATE_FORCE.equals(updateStatus);
		final String url = downloadUrl;
		new AlertDialog.Builder(activity)
				.setTitle(activity.getString(R.string.updata_title, currentVersion))
				.setMessage(message)
				.setCancelable(!force)
				.setPositiveButton(R.string.updata_download, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Utils.openUrl(activity, url);
					}
				})
				.setNegativeButton(force ? R.string.updata_exit : R.string.updata_later,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								if (force && exit != null) {
									exit.exit();
								}
							}
						}).show();
	}

	private static String versionName(Activity activity) {
		try {
			return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package yields an empty name, which compare ranks lowest, so any non-empty
			// server version counts as newer.
			return "";
		}
	}

	/**
	 * 按点分的各段比较版本号 (数字按大小, 其余按文字), 缺的段当作0; 空的版本最小
	 */
	static int compare(String a, String b) {
		if (TextUtils.isEmpty(a) || TextUtils.isEmpty(b)) {
			// Example: (null, "1.0") gives -1, ("1.0", "") gives 1, and two empty values give 0.
			return TextUtils.isEmpty(a) ? (TextUtils.isEmpty(b) ? 0 : -1) : 1;
		}
		String[] x = a.trim().split("\\.");
		String[] y = b.trim().split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			// Example: 1.2 against 1.2.0 pads the missing part with "0" and returns 0; 1.10
			// against 1.9 is positive because 10 > 9 as numbers.
			String p = i < x.length ? x[i] : "0";
			String q = i < y.length ? y[i] : "0";
			int c;
			try {
				c = Long.valueOf(p).compareTo(Long.valueOf(q));
			} catch (NumberFormatException e) {
				// When either part is not a whole number, both are compared as text, so "1a"
				// against "2" is decided by character order.
				c = p.compareTo(q);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}
}
