package com.pelvofen.widget.treeview;

import android.view.View;
import android.widget.BaseExpandableListAdapter;

/**
 * TreeView 的 adapter: 组头点击时展开或收起该组, 组头悬停在顶部时由子类更新它的样子
 */
public abstract class BaseTreeViewAdapter extends BaseExpandableListAdapter {

	/** 组已展开 */
	public static final int STATUS_EXPANDED = 1;
	/** 组已收起 */
	public static final int STATUS_COLLAPSED = 0;

	protected final TreeView mTreeView;

	/**
	 * The list whose groups this adapter expands and collapses.
	 */
	public BaseTreeViewAdapter(TreeView treeView) {
		this.mTreeView = treeView;
	}

	/**
	 * 组头被点击
	 * @param groupPosition 组
	 * @param status 点击后的状态: STATUS_EXPANDED 展开, STATUS_COLLAPSED 收起
	 */
	public void onHeaderClick(int groupPosition, int status) {
		// Any status other than STATUS_EXPANDED collapses the group.
		if (status == STATUS_EXPANDED) {
			mTreeView.expandGroup(groupPosition);
		} else {
			mTreeView.collapseGroup(groupPosition);
		}
	}

	/**
	 * 更新悬停在顶部的组头
	 * @param header 组头(getGroupView 得到)
	 * @param groupPosition 组
	 * @param childPosition 顶部可见的子项, 组头本身在顶部时为 -1
	 * @param alpha 0-255, 下一组推上来时变小
	 */
	public abstract void updateHeader(View header, int groupPosition, int childPosition, int alpha);
}
