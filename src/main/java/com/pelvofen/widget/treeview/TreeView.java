/*
 * Expandable list that draws a pinned copy of the top group's header. configureHeader runs on
 * every scroll and layout. When the first visible row belongs to an expanded group whose header
 * has scrolled off, it asks the adapter for that group's view, measures and places it, and sets
 * mHeaderVisible. dispatchDraw then paints the header over the list, and onTouchEvent consumes
 * touches on it. Group clicks reach the adapter's onHeaderClick only when the adapter is a
 * BaseTreeViewAdapter.
 */
package com.pelvofen.widget.treeview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 可展开的列表: 点击组头展开/收起(交给 BaseTreeViewAdapter.onHeaderClick),
 * 展开的组滚动时组头悬停在顶部, 点击悬停的组头收起该组。
 */
public class TreeView extends ExpandableListView implements AbsListView.OnScrollListener,
		ExpandableListView.OnGroupClickListener {

	/**
	 * Set only when the adapter is a BaseTreeViewAdapter; null turns off the pinned header and
	 * click routing.
	 */
	private BaseTreeViewAdapter mAdapter;
	/**
	 * Dropped with each new adapter, so the next getGroupView call creates a fresh view.
	 */
	private View mHeaderView;
	private boolean mHeaderVisible;
	/**
	 * Group the pinned header belongs to; a tap on the header collapses it.
	 */
	private int mHeaderGroup = -1;

	public TreeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnScrollListener(this);
		setOnGroupClickListener(this);
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		mAdapter = adapter instanceof BaseTreeViewAdapter ? (BaseTreeViewAdapter) adapter : null;
		mHeaderView = null;
	}

	@Override
	public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
		if (mAdapter == null) {
			return false;
		}
		// Passes the state after the click, so an expanded group is asked to collapse and a
		// collapsed one to expand; returning true stops the list's own toggling.
		mAdapter.onHeaderClick(groupPosition, isGroupExpanded(groupPosition)
				? BaseTreeViewAdapter.STATUS_COLLAPSED : BaseTreeViewAdapter.STATUS_EXPANDED);
		return true;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		configureHeader();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		configureHeader();
	}

	/**
	 * 顶部是某个展开组的子项时, 把该组的组头悬停在顶部; 组的最后一项滑出时组头跟着上移并变淡
	 */
	private void configureHeader() {
		// Cleared first, so every early return hides the pinned header.
		mHeaderVisible = false;
		if (mAdapter == null || getChildCount() == 0) {
			return;
		}
		long packed = getExpandableListPosition(getFirstVisiblePosition());
		int group = getPackedPositionGroup(packed);
		int child = getPackedPositionChild(packed);
		// No pin when the row has no group, the group is collapsed, or the group's own header is
		// the first row and still fully shown.
		if (group < 0 || !isGroupExpanded(group) || (child < 0 && getChildAt(0).getTop() >= 0)) {
			return;
		}
		// Passing the previous header as convertView lets the adapter reuse it.
		mHeaderView = mAdapter.getGroupView(group, true, mHeaderView, this);
		if (mHeaderView.getLayoutParams() == null) {
			mHeaderView.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
		}
		// Measured at the list width with unlimited height, because the header is not a real child
		// and the list never lays it out.
		mHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int height = mHeaderView.getMeasuredHeight();
		int y = 0;
		int alpha = 255;
		// Example: header height 60 and the last child's bottom at 20 give y = -40 and alpha = 255
		// * 20 / 60 = 85, so the header slides up and fades as the next group arrives.
		if (child == mAdapter.getChildrenCount(group) - 1) {
			int bottom = getChildAt(0).getBottom();
			if (bottom < height) {
				y = bottom - height;
				alpha = 255 * (height + y) / height;
			}
		}
		mAdapter.updateHeader(mHeaderView, group, child, alpha);
		// Laid out by hand at y, which is 0 or negative.
		mHeaderView.layout(0, y, getWidth(), y + height);
		mHeaderGroup = group;
		mHeaderVisible = true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (mHeaderVisible) {
			// Painted after the rows, so it covers them.
			drawChild(canvas, mHeaderView, getDrawingTime());
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Touches down to the pinned header's bottom are consumed so the row beneath does not
		// react; only ACTION_UP collapses the group.
		if (mHeaderVisible && ev.getY() <= mHeaderView.getBottom()) {
			if (ev.getAction() == MotionEvent.ACTION_UP) {
				// 点击悬停的组头: 收起该组并回到组头位置
				mAdapter.onHeaderClick(mHeaderGroup, BaseTreeViewAdapter.STATUS_COLLAPSED);
				setSelectedGroup(mHeaderGroup);
			}
			return true;
		}
		return super.onTouchEvent(ev);
	}
}
