/*
 * Wraps the caller's adapter in LoopPagerAdapterWrapper, which adds two inner pages, and
 * translates every position between inner and real numbering. The private listener is set on super
 * in the constructor. It records the scroll state, jumps off an edge page without animation once
 * scrolling goes idle, and forwards callbacks with real positions to the listener given through
 * setOnPageChangeListener. mLastRealPosition suppresses the repeated onPageSelected that such a
 * jump produces.
 */
package com.pelvofen.widget.loop.viewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 可循环翻页的ViewPager。
 * 真实页面的两端各加一个假页: 最前面是最后一页的副本, 最后面是第一页的副本。
 * 翻到假页停下后, 不带动画地跳回对应的真实页, 所以最后一页之后是第一页。
 * 对外的位置(getCurrentItem, setCurrentItem, 监听器)都是真实位置。
 */
public class LoopViewPager extends ViewPager {

	private LoopPagerAdapterWrapper mAdapter;
	private OnPageChangeListener mOuterPageChangeListener;
	/**
	 * Last state seen by the inner listener; setCurrentItem uses it to tell whether an idle
	 * callback will still come.
	 */
	private int mScrollState = SCROLL_STATE_IDLE;
	/**
	 * Real position last reported to the outer listener; each new adapter resets it to 0.
	 */
	private int mLastRealPosition;

	public LoopViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Calls super directly, because the override below only stores the outer listener.
		super.setOnPageChangeListener(onPageChangeListener);
	}

	@Override
	public void setAdapter(PagerAdapter adapter) {
		mAdapter = adapter == null ? null : new LoopPagerAdapterWrapper(adapter);
		super.setAdapter(mAdapter);
		mLastRealPosition = 0;
		if (mAdapter != null) {
			// Real page 0 is inner page 1, shown without animation.
			super.setCurrentItem(mAdapter.toInnerPosition(0), false);
		}
	}

	/**
	 * 返回设置进来的原始adapter
	 */
	@Override
	public PagerAdapter getAdapter() {
		// Unwraps the adapter, so callers never see the two extra pages.
		return mAdapter == null ? null : mAdapter.mAdapter;
	}

	@Override
	public int getCurrentItem() {
		// Example with 3 real pages: inner pages 0 to 4 map to real pages 2, 0, 1, 2, 0.
		return mAdapter == null ? 0 : mAdapter.toRealPosition(super.getCurrentItem());
	}

	/**
	 * item 为真实位置; 真实页数(最后一页之后)翻到第一页, -1 翻到最后一页
	 */
	@Override
	public void setCurrentItem(int item) {
		if (mAdapter == null) {
			return;
		}
		// toInnerPosition clamps the item. With 3 pages, item 3 maps to inner 4 (a copy of page 0)
		// and item -1 to inner 0 (a copy of page 2), so the animated move heads toward the
		// neighbouring side.
		super.setCurrentItem(mAdapter.toInnerPosition(item));
		// 没有滑动(如尚未布局)时不会再有停下的回调, 在这里直接跳回真实页
		if (mScrollState == SCROLL_STATE_IDLE) {
			jumpFromFakePage();
		}
	}

	@Override
	public void setOnPageChangeListener(OnPageChangeListener listener) {
		mOuterPageChangeListener = listener;
	}

	private void jumpFromFakePage() {
		int inner = super.getCurrentItem();
		// Only the two edge inner pages are copies. Mapping to real and back lands on the matching
		// inner page, e.g. inner 4 to real 0 to inner 1.
		if (inner == 0 || inner == mAdapter.getCount() - 1) {
			super.setCurrentItem(mAdapter.toInnerPosition(mAdapter.toRealPosition(inner)), false);
		}
	}

	private final OnPageChangeListener onPageChangeListener = new OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			int real = mAdapter.toRealPosition(position);
			// 从假页跳回同一真实页时不再通知
			if (real != mLastRealPosition) {
				mLastRealPosition = real;
				if (mOuterPageChangeListener != null) {
					mOuterPageChangeListener.onPageSelected(real);
				}
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			// Only the position is translated; the offset and pixels are passed on unchanged.
			if (mOuterPageChangeListener != null && mAdapter != null) {
				mOuterPageChangeListener.onPageScrolled(mAdapter.toRealPosition(position),
						positionOffset, positionOffsetPixels);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			mScrollState = state;
			// Idle means the swipe has settled, so a copy page is swapped for the real one before
			// the outer listener hears the state.
			if (state == SCROLL_STATE_IDLE && mAdapter != null) {
				jumpFromFakePage();
			}
			if (mOuterPageChangeListener != null) {
				mOuterPageChangeListener.onPageScrollStateChanged(state);
			}
		}
	};

	/**
	 * 在原始adapter两端各加一个假页
	 */
	private static class LoopPagerAdapterWrapper extends PagerAdapter {
		/**
		 * The caller's adapter, which the outer class reads as mAdapter.mAdapter.
		 */
		private final PagerAdapter mAdapter;

		LoopPagerAdapterWrapper(PagerAdapter adapter) {
			mAdapter = adapter;
		}

		int getRealCount() {
			return mAdapter.getCount();
		}

		int toRealPosition(int position) {
			int count = getRealCount();
			// An empty adapter maps every position to 0 instead of dividing by zero.
			if (count == 0) {
				return 0;
			}
			// Java's % keeps the sign, so -1 % count is -1, and the next line adds count.
			int real = (position - 1) % count;
			return real < 0 ? real + count : real;
		}

		int toInnerPosition(int realPosition) {
			return Math.max(0, Math.min(realPosition + 1, getCount() - 1));
		}

		@Override
		public int getCount() {
			int count = getRealCount();
			// Adds two copies around any non-empty adapter; an empty adapter stays empty.
			return count == 0 ? 0 : count + 2;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Copies request the same real page again; with one real page, inner pages 0, 1 and 2
			// all request real page 0.
			return mAdapter.instantiateItem(container, toRealPosition(position));
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			mAdapter.destroyItem(container, toRealPosition(position), object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return mAdapter.isViewFromObject(view, object);
		}
	}
}
