/*
 * Checked exception for a reply that cannot be parsed.
 */
package com.pelvofen.httpclient.exception;

/**
 * 解析异常
 */
public class AppPaserException extends Exception {
	private static final long serialVersionUID = 1L;

	public AppPaserException(String message, Throwable cause) {
		super(message, cause);
	}
}
