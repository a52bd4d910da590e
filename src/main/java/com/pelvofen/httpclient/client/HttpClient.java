/*
 * Sends every request as one HTTP POST to a configurable address. getRequestParams merges task
 * fields with fixed client fields into a JSON envelope. post sends that JSON URL-encoded under one
 * form field or, when files are given, as the first part of a multipart body with one part per
 * file. A non-200 status or I/O error becomes an AppHttpException with a status from HttpContants;
 * a 200 reply is read fully as UTF-8 text.
 */
package com.pelvofen.httpclient.client;

import android.util.Log;

import com.pelvofen.httpclient.HttpContants;
import com.pelvofen.httpclient.adapter.AppResponse;
import com.pelvofen.httpclient.exception.AppHttpException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * http 客户端: POST requestData=JSON 到服务器地址; 有文件时 multipart/form-data
 * 
 */
public class HttpClient {
	private final static String TAG = "HttpClient";
	/**
	 * 组装参数时加锁
	 */
	public static final Object mLock = new Object();
	private static final String CHARSET = "UTF-8";
	private static final int CONNECT_TIMEOUT = 15000;
	private static final int READ_TIMEOUT = 30000;
	/**
	 * Volatile so a change made by setUrl is seen by pool threads calling post; post reads it once
	 * into requestUrl, so one request uses one address throughout.
	 */
	private volatile String url;
	private final String version;
	private final String device;
	private final String key;

	public HttpClient(String url, String version, String device, String key) {
		this.url = url;
		this.version = version;
		this.device = device;
		this.key = key;
	}

	/**
	 * 服务器地址 (测试时改到本机端口)
	 */
	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * 请求信封: TX, V, D, T, K, S 加上任务参数
	 */
	public JSONObject getRequestParams(String apiName, JSONObject params,
			String session) {
		// Task fields are copied first and the fixed fields after, so a task key equal to a fixed
		// key is overwritten by the client's value.
		JSONObject ret = new JSONObject();
		try {
			if (params != null) {
				Iterator<String> keys = params.keys();
				while (keys.hasNext()) {
					String k = keys.next();
					ret.put(k, params.get(k));
				}
			}
			ret.put(HttpContants.API_NAME, apiName);
			ret.put(HttpContants.VERTION, version == null ? "" : version);
			ret.put(HttpContants.DEVICE, device == null ? "" : device);
			ret.put(HttpContants.CLIENG_TYPE, "1");
			ret.put(HttpContants.key, key == null ? "" : key);
			ret.put(HttpContants.SESSION, session == null ? "" : session);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return ret;
	}

	/**
	 * 发送请求
	 * 
	 * @param params
	 *            请求 JSON
	 * @param files
	 *            附件, 可为 null
	 */
	public AppResponse post(String params, ArrayList<File> files)
			throws AppHttpException {
		String requestUrl = url;
		if (HttpContants.DEBUG) {
			Log.d(TAG, requestUrl + " " + params);
		}
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(requestUrl).openConnection();
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			byte[] body;
			if (files == null || files.isEmpty()) {
				conn.setRequestProperty("Content-Type",
						"application/x-www-form-urlencoded; charset=" + CHARSET);
				// Example: params {"a":1} is sent as the REQUEST_DATA field name, then '=', then
				// %7B%22a%22%3A1%7D.
				body = (HttpContants.REQUEST_DATA + "=" + URLEncoder.encode(
						params, CHARSET)).getBytes(CHARSET);
			} else {
				// The boundary is built from the nanosecond clock in hex, which keeps it unlikely
				// to appear inside the JSON or file bytes.
				String boundary = "----" + Long.toHexString(System.nanoTime());
				conn.setRequestProperty("Content-Type",
						"multipart/form-data; boundary=" + boundary);
				body = multipart(boundary, params, files);
			}
			// The whole body is built in memory first so its exact length can be declared and
			// streamed without the connection buffering it again.
			conn.setFixedLengthStreamingMode(body.length);
			OutputStream out = conn.getOutputStream();
			try {
				out.write(body);
			} finally {
				out.close();
			}
			int status = conn.getResponseCode();
			// Example: status 503 maps to REQUEST_EXCEPTION_ERROR and 404 to
			// REQUEST_RESPONSE_ERROR; the body of such a reply is not read.
			if (status != HttpURLConnection.HTTP_OK) {
				throw new AppHttpException(
						status >= 500 ? HttpContants.REQUEST_EXCEPTION_ERROR
								: HttpContants.REQUEST_RESPONSE_ERROR,
						"服务器错误(" + status + ")", null);
			}
			String result = new String(read(conn.getInputStream()), CHARSET);
			if (HttpContants.DEBUG) {
				Log.d(TAG, result);
			}
			return new AppResponse(result, requestUrl, params, null);
		} catch (IOException e) {
			throw new AppHttpException(HttpContants.REQUEST_STATUS_ERROR,
					"网络连接失败，请检查网络", e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private static byte[] multipart(String boundary, String params,
			ArrayList<File> files) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String crlf = "\r\n";
		// Part layout: the JSON as text under REQUEST_DATA, then one part per file named
		// ATTACHMENT_ plus its index (0, 1, ...), each ended by CRLF, then the closing boundary
		// with a trailing double dash.
		out.write(("--" + boundary + crlf
				+ "Content-Disposition: form-data; name=\""
				+ HttpContants.REQUEST_DATA + "\"" + crlf
				+ "Content-Type: text/plain; charset=" + CHARSET + crlf + crlf)
				.getBytes(CHARSET));
		out.write(params.getBytes(CHARSET));
		out.write(crlf.getBytes(CHARSET));
		for (int i = 0; i < files.size(); i++) {
			File file = files.get(i);
			out.write(("--" + boundary + crlf
					+ "Content-Disposition: form-data; name=\""
					+ HttpContants.ATTACHMENT_ + i + "\"; filename=\""
					+ file.getName() + "\"" + crlf
					+ "Content-Type: application/octet-stream" + crlf + crlf)
					.getBytes(CHARSET));
			InputStream in = new FileInputStream(file);
			out.write(read(in));
			out.write(crlf.getBytes(CHARSET));
		}
		out.write(("--" + boundary + "--" + crlf).getBytes(CHARSET));
		return out.toByteArray();
	}

	/**
	 * Reads to end of stream in 4 KB chunks and closes the given stream in finally, so the file
	 * streams opened in multipart are closed even when reading fails.
	 */
	private static byte[] read(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}
}
