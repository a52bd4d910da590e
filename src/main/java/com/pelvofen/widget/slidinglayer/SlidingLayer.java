/*
 * Frame layout that slides in from its right edge by animating translationX between its width
 * (closed) and 0 (open). Each call sets mOpened at once. The close animation's end listener and
 * onSizeChanged read mOpened, so a layer reopened during a close stays visible, and a closed layer
 * stays off screen after a resize.
 */
package com.pelvofen.widget.slidinglayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 从右侧滑入/滑出的浮层, 默认关闭(隐藏在右侧外面)
 */
public class SlidingLayer extends FrameLayout {

	private static final long DURATION = 250;

	private boolean mOpened;

	public SlidingLayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Starts hidden; onSizeChanged moves it off screen once its width is known.
		setVisibility(INVISIBLE);
	}

	public boolean isOpened() {
		return mOpened;
	}

	/**
	 * 打开
	 * @param smooth 是否带滑动动画
	 */
	public void openLayer(boolean smooth) {
		mOpened = true;
		// Cancelling a running close slide still delivers its end callback; because mOpened is
		// already true, that callback leaves the layer visible.
		animate().cancel();
		setVisibility(VISIBLE);
		if (smooth) {
			// setListener(null) clears the close listener left on the view's shared animator,
			// which would otherwise run at the end of this slide.
			animate().translationX(0).setDuration(DURATION).setListener(null);
		} else {
			setTranslationX(0);
		}
	}

	/**
	 * 关闭
	 * @param smooth 是否带滑动动画
	 */
	public void closeLayer(boolean smooth) {
		mOpened = false;
		animate().cancel();
		// A layer that is not visible is moved without animation.
		if (smooth && getVisibility() == VISIBLE) {
			animate().translationX(getWidth()).setDuration(DURATION).setListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					if (!mOpened) {
						setVisibility(INVISIBLE);
					}
				}
			});
		} else {
			setTranslationX(getWidth());
			setVisibility(INVISIBLE);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (!mOpened) {
			// Re-applies the closed offset for the new width; an open layer keeps translation 0.
			setTranslationX(w);
		}
	}
}
