/*
 * Checked network error carrying an integer status alongside its message and cause.
 */
package com.pelvofen.httpclient.exception;

/**
 * 网络请求异常, status 见 HttpContants.REQUEST_*
 */
public class AppHttpException extends Exception {
	private static final long serialVersionUID = 1L;
	/**
	 * HttpAsyncTask copies this into msg.what.
	 */
	private final int status;

	public AppHttpException(int status, String message, Throwable cause) {
		super(message, cause);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
