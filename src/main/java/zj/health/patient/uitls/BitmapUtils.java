/*
 * Decodes a drawable resource at reduced colour depth, and frees a drawable's bitmap explicitly.
 */
package zj.health.patient.uitls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

/**
 * 大图的省内存加载与回收
 */
public final class BitmapUtils {

	private BitmapUtils() {
	}

	/**
	 * 以 RGB_565 解码图片资源
	 */
	public static BitmapDrawable loadLowDrawable(Context context, int drawableRes) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 stores 2 bytes per pixel instead of the 4 that ARGB_8888 uses and drops alpha,
		// so a 1000 x 1000 image takes about 2 MB rather than 4 MB.
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes, options);
		return new BitmapDrawable(context.getResources(), bitmap);
	}

	/**
	 * 回收 drawable 的图片; null 或已回收时不处理
	 */
	public static void recycle(BitmapDrawable drawable) {
		if (drawable == null) {
			return;
		}
		Bitmap bitmap = drawable.getBitmap();
		// The isRecycled check makes a repeat call harmless.
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}
}
