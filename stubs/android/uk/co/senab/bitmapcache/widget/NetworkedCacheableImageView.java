/*
 * Stand-in for uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView, which the served
 * Android-BitmapCache 2.3 jar lacks (it lived in the library's sample): a small image loader that
 * shows the placeholder, fetches the URL off the main thread, decodes it scaled to the view and
 * shows it, keeping pictures in the jar's BitmapLruCache memory cache.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import uk.co.senab.bitmapcache.BitmapLruCache;
import uk.co.senab.bitmapcache.CacheableBitmapDrawable;
import uk.co.senab.bitmapcache.CacheableImageView;
import uk.co.senab.bitmapcache.PicassoBitmapOptions;

public class NetworkedCacheableImageView extends CacheableImageView {

	/**
	 * 图片显示后回调
	 */
	public interface OnImageLoadedListener {
		void onImageLoaded(CacheableBitmapDrawable result);
	}

	private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {
			Thread t = new Thread(r, "image-loader");
			t.setDaemon(true);
			return t;
		}
	});

	private static BitmapLruCache sCache;

	/** 当前要显示的网址; 行被复用后旧的下载结果不再显示 */
	private String mUrl;

	public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private static synchronized BitmapLruCache getCache(Context context) {
		if (sCache == null) {
			sCache = new BitmapLruCache.Builder(context.getApplicationContext())
					.setMemoryCacheEnabled(true).setMemoryCacheMaxSizeUsingHeapSize().build();
		}
		return sCache;
	}

	/**
	 * 显示网址的图片: 内存里有就直接显示, 否则先显示占位图, 后台下载后显示
	 */
	public void loadImage(String url, PicassoBitmapOptions options, OnImageLoadedListener listener) {
		mUrl = url;
		BitmapLruCache cache = getCache(getContext());
		CacheableBitmapDrawable cached = TextUtils.isEmpty(url) ? null : cache.getFromMemoryCache(url);
		if (cached != null) {
			show(cached, listener);
			return;
		}
		if (options != null && options.getPlaceholder() != 0) {
			setImageResource(options.getPlaceholder());
		} else {
			setImageDrawable(null);
		}
		if (!TextUtils.isEmpty(url)) {
			int width = options == null ? 0 : options.getTargetWidth();
			int height = options == null ? 0 : options.getTargetHeight();
			EXECUTOR.execute(new LoadTask(this, url, width, height, cache, listener));
		}
	}

	private void show(CacheableBitmapDrawable drawable, OnImageLoadedListener listener) {
		setImageDrawable(drawable);
		if (listener != null) {
			listener.onImageLoaded(drawable);
		}
	}

	private static class LoadTask implements Runnable {
		private final WeakReference<NetworkedCacheableImageView> mView;
		private final String mUrl;
		private final int mWidth, mHeight;
		private final BitmapLruCache mCache;
		private final OnImageLoadedListener mListener;

		LoadTask(NetworkedCacheableImageView view, String url, int width, int height,
				BitmapLruCache cache, OnImageLoadedListener listener) {
			mView = new WeakReference<NetworkedCacheableImageView>(view);
			mUrl = url;
			mWidth = width;
			mHeight = height;
			mCache = cache;
			mListener = listener;
		}

		@Override
		public void run() {
			Bitmap bitmap = null;
			try {
				bitmap = decode(fetch(mUrl), mWidth, mHeight);
			} catch (IOException e) {
			}
			if (bitmap == null) {
				return; // 下载或解码失败: 保留占位图
			}
			final CacheableBitmapDrawable drawable = mCache.put(mUrl, bitmap);
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					NetworkedCacheableImageView view = mView.get();
					if (view != null && mUrl.equals(view.mUrl)) {
						view.show(drawable, mListener);
					}
				}
			});
		}

		private static byte[] fetch(String url) throws IOException {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(15000);
			try {
				if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream in = conn.getInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				int n;
				while ((n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
				}
				in.close();
				return out.toByteArray();
			} finally {
				conn.disconnect();
			}
		}

		/**
		 * 按目标大小取2的幂缩小解码; 大小未知时原样解码
		 */
		private static Bitmap decode(byte[] data, int width, int height) {
			if (data == null) {
				return null;
			}
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeByteArray(data, 0, data.length, opts);
			int sample = 1;
			if (width > 0 && height > 0) {
				while (opts.outWidth / (sample * 2) >= width && opts.outHeight / (sample * 2) >= height) {
					sample *= 2;
				}
			}
			opts = new BitmapFactory.Options();
			opts.inSampleSize = sample;
			return BitmapFactory.decodeByteArray(data, 0, data.length, opts);
		}
	}
}
