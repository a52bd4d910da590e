/*
 * Covers the vaccine pages under Robolectric against TestServer. VaccineActivity turns a picked
 * birth date into a scope extra for VaccineListActivity, or a keyword into VaccineSearchActivity.
 * Their list fragments load rows from the server and open VaccineDetailActivity, and the header
 * button opens the notes page. Rows are read by inflating adapter views directly, and counts come
 * from the fragment's wrapped adapter so a paging footer is not counted.
 */
package zj.health.patient.activitys.healthpedia.vaccine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.TestServer;
import zj.health.patient.activitys.healthpedia.Lists;
import zj.health.patient.ui.BaseItemListFragment;

/**
 * 疫苗: 按出生日期列出疫苗并看详情, 按关键字搜索 (含空关键字的两页), 接种须知
 */
@RunWith(RobolectricTestRunner.class)
public class VaccineTest {

	@Before
	public void setUp() {
		TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void listsTheVaccinesForABirthDateAndShowsOne() {
		VaccineActivity home = Robolectric.buildActivity(VaccineActivity.class).setup().get();
		NumberPicker[] wheels = wheels(home);
		wheels[0].setValue(2024);
		wheels[1].setValue(1);
		wheels[2].setValue(15);

		home.findViewById(R.id.vaccine_now).performClick();
		// The two buttons put different scope extras on their intents; only the intent from
		// vaccine_all, with scope 216, is kept for the list page.
		assertEquals(3L, shadowOf(home).getNextStartedActivity().getLongExtra("scope", 0));
		home.findViewById(R.id.vaccine_all).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals(216L, intent.getLongExtra("scope", 0));

		// 列表与详情都经一次重建 (如旋转), 仍是同一生日与同一疫苗
		VaccineListActivity list = recreated(VaccineListActivity.class, intent);
		ListView lv = Lists.listOf(list);
		// The first page holds 20 rows, counted through the wrapped adapter so the footer is
		// excluded.
		TestServer.waitFor(() -> count(list) == 20);
		// 按应接种日期排列: 出生时, 出生后一个月 (月份 1-12 传给服务器)
		assertEquals("乙肝疫苗（第1剂） 2024-01-15", row(lv, 0, R.id.key) + " " + row(lv, 0, R.id.value));
		// Row 2, not row 1, is the second dose: one month after 2024-01-15 is 2024-02-15.
		assertEquals("乙肝疫苗（第2剂） 2024-02-15", row(lv, 2, R.id.key) + " " + row(lv, 2, R.id.value));

		click(lv, 2);
		Intent detail = shadowOf(list).getNextStartedActivity();
		assertEquals(VaccineDetailActivity.class.getName(), detail.getComponent().getClassName());
		VaccineDetailActivity screen = recreated(VaccineDetailActivity.class, detail);
		assertEquals("乙肝疫苗（第2剂）", ((TextView) screen.findViewById(R.id.header_title)).getText().toString());
		ListView rows = Lists.listOf(screen);
		// The detail rows load asynchronously; 16 is the full count, with a title at row 4 and its
		// content at row 5.
		TestServer.waitFor(() -> rows.getAdapter().getCount() == 16);
		assertEquals("预防疾病", row(rows, 4, R.id.detail_title_text));
		assertEquals("乙型病毒性肝炎", row(rows, 5, R.id.detail_content_text));
	}

	@Test
	public void searchesByKeywordAndAnEmptyKeywordListsAllInTwoPages() {
		VaccineActivity home = Robolectric.buildActivity(VaccineActivity.class).setup().get();
		((EditText) home.findViewById(R.id.search_edit)).setText("卡介");
		home.findViewById(R.id.search_button).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();
		assertEquals("卡介", intent.getStringExtra("keyword"));

		VaccineSearchActivity search = Robolectric.buildActivity(VaccineSearchActivity.class, intent).setup().get();
		ListView lv = Lists.listOf(search);
		// Only one vaccine matches this keyword.
		TestServer.waitFor(() -> count(search) == 1);
		assertEquals("卡介苗", row(lv, 0, R.id.key));
		click(lv, 0);
		Intent detail = shadowOf(search).getNextStartedActivity();
		// Clicking the single match must pass its id 2 and its name in the class_id and class_name
		// extras.
		assertEquals(2L, detail.getLongExtra("class_id", 0));
		assertEquals("卡介苗", detail.getStringExtra("class_name"));

		// 空关键字: 全部 22 种, 每页 20 条, 滚到底取第二页
		((EditText) search.findViewById(R.id.search_edit)).setText("");
		// Searching from the search page reloads the same fragment, so the wait is on this
		// activity and not on a newly started one.
		search.findViewById(R.id.search_button).performClick();
		TestServer.waitFor(() -> count(search) == 20);
		assertEquals("乙肝疫苗（第1剂）", row(lv, 0, R.id.key));
		// Position 20 is the footer after the 20 loaded rows. The selection is made, the main
		// looper runs for 100 ms, and the selection is made again before the second page is
		// awaited.
		lv.setSelection(20);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		lv.setSelection(20);
		// 22 rows in all means the second page adds exactly 2.
		TestServer.waitFor(() -> count(search) == 22);
		// 最后一页: 页脚移除
		assertEquals(22, lv.getAdapter().getCount());
	}

	@Test
	public void headerButtonOpensTheVaccineNotes() {
		VaccineActivity home = Robolectric.buildActivity(VaccineActivity.class).setup().get();
		home.findViewById(R.id.header_right_small).performClick();
		Intent intent = shadowOf(home).getNextStartedActivity();

		VaccineAboutActivity notes = Robolectric.buildActivity(VaccineAboutActivity.class, intent).setup().get();
		ListView lv = (ListView) notes.findViewById(R.id.list_view);
		// The notes come from resources rather than the server, so all 10 rows are present right
		// after setup with no wait.
		assertEquals(10, lv.getAdapter().getCount());
		assertEquals("接种前", row(lv, 0, R.id.detail_title_text));
		// The content under the first title is the first entry of the vaccine_note_content array.
		assertEquals(notes.getResources().getStringArray(R.array.vaccine_note_content)[0],
				row(lv, 1, R.id.detail_content_text));
	}

	private static NumberPicker[] wheels(Activity activity) {
		// Assumes the date picker's first three children are the year, month and day wheels in
		// that order.
		android.view.ViewGroup picker = (android.view.ViewGroup) activity.findViewById(R.id.vaccine_wheel_date_picker);
		return new NumberPicker[] { (NumberPicker) picker.getChildAt(0), (NumberPicker) picker.getChildAt(1),
				(NumberPicker) picker.getChildAt(2) };
	}

	private static BaseItemListFragment<?, ?, ?> fragmentOf(FragmentActivity activity) {
		return (BaseItemListFragment<?, ?, ?>) activity.getSupportFragmentManager().findFragmentById(R.id.list_container);
	}

	private static int count(FragmentActivity activity) {
		// Counts through the wrapped adapter, so a footer added around it is left out.
		return fragmentOf(activity).getListAdapter().getWrappedAdapter().getCount();
	}

	private static String row(ListView lv, int position, int id) {
		View view = lv.getAdapter().getView(position, null, lv);
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	private static void click(ListView lv, int position) {
		// Passes the adapter's own item id, so the click carries the same id a real tap would.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, lv.getAdapter().getItemId(position));
	}

	private static <T extends Activity> T recreated(Class<T> cls, Intent intent) {
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		// Returns the instance after recreate, so the caller's assertions run on the rebuilt
		// activity.
		c.recreate();
		return c.get();
	}
}
