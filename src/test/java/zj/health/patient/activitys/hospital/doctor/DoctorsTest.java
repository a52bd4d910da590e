/*
 * Follows the doctor pages under Robolectric against TestServer. DepartmentListActivity shows the
 * top departments and then, in the same activity, a chosen one's sub-departments. A sub-department
 * starts DoctorListActivity, a doctor starts DoctorDetailActivity, and the search button starts
 * DoctorSearchActivity with the typed keyword. List waits go through waitForRows, which looks up
 * the fragment in list_container afresh on each check.
 */
package zj.health.patient.activitys.hospital.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.TestServer;
import zj.health.patient.ui.BaseItemListFragment;

/**
 * 科室 → 二级科室 → 医生 → 医生详情; 医生搜索 (有结果, 无结果); 经服务器替身
 */
@RunWith(RobolectricTestRunner.class)
public class DoctorsTest {

	@Before
	public void setUp() {
		TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void departmentThenSubDepartmentThenDoctorsThenProfile() {
		DepartmentListActivity departs = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
		ListView list = waitForRows(departs, 3);
		assertEquals("内科", rowText(list, 0, R.id.list_item_single_key_text));

		// 一级科室打开它的二级科室
		clickRow(list, 0);
		// The first click stays in DepartmentListActivity and reloads the list with four
		// sub-departments, so the list reference is fetched again.
		list = waitForRows(departs, 4);
		assertEquals("心血管内科", rowText(list, 0, R.id.list_item_single_key_text));

		clickRow(list, 0);
		// The sub-department click starts DoctorListActivity, whose header takes the
		// sub-department's name.
		Intent intent = shadowOf(departs).getNextStartedActivity();
		assertEquals(DoctorListActivity.class.getName(), intent.getComponent().getClassName());
		DoctorListActivity doctors = Robolectric.buildActivity(DoctorListActivity.class, intent).setup().get();
		assertEquals("心血管内科", ((TextView) doctors.findViewById(R.id.header_title)).getText().toString());
		list = waitForRows(doctors, 2);
		assertEquals("陈立新", rowText(list, 0, R.id.doctor_name));
		assertEquals("主任医师", rowText(list, 0, R.id.doctor_position));

		clickRow(list, 0);
		intent = shadowOf(doctors).getNextStartedActivity();
		DoctorDetailActivity detail = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
		// The profile loads asynchronously, so the name field is awaited before the other fields
		// are read; the header shows the same name.
		TestServer.waitFor(() -> text(detail, R.id.doctor_detail_name).equals("陈立新"));
		assertEquals("陈立新", text(detail, R.id.header_title));
		assertEquals("主任医师", text(detail, R.id.doctor_detail_position));
		assertEquals("冠心病、高血压的诊治及心脏介入治疗", text(detail, R.id.doctor_detail_good_at));
		assertEquals("周一上午、周四全天", text(detail, R.id.doctor_detail_out_patient_time));
		assertEquals("门诊楼二楼心内科诊区", text(detail, R.id.doctor_detail_out_patient_place));
		assertEquals("15元", text(detail, R.id.doctor_detail_out_patient_fee));
		// The scroll view holding the profile is visible once the data has arrived.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.doctor_detail_scroll).getVisibility());
	}

	@Test
	public void searchShowsMatchingDoctorsThenTheEmptyText() {
		DepartmentListActivity departs = Robolectric.buildActivity(DepartmentListActivity.class).setup().get();
		((EditText) departs.findViewById(R.id.search_edit)).setText("骨");
		departs.findViewById(R.id.search_button).performClick();
		Intent intent = shadowOf(departs).getNextStartedActivity();
		assertEquals("骨", intent.getStringExtra("keyword"));

		DoctorSearchActivity search = Robolectric.buildActivity(DoctorSearchActivity.class, intent).setup().get();
		ListView list = waitForRows(search, 2);
		assertEquals("孙伟", rowText(list, 0, R.id.doctor_name));
		assertEquals("马丽", rowText(list, 1, R.id.doctor_name));
		clickRow(list, 1);
		intent = shadowOf(search).getNextStartedActivity();
		assertEquals(DoctorDetailActivity.class.getName(), intent.getComponent().getClassName());
		// The second match opens its detail with class_id 1009.
		assertEquals(1009L, intent.getLongExtra("class_id", 0));

		// 换一个没有医生的关键字
		((EditText) search.findViewById(R.id.search_edit)).setText("眼科");
		search.findViewById(R.id.search_button).performClick();
		// The empty view belongs to the fragment's layout, so it is looked up there rather than in
		// the activity.
		TextView empty = (TextView) fragment(search).getView().findViewById(android.R.id.empty);
		TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
		assertEquals("没有找到相关医生", empty.getText().toString());
		// With no rows, the empty text shows and the list itself is hidden.
		assertTrue(fragment(search).getListView().getVisibility() != View.VISIBLE);
	}

	private static BaseItemListFragment<?, ?, ?> fragment(FragmentActivity activity) {
		// Idling the main looper first lets posted fragment transactions and list updates run, so
		// the lookup sees the current fragment.
		shadowOf(Looper.getMainLooper()).idle();
		return (BaseItemListFragment<?, ?, ?>) activity.getSupportFragmentManager().findFragmentById(R.id.list_container);
	}

	/** 等列表 Fragment 载入 count 行 (不计页脚) */
	private static ListView waitForRows(FragmentActivity activity, int count) {
		// The fragment and its list may not exist yet while loading, so both are null-checked
		// before the row count and visibility are read.
		TestServer.waitFor(() -> {
			BaseItemListFragment<?, ?, ?> f = fragment(activity);
			return f != null && f.getListView() != null && f.getListAdapter().getWrappedAdapter().getCount() == count
					&& f.getListView().getVisibility() == View.VISIBLE;
		});
		// Looks the fragment up again after the wait and returns its list, which is why callers
		// reassign their list after each wait.
		return fragment(activity).getListView();
	}

	private static void clickRow(ListView list, int position) {
		// The position doubles as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	private static String rowText(ListView list, int position, int id) {
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}
}
