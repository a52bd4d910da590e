/*
 * Runs one request. On a pool thread it posts and wraps the reply, and lets the callback parse the
 * whole reply object only when the result code equals HttpContants.OK. On the main thread it
 * delivers the parsed value or routes the failure. Server-reported errors go to showFail, while
 * network, parse and runtime failures set failed and go to requestFail. finishRequest runs last in
 * every delivered case.
 */
package com.pelvofen.httpclient.task;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;
import com.pelvofen.httpclient.listener.AppHttpResponseListener;
import com.pelvofen.httpclient.listener.AppRequestHttpListener;
import com.pelvofen.httpclient.utils.AppAsyncTask;

import java.lang.ref.WeakReference;

/**
 * http 任务: 后台 httpRequest -> getParse -> parse; 主线程回调结果
 * 
 * @param <T>
 * @param <V>
 */
public class HttpAsyncTask<T extends AppHttpResponseListener, V> extends
		AppAsyncTask<Message> {
	private final static String TAG = "HttpAsyncTask";
	private final AppRequestHttpListener<T, V> request;
	private final WeakReference<? extends Context> reference;
	private V result;
	private String message;
	/**
	 * 网络或解析失败 (不是服务器返回的结果码)
	 */
	private boolean failed;

	public HttpAsyncTask(AppRequestHttpListener<T, V> request,
			WeakReference<? extends Context> reference) {
		this.request = request;
		this.reference = reference;
	}

	@Override
	protected Message doInBackground() {
		Message msg = Message.obtain();
		try {
			// The result code becomes msg.what, so every later branch and the finishRequest
			// receiver read the outcome from it.
			T ret = request.getParse(request.httpRequest());
			msg.what = ret.code();
			if (msg.what == HttpContants.OK) {
				result = request.getRequestCallback().parse(ret.data());
			} else {
				message = ret.message();
			}
		} catch (AppHttpException e) {
			msg.what = e.getStatus();
			message = e.getMessage();
			failed = true;
		} catch (AppPaserException e) {
			Log.w(TAG, "parse error", e);
			msg.what = HttpContants.ERROR_JSON;
			message = "数据解析失败";
			failed = true;
		} catch (RuntimeException e) {
			Log.e(TAG, "request error", e);
			msg.what = HttpContants.ERROR_;
			message = "请求异常";
			failed = true;
		}
		return msg;
	}

	@Override
	protected void onPostExecute(Message msg) {
		// 页面已不在, 不再回调
		Context context = reference.get();
		if (context == null || context instanceof Activity
				&& ((Activity) context).isFinishing()) {
			return;
		}
		RequestCallback<V> callback = request.getRequestCallback();
		// Example: a reply whose R equals OK while getSuccess returns 0 calls result but shows no
		// toast.
		if (msg.what == HttpContants.OK) {
			request.result(result);
			int success = callback.getSuccess();
			if (success > 0) {
				request.showSuccess(msg.what, context.getString(success));
			}
		} else {
			// 回调给出字符串资源时用它, 否则用服务器或异常的消息
			int error = callback.getError(msg.what);
			String text = error > 0 ? context.getString(error) : message;
			if (failed) {
				request.requestFail(msg.what, text);
			} else {
				request.showFail(msg.what, text);
			}
		}
		request.finishRequest(msg);
	}
}
