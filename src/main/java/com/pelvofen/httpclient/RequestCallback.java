package com.pelvofen.httpclient;

import android.os.Message;

import com.pelvofen.httpclient.exception.AppPaserException;

import org.json.JSONObject;

/**
 * 请求回调
 * 
 * @param <T>
 *            解析结果
 */
public interface RequestCallback<T> {
	/**
	 * 请求开始前(主线程)
	 */
	public void beforeRequest();

	/**
	 * 请求结束(主线程), msg.what 为结果码 (200 成功)
	 */
	public void finishRequest(Message msg);

	/**
	 * 失败提示的字符串资源, 不大于0时显示服务器返回的消息
	 */
	public int getError();

	/**
	 * Resource for one result code. HttpAsyncTask calls this overload, and a value not above 0
	 * shows the server or exception message instead.
	 */
	public int getError(int errorCode);

	/**
	 * 成功提示的字符串资源, 0 不提示
	 */
	public int getSuccess();

	/**
	 * 成功结果(主线程)
	 */
	public void result(T t);

	/**
	 * 解析整个响应对象(后台线程)
	 */
	public T parse(JSONObject obj) throws AppPaserException;
}
