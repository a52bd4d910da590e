/*
 * Drives the symptom self-check screens end to end under Robolectric, with TestServer started
 * before and stopped after each test to answer the screens' requests. Each test starts a screen,
 * acts on its views, then follows the intent that screen fired through next(), which stops the
 * current controller and builds the target activity, so the field current always holds the
 * foreground screen. Taps on the body map go through tap(), which converts coordinates on the
 * 319x580 body image into view pixels. The list helpers wait for the list fragment to load before
 * reading or clicking rows, and page() idles the main looper before it instantiates a question
 * page.
 */
package zj.health.patient.activitys.symptom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zj.health.patient.AppContext;
import zj.health.patient.TestServer;
import zj.health.patient.fragment.BodyFragment;
import zj.health.patient.ui.BaseItemListFragment;
import zj.health.patient.uitls.SharedPresUtils;

/**
 * 症状自查: 人体图 → 部位的症状 → 问题 → 已选症状 → 可能的疾病, 经服务器替身
 */
@RunWith(RobolectricTestRunner.class)
public class SymptomCheckTest {

	/** 当前在前台的界面 */
	private ActivityController<? extends Activity> current;

	@Before
	public void setUp() {
		TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void bodyMapQuestionsAndBasketGiveThePossibleDiseases() {
		SymptomCheckActivity check = start(new Intent(AppContext.appContext(), SymptomCheckActivity.class),
				SymptomCheckActivity.class);
		ActivityController<? extends Activity> map = current;
		BodyPhotoFragment photo = photo(check);
		// 人体图外 (左上角空白): 不是任何部位
		tap(photo.front, 20, 20);
		// A tap outside every region fires no intent, so getNextStartedActivity returns null.
		assertNull(shadowOf(check).getNextStartedActivity());
		// 正面胸部 (部位 3)
		tap(photo.front, 160, 170);
		PossibleSymptomListActivity symptoms = next(check);
		assertEquals(3, symptoms.class_id);
		assertEquals("胸部", title(symptoms));
		// 男, 20 岁: 没有只对女性的 "乳房胀痛"
		assertEquals("[胸痛, 咳嗽, 心悸]", rows(list(symptoms)).toString());

		clickRow(list(symptoms), 1);
		QuestionListActivity questions = next(symptoms);
		assertEquals("咳嗽", title(questions));
		// The question pages come from the server asynchronously, so the test waits until the
		// adapter reports two before page() instantiates them.
		waitForPages(questions, 2);
		QuestionFragment first = page(questions, 0);
		assertEquals("1/2", first.current.getText().toString());
		// On the first page the previous button is disabled and the next button reads 下一题, while
		// the last page's button reads 提交 instead.
		assertFalse(first.last.isEnabled());
		assertEquals("下一题", first.next.getText().toString());
		clickRow(first.listView, 0); // 一天以内 (30211)
		first.next.performClick();
		// Idling runs the page change queued by the click before the current item is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, questions.pager.getCurrentItem());
		QuestionFragment second = page(questions, 1);
		assertEquals("提交", second.next.getText().toString());
		clickRow(second.listView, 1); // 有痰 (30222)
		second.next.performClick();

		PossibleListAcvity basket = next(questions);
		assertEquals("[咳嗽]", rows(basket.listview).toString());
		// The options ticked on both pages are stored on the single basket entry, in the order
		// they were answered.
		assertEquals("[30211, 30222]", basket.datas.get(0).ids.toString());
		// 右上角 "+": 回到人体图再选一个
		basket.findViewById(R.id.header_right_small).performClick();
		Intent again = shadowOf(basket).getNextStartedActivity();
		assertEquals(SymptomCheckActivity.class.getName(), again.getComponent().getClassName());
		// Going back to the map keeps the basket in the app-wide symptom list, which holds the one
		// cough entry.
		assertEquals(1, AppContext.appContext().getSymptomList().size());

		// (CLEAR_TOP + SINGLE_TOP: 栈中原来的人体图回到前台)
		returnTo(map);
		photo.flip.performClick();
		// Idling for a second lets the flip finish, so the front image is hidden and the rear
		// image receives the tap.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, photo.front.getVisibility());
		// 背面同一位置是背部 (部位 6)
		tap(photo.rear, 160, 170);
		symptoms = next(check);
		assertEquals(6, symptoms.class_id);
		assertEquals("[背痛]", rows(list(symptoms)).toString());
		clickRow(list(symptoms), 0);
		questions = next(symptoms);
		waitForPages(questions, 1);
		page(questions, 0).next.performClick();

		basket = next(questions);
		// 症状篮与可能的疾病都经一次重建 (如旋转), 内容不变
		current.recreate();
		basket = (PossibleListAcvity) current.get();
		assertEquals("[咳嗽, 背痛]", rows(basket.listview).toString());
		assertTrue(basket.submit.isEnabled());
		basket.submit.performClick();
		PossibleDiseaseListActivity diseases = next(basket);
		current.recreate();
		diseases = (PossibleDiseaseListActivity) current.get();
		// The ids go out as arrays without spaces: symptoms 302 and 601, and only the cough
		// options, because nothing was ticked on the back-pain page.
		assertEquals("[302,601]", diseases.symptom_id_list);
		assertEquals("[30211,30222]", diseases.question_option_id_list);
		// Submitting empties the app-wide symptom list.
		assertTrue(AppContext.appContext().getSymptomList().isEmpty());
		// 咳嗽 + 有痰: 急性支气管炎在前
		assertEquals("[急性支气管炎, 感冒]", rows(list(diseases)).toString());
	}

	@Test
	public void headerButtonSwapsToThePartListWhoseRowOpensItsSymptoms() {
		SymptomCheckActivity check = start(new Intent(AppContext.appContext(), SymptomCheckActivity.class),
				SymptomCheckActivity.class);
		check.findViewById(R.id.header_right_small).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The header button swaps the map fragment for a BodyFragment in the same container, and
		// the wait expects eight part rows.
		BodyFragment parts = (BodyFragment) check.getSupportFragmentManager().findFragmentById(R.id.list_container);
		TestServer.waitFor(() -> parts.getListView() != null && parts.getListView().getAdapter().getCount() == 8);

		// Row index 3, the fourth part, opens part 4.
		clickRow(parts.getListView(), 3);
		PossibleSymptomListActivity symptoms = next(check);
		assertEquals(4, symptoms.class_id);
		assertEquals("[腹痛, 腹泻, 恶心呕吐]", rows(list(symptoms)).toString());
	}

	@Test
	public void sexAndAgeChosenOnTheMapPickThePartsSymptoms() {
		SymptomCheckActivity check = start(new Intent(AppContext.appContext(), SymptomCheckActivity.class),
				SymptomCheckActivity.class);
		ActivityController<? extends Activity> map = current;
		BodyPhotoFragment photo = photo(check);
		// 年龄弹窗的第 31 项: 50 岁
		photo.age.performClick();
		// The age picker is a popup window, so its list is found through the latest popup and not
		// through the activity.
		ListView ages = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
				.getContentView().findViewById(R.id.list_view);
		// Index 30 is the 31st entry, which stores the age "50" in shared preferences.
		clickRow(ages, 30);
		assertEquals("50", SharedPresUtils.getSymptomAge(check));
		assertTrue(photo.age.getText().toString().contains("50"));
		// 男性 50 岁的盆腔 (部位 8)
		tap(photo.front, 160, 320);
		assertEquals("[尿频尿急, 排尿困难]", rows(list(next(check))).toString());

		returnTo(map);
		// Clicking the sex toggle unchecks it, and the same pelvis tap then yields a different
		// symptom list, one that includes 月经不调.
		photo.sex.performClick();
		assertFalse(photo.sex.isChecked());
		tap(photo.front, 160, 320);
		assertEquals("[月经不调, 尿频尿急]", rows(list(next(check))).toString());
	}

	@Test
	public void anUntickedOptionIsNotSentAndTheLastSymptomCanBeDeleted() {
		// Starts the question screen directly with the class id and name extras; the id is put as
		// a long.
		Intent intent = new Intent(AppContext.appContext(), QuestionListActivity.class)
				.putExtra("class_id", 103L).putExtra("class_name", "耳鸣");
		QuestionListActivity questions = start(intent, QuestionListActivity.class);
		waitForPages(questions, 1);
		QuestionFragment only = page(questions, 0);
		// Clicking the same option twice ticks and then unticks it, so the submitted entry has no
		// ids.
		clickRow(only.listView, 2);
		clickRow(only.listView, 2);
		only.next.performClick();

		PossibleListAcvity basket = next(questions);
		assertEquals("[]", basket.datas.get(0).ids.toString());
		// The row is built from the adapter so its delete button can be clicked; deleting the only
		// entry disables submit and shows the empty view.
		View row = basket.listview.getAdapter().getView(0, null, basket.listview);
		row.findViewById(R.id.list_item_delete).performClick();
		assertEquals(0, basket.listview.getAdapter().getCount());
		assertFalse(basket.submit.isEnabled());
		assertEquals(View.VISIBLE, basket.empty.getVisibility());
	}

	// ---- helpers ----

	private <T extends Activity> T start(Intent intent, Class<T> cls) {
		// The previous controller is paused and stopped as if its screen went to the background;
		// callers that must come back to it keep their own reference.
		if (current != null) {
			current.pause().stop();
		}
		// setup() takes the new activity through create, start, resume and visible.
		ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
		current = c;
		return c.get();
	}

	/** 回到栈中的界面 */
	private void returnTo(ActivityController<? extends Activity> c) {
		current.pause().stop();
		// restart() followed by resume() brings the stopped activity back to the foreground.
		current = c.restart().resume();
	}

	/** from 启动的下一个界面 */
	@SuppressWarnings("unchecked")
	private <T extends Activity> T next(Activity from) {
		// Takes the next started intent from the shadow, and the test fails if the screen fired
		// none.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull(intent);
		try {
			// The unchecked cast relies on the caller's expected type; a wrong T only fails with a
			// ClassCastException at the call site.
			Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return start(intent, cls);
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static BodyPhotoFragment photo(SymptomCheckActivity check) {
		return (BodyPhotoFragment) check.getSupportFragmentManager().findFragmentById(R.id.list_container);
	}

	/** 在人体图 (319x580 坐标) 的 (x, y) 处单击 */
	private static void tap(ImageView image, float x, float y) {
		RectF rect = displayRect(image);
		// Example: if the image is drawn from (0,0) at 638x1160, x=160 maps to 0+160/319*638 =
		// 320.
		float vx = rect.left + x / 319 * rect.width();
		float vy = rect.top + y / 580 * rect.height();
		long t = SystemClock.uptimeMillis();
		// Both events share the same down time and the up event comes 50 ms later, so the view
		// receives a complete tap.
		image.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0));
		image.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, vx, vy, 0));
		// Idling half a second runs the tap handling, which may start the next activity.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
	}

	private static RectF displayRect(ImageView image) {
		// 图片按 fitCenter 显示在视图中
		RectF rect = new RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
		// The image matrix maps the drawable's intrinsic bounds onto the rectangle where it is
		// displayed in the view.
		image.getImageMatrix().mapRect(rect);
		return rect;
	}

	private static String title(Activity a) {
		return ((TextView) a.findViewById(R.id.header_title)).getText().toString();
	}

	/** 界面中列表 Fragment 的列表, 等到它载入 */
	private static ListView list(FragmentActivity a) {
		final BaseItemListFragment<?, ?, ?> f = (BaseItemListFragment<?, ?, ?>) a.getSupportFragmentManager()
				.findFragmentById(R.id.list_container);
		// The wait ends once the fragment has a list view and that view is visible.
		TestServer.waitFor(() -> f.getListView() != null && f.getListView().getVisibility() == View.VISIBLE);
		return f.getListView();
	}

	private static List<String> rows(ListView list) {
		List<String> out = new ArrayList<String>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			Object item = list.getAdapter().getItem(i);
			// A row with a null item, such as the footer, is skipped.
			if (item == null) {
				continue; // 页脚
			}
			View row = list.getAdapter().getView(i, null, list);
			// Plain rows and basket rows with a delete button use different text ids, so the
			// second id is tried when the first is missing.
			TextView text = (TextView) row.findViewById(R.id.list_item_single_key_text);
			if (text == null) {
				text = (TextView) row.findViewById(R.id.list_item_delete_text);
			}
			out.add(text.getText().toString());
		}
		return out;
	}

	private static void clickRow(ListView list, int position) {
		View row = list.getAdapter().getView(position, null, list);
		// performItemClick calls the list's click listener with the row and its adapter id, and
		// the idle runs whatever the click posted.
		list.performItemClick(row, position, list.getAdapter().getItemId(position));
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void waitForPages(final QuestionListActivity questions, final int count) {
		TestServer.waitFor(() -> questions.pager.getAdapter() != null && questions.pager.getAdapter().getCount() == count);
	}

	private static QuestionFragment page(QuestionListActivity questions, int position) {
		shadowOf(Looper.getMainLooper()).idle();
		FragmentStatePagerAdapter adapter = (FragmentStatePagerAdapter) questions.pager.getAdapter();
		// instantiateItem returns the pager's fragment for that position, and the assertion checks
		// that its view has been created.
		QuestionFragment f = (QuestionFragment) adapter.instantiateItem(questions.pager, position);
		assertNotNull(f.getView());
		return f;
	}
}
