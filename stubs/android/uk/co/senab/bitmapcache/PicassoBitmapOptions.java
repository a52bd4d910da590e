/*
 * Stand-in for uk.co.senab.bitmapcache.PicassoBitmapOptions, which the served Android-BitmapCache
 * 2.3 jar lacks: the load options (placeholder picture, target size) that
 * NetworkedCacheableImageView.loadImage takes.
 */
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

public class PicassoBitmapOptions {

	final ImageView target;
	int placeholderResId;

	/**
	 * @param target 图片要显示在的ImageView, 解码时按它的大小缩小
	 */
	public PicassoBitmapOptions(ImageView target) {
		this.target = target;
	}

	/**
	 * 加载完成前显示的图片
	 */
	public PicassoBitmapOptions placeholder(int resId) {
		this.placeholderResId = resId;
		return this;
	}

	public int getPlaceholder() {
		return placeholderResId;
	}

	/**
	 * 解码时的目标宽高, 未布局时为0
	 */
	public int getTargetWidth() {
		return target == null ? 0 : target.getWidth();
	}

	public int getTargetHeight() {
		return target == null ? 0 : target.getHeight();
	}
}
