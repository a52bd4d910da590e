/*
 * Flips between two photo views around the Y axis in two chained halves of HALF_DURATION each. The
 * first view turns from start to end and is then hidden, and the second is shown and turns from
 * -end back to 0. Both views get a larger camera distance first, scaled by screen density.
 */
package com.pelvofen.widget.imagemap;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 人体图正面/背面的翻转动画(绕Y轴)
 */
public final class AnimationAply {

	private static final long HALF_DURATION = 300;

	private AnimationAply() {
	}

	/**
	 * from 的图片从 start 度转到 end 度后隐藏, 然后 to 的图片显示, 从 -end 度转回 0 度
	 * 如 (0, -90): 当前面向左转走, 另一面从右边转进来
	 */
	public static void applyRotation(PhotoViewAttacher from, PhotoViewAttacher to, float start, float end) {
		final ImageView fromView = from.getImageView();
		final ImageView toView = to.getImageView();
		setCamera(fromView);
		setCamera(toView);
		ObjectAnimator out = ObjectAnimator.ofFloat(fromView, View.ROTATION_Y, start, end);
		out.setDuration(HALF_DURATION);
		// Created before out starts so that out's end listener can start it; starting at -end
		// keeps the same turning direction, e.g. (0, -90) gives 0 to -90, then 90 to 0.
		final ObjectAnimator in = ObjectAnimator.ofFloat(toView, View.ROTATION_Y, -end, 0);
		in.setDuration(HALF_DURATION);
		out.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// 转到一半: 换成另一面
				fromView.setVisibility(View.GONE);
				// Leaves the hidden view unrotated for its next use.
				fromView.setRotationY(0);
				toView.setVisibility(View.VISIBLE);
				in.start();
			}
		});
		out.start();
	}

	private static void setCamera(View view) {
		view.setCameraDistance(8000 * view.getResources().getDisplayMetrics().density);
	}
}
