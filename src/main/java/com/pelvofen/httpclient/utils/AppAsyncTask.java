/*
 * Small async task: executeOnExecutor wraps doInBackground in a FutureTask on the given executor
 * and posts onPostExecute to the main looper, skipping it if cancel was called by then. Each
 * instance can be started only once.
 */
package com.pelvofen.httpclient.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步任务: doInBackground 在线程池执行, onPostExecute 回到主线程; 取消后不回调
 * 
 * @param <Result>
 */
public abstract class AppAsyncTask<Result> {
	private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
		private final AtomicInteger count = new AtomicInteger(1);

		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "AppAsyncTask #" + count.getAndIncrement());
			t.setDaemon(true);
			return t;
		}
	};
	/**
	 * Fixed pool of four daemon threads with an unbounded queue, so extra tasks wait instead of
	 * being rejected; the 30 s keep-alive does not apply because the pool never grows past its
	 * four core threads, which do not time out by default.
	 */
	public static final Executor THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(
			4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
			THREAD_FACTORY);

	private final AtomicBoolean cancelled = new AtomicBoolean();
	private final AtomicBoolean started = new AtomicBoolean();
	private volatile FutureTask<Void> future;

	/**
	 * 后台线程
	 */
	protected abstract Result doInBackground();

	/**
	 * 主线程, 未取消时
	 */
	protected abstract void onPostExecute(Result result);

	public final boolean isCancelled() {
		return cancelled.get();
	}

	public final boolean cancel(boolean mayInterruptIfRunning) {
		// The flag is set before the future is cancelled, so a task whose background work has
		// already finished still skips onPostExecute; the return value reflects only the future.
		cancelled.set(true);
		FutureTask<Void> f = future;
		return f != null && f.cancel(mayInterruptIfRunning);
	}

	public final AppAsyncTask<Result> executeOnExecutor(Executor exec) {
		if (!started.compareAndSet(false, true)) {
			throw new IllegalStateException("task already executed");
		}
		future = new FutureTask<Void>(new Runnable() {
			@Override
			public void run() {
				final Result result = doInBackground();
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					@Override
					public void run() {
						if (!isCancelled()) {
							onPostExecute(result);
						}
					}
				});
			}
		}, null);
		exec.execute(future);
		return this;
	}
}
