/*
 * Rebuilds all children from the adapter on each setAdapter call and on each change or
 * invalidation the adapter reports. Every row is created fresh, with no convertView passed.
 */
package com.pelvofen.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 用 LinearLayout 排列 adapter 的每一行(竖向), 可放进 ScrollView 里, 不回收行。
 * adapter 数据变化时重新排列。
 */
public class LinearListView extends LinearLayout {

	private ListAdapter mAdapter;

	private final DataSetObserver mObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			setupChildren();
		}

		@Override
		public void onInvalidated() {
			setupChildren();
		}
	};

	public LinearListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setAdapter(ListAdapter adapter) {
		// Unregistering the old adapter first keeps its later changes from rebuilding this view.
		if (mAdapter != null) {
			mAdapter.unregisterDataSetObserver(mObserver);
		}
		mAdapter = adapter;
		if (mAdapter != null) {
			mAdapter.registerDataSetObserver(mObserver);
		}
		setupChildren();
	}

	private void setupChildren() {
		removeAllViews();
		if (mAdapter == null) {
			return;
		}
		int count = mAdapter.getCount();
		for (int i = 0; i < count; i++) {
			// addViewInLayout skips a layout request per child; the single requestLayout and
			// invalidate after the loop cover all rows.
			addViewInLayout(mAdapter.getView(i, null, this), -1, generateDefaultLayoutParams(), true);
		}
		requestLayout();
		invalidate();
	}
}
