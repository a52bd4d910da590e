package com.pelvofen.httpclient.listener;

import org.json.JSONObject;

/**
 * 响应结果
 */
public interface AppHttpResponseListener {
	/**
	 * 结果码 R
	 */
	public int code();

	/**
	 * 消息 M
	 */
	public String message();

	/**
	 * 整个响应对象
	 */
	public JSONObject data();
}
