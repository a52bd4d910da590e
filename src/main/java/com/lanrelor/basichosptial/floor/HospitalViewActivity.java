/*
 * Builds the floor guide screen. onCreate sets the layout and header title, then fills the
 * sticky-header list with rows that loadFloors flattens from two parallel string-array resources.
 * Each row is tagged with its floor index, so all rows of one floor share a header.
 */
package com.lanrelor.basichosptial.floor;

import android.content.res.Resources;
import android.os.Bundle;

import com.lanrelor.basichosptial.adapter.FloorListAdapter;
import com.lanrelor.basichosptial.model.ListItemFloorModel;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;

/**
 * 楼层导航: 各楼层 (吸顶标题) 及该层的科室, 来自数组资源
 * hospital_floor_titles (楼层) 与 hospital_floor_rooms (按下标对应, 以 "、" 分隔)
 */
public class HospitalViewActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_hospital_floor);
		new HeaderView(this).setTitle(R.string.hospital_floor_title);
		StickyListHeadersListView listView = (StickyListHeadersListView) findViewById(R.id.floor_list);
		listView.setAdapter(new FloorListAdapter(this, loadFloors()));
	}

	/**
	 * Pairs floors[i] with rooms[i] and splits the room string on "、". For example, rooms[0] =
	 * "A、B" yields (0, floors[0], "A") and (0, floors[0], "B"). The loop stops at the shorter
	 * array, so surplus entries are dropped, and an empty room string still gives one row with an
	 * empty name.
	 */
	private List<ListItemFloorModel> loadFloors() {
		Resources res = getResources();
		String[] floors = res.getStringArray(R.array.hospital_floor_titles);
		String[] rooms = res.getStringArray(R.array.hospital_floor_rooms);
		List<ListItemFloorModel> datas = new ArrayList<ListItemFloorModel>();
		for (int i = 0; i < floors.length && i < rooms.length; i++) {
			for (String room : rooms[i].split("、")) {
				datas.add(new ListItemFloorModel(i, floors[i], room));
			}
		}
		return datas;
	}
}
