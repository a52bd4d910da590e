/*
 * ViewPager whose touch interception treats an IllegalArgumentException from the superclass as
 * "not intercepted", so the child view keeps the gesture.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 页面里有可缩放图片(PhotoView)的ViewPager:
 * 多指缩放时 ViewPager 会抛出 IllegalArgumentException(pointerIndex out of range), 这里吞掉它。
 */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			return false;
		}
	}
}
