/*
 * Contract between a request object and HttpAsyncTask. getParams, httpRequest and getParse run on
 * a pool thread. result, showSuccess, showFail, requestFail and finishRequest are called on the
 * main thread after the reply. AbsAppHttpRequest supplies the main-thread half and its subclasses
 * the background half.
 */
package com.pelvofen.httpclient.listener;

import android.os.Message;

import com.pelvofen.httpclient.RequestCallback;
import com.pelvofen.httpclient.adapter.AppResponse;
import com.pelvofen.httpclient.client.HttpClient;
import com.pelvofen.httpclient.exception.AppHttpException;
import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * http 请求
 * 
 * @param <T>
 *            响应结果
 * @param <V>
 *            回调解析结果
 */
public interface AppRequestHttpListener<T extends AppHttpResponseListener, V> {
	public HttpClient getHttpClient();

	public String getSession();

	public RequestCallback<V> getRequestCallback();

	/**
	 * 是否发出请求
	 */
	public boolean preRequest();

	public void request();

	public void cancel();

	public void showSuccess(int error_code, String error_msg);

	/**
	 * Receives the server's result code and text already resolved from the callback's string
	 * resource or from the server message.
	 */
	public void showFail(int error_code, String error_msg);

	/**
	 * 网络或解析失败
	 */
	public void requestFail(int status, String message);

	public void finishRequest(Message finishMsg);

	public void result(V result);

	/**
	 * 请求参数(后台线程)
	 */
	public JSONObject getParams();

	/**
	 * 后台线程
	 */
	public T getParse(AppResponse res) throws AppPaserException;

	/**
	 * 后台线程
	 */
	public AppResponse httpRequest() throws AppHttpException;
}
