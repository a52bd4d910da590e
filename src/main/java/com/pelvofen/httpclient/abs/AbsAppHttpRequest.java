/*
 * Holds the shared work of an Activity-bound HTTP request. It keeps the Activity weakly and hands
 * result and finish to the RequestCallback. It shows success, failure and request-failure messages
 * through handlers created on first use. request() checks preRequest, calls beforeRequest, cancels
 * any running task and starts a fresh HttpAsyncTask on the shared pool. That task calls
 * httpRequest and getParse, which subclasses implement, on a pool thread. It then calls result,
 * showSuccess, showFail, requestFail and finishRequest on the main thread.
 */
package com.pelvofen.httpclient.abs;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.pelvofen.httpclient.DefaultRequestFail;
import com.pelvofen.httpclient.DefaultToast;
import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.RequestFail;
import com.pelvofen.httpclient.RequestToast;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.listener.AppHttpResponseListener;
import com.pelvofen.httpclient.listener.AppRequestHttpListener;
import com.pelvofen.httpclient.task.HttpAsyncTask;
import com.pelvofen.httpclient.utils.AppAsyncTask;

import java.lang.ref.WeakReference;

/**
 * 抽象 http请求 (Activity)
 * 
 */
public abstract class AbsAppHttpRequest<T extends AppHttpResponseListener, V>
		implements AppRequestHttpListener<T, V> {
	private final static String TAG = "AbsAppHttpRequest";
	private final static boolean DEBUG = HttpContants.DEBUG;
	private HttpAsyncTask<T, V> task;
	/**
	 * 弱引用
	 */
	protected WeakReference<Activity> reference;
	private RequestCallback<V> requestCallback;
	private RequestToast successToast;
	private RequestToast failToast;
	private RequestFail requestFail;

	public AbsAppHttpRequest(Activity activity, RequestCallback<V> callback) {
		reference = new WeakReference<Activity>(activity);
		requestCallback = callback;
	}

	@Override
	public HttpClient getHttpClient() {
		return AbsHttpContext.getAppContext().getHttpClient();
	}

	@Override
	public String getSession() {
		return AbsHttpContext.getAppContext().getSession();
	}

	@Override
	public RequestCallback<V> getRequestCallback() {
		return requestCallback;
	}

	@Override
	public void request() {
		if (DEBUG) {
			Log.d(TAG, "start request");
		}
		// A request without a callback fails here at once, instead of when the background task
		// reads getRequestCallback().
		if (requestCallback == null) {
			throw new NullPointerException("requestCallback is null");
		}
		if (preRequest()) {
			requestCallback.beforeRequest();
			// 每个请求对象只跑一个任务: 旧任务先取消
			if (task != null && !task.isCancelled()) {
				task.cancel(true);
			}
			// The task gets its own weak reference built from the current Activity; if that
			// Activity is already gone, its onPostExecute sees null and skips all callbacks.
			task = new HttpAsyncTask<T, V>(this,
					new WeakReference<Context>(reference.get()));
			task.executeOnExecutor(AppAsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	@Override
	public void cancel() {
		if (task != null) {
			task.cancel(true);
		}
	}

	@Override
	public void showSuccess(int error_code, String error_msg) {
		Activity activity = reference.get();
		if (activity != null) {
			// Created on first use and reused for later messages; showFail and requestFail do the
			// same with their own handlers.
			if (successToast == null) {
				successToast = new DefaultToast();
			}
			successToast.show(activity, error_code, error_msg);
		}
	}

	@Override
	public void showFail(int error_code, String error_msg) {
		Activity activity = reference.get();
		if (activity != null) {
			if (failToast == null) {
				failToast = new DefaultToast();
			}
			failToast.show(activity, error_code, error_msg);
		}
	}

	/**
	 * 网络或解析失败: 提示, 不关闭页面
	 */
	@Override
	public void requestFail(int status, String message) {
		Activity activity = reference.get();
		if (activity != null) {
			if (requestFail == null) {
				requestFail = new DefaultRequestFail();
			}
			requestFail.fail(false, activity, status, message);
		}
	}

	@Override
	public void finishRequest(Message finishMsg) {
		// No null check is needed: request() rejects a null callback, and the callback is set only
		// in the constructor.
		requestCallback.finishRequest(finishMsg);
	}

	@Override
	public void result(V result) {
		requestCallback.result(result);
	}
}
