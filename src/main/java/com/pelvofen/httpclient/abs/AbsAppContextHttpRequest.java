/*
 * Base for HTTP requests that hold their Context only weakly. request() checks the callback and
 * preRequest(), then notifies the callback and cancels any earlier task. It then starts an
 * HttpAsyncTask on the AppAsyncTask thread pool with this object and the weak reference. The HTTP
 * client and session come from the shared AbsHttpContext app context. Success and failure messages
 * appear as toasts only while the Context is still reachable, and results and finish messages are
 * forwarded unchanged to the RequestCallback.
 */
package com.pelvofen.httpclient.abs;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.pelvofen.httpclient.DefaultContextToast;
import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.RequestContextToast;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.listener.AppHttpResponseListener;
import com.pelvofen.httpclient.listener.AppRequestHttpListener;
import com.pelvofen.httpclient.task.HttpAsyncTask;
import com.pelvofen.httpclient.utils.AppAsyncTask;

import java.lang.ref.WeakReference;

/**
 * 抽象 http请求
 * 
 */
public abstract class AbsAppContextHttpRequest<T extends AppHttpResponseListener, V>
		implements AppRequestHttpListener<T, V> {
	private final static String TAG = "AbsAppHttpRequest";
	/**
	 * Fixed when this class loads, so later calls to HttpContants.debug() do not change logging
	 * here.
	 */
	private final static boolean DEBUG = HttpContants.DEBUG;
	/**
	 * Holds only the most recently started task; request() cancels the previous one before
	 * replacing it.
	 */
	private HttpAsyncTask<T, V> task;
	/**
	 * 弱引用
	 */
	protected WeakReference<Context> reference;
	private RequestCallback<V> requestCallback;
	private RequestContextToast successToast;
	private RequestContextToast failToast;

	public AbsAppContextHttpRequest(Context context, RequestCallback<V> callback) {
		// Only a weak reference is kept, so a finished activity can be collected while a request
		// is still running.
		reference = new WeakReference<Context>(context);
		requestCallback = callback;
	}

	@Override
	public HttpClient getHttpClient() {
		// Client and session are looked up on every call rather than stored, so they follow
		// whatever the shared app context holds at that moment.
		return AbsHttpContext.getAppContext().getHttpClient();
	}

	@Override
	public String getSession() {
		return AbsHttpContext.getAppContext().getSession();
	}

	public WeakReference<Context> getReference() {
		return reference;
	}

	/**
	 * The running task received the old reference when request() started it, so replacing the
	 * reference affects only later requests.
	 */
	public void setReference(WeakReference<Context> reference) {
		this.reference = reference;
	}

	@Override
	public RequestCallback<V> getRequestCallback() {
		return requestCallback;
	}

	public void setRequestCallback(RequestCallback<V> requestCallback) {
		this.requestCallback = requestCallback;
	}

	@Override
	public void request() {
		if (DEBUG) {
			Log.d(TAG, "start request");
		}
		// The check runs before preRequest(), so a missing callback fails at once even when
		// preRequest() would refuse the request.
		if (requestCallback == null) {
			throw new NullPointerException("requestCallback is null");
		}
		// When preRequest() returns false nothing happens: beforeRequest is not called and any
		// running task keeps going.
		boolean isRequest = preRequest();
		if (isRequest) {
			// beforeRequest is called before the earlier task is cancelled, so the callback sees
			// the new request starting before the old one's cancellation.
			requestCallback.beforeRequest();
			if (task != null) {
				if (!task.isCancelled()) {
					if (DEBUG) {
						Log.d(TAG, "cancel task");
					}
					task.cancel(true);
				}
			}
			if (DEBUG) {
				Log.d(TAG, "new task");
			}
			this.task = new HttpAsyncTask<T, V>(this, reference);
			// Runs on the shared AppAsyncTask pool rather than the default serial executor.
			task.executeOnExecutor(AppAsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	@Override
	public void cancel() {
		// Before request() has started a task there is nothing to cancel.
		if (task != null) {
			task.cancel(true);
		}
	}

	/**
	 * Context 是否存在
	 * 
	 * @return
	 */
	private boolean isUsable() {
		// Reports whether the referenced Context has not yet been collected; showSuccess and
		// showFail skip their toasts when it has.
		Context context = reference.get();
		if (context != null) {
			return true;
		}
		return false;
	}

	@Override
	public void showSuccess(int error_code, String error_msg) {
		if (isUsable()) {
			// The default toast is created on first use. There is no setter, so the default is
			// what gets used.
			if (successToast == null) {
				successToast = new DefaultContextToast();
			}
			successToast.show(reference.get(), error_code, error_msg);
		}
	}

	@Override
	public void showFail(int error_code, String error_msg) {
		if (isUsable()) {
			// Created lazily the same way as successToast, so both fields end up as
			// DefaultContextToast instances.
			if (failToast == null) {
				failToast = new DefaultContextToast();
			}
			failToast.show(reference.get(), error_code, error_msg);
		}
	}

	@Override
	public void requestFail(int status, String message) {
	}

	@Override
	public void finishRequest(Message finishMsg) {
		// Forwarded unchanged; assumes the callback still set here is non-null.
		requestCallback.finishRequest(finishMsg);
	}

	@Override
	public void result(V result) {
		requestCallback.result(result);
	}
}
