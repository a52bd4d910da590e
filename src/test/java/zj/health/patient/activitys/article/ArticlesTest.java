/*
 * Walks the health-news screens against the test server. Tabs of ArticleTabCategroryActivity hold
 * list fragments in a ViewPager, rows start detail activities, and each detail's text is compared
 * with the server's own JSON record for that id. Each click is captured as an Intent through the
 * activity shadow and then passed to a freshly built activity, so every screen is checked on its
 * own. Lists load asynchronously and can carry a loading footer, so waits count only rows that are
 * article models. server() finds the expected record by kind and id in HospitalServer data.
 */
package zj.health.patient.activitys.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Html;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;
import com.pelvofen.widget.PagerSlidingTabStrip;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.HospitalServer;

import zj.health.patient.TestServer;
import zj.health.patient.model.ListItemActicleModel;
import zj.health.patient.ui.BaseItemListFragment;

/**
 * 健康资讯: 分类标签 -> 文章列表 (翻页) -> 详情; 周刊 -> 本期文章; 医药新闻; 旧的分类列表入口
 */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {

	/**
	 * Kept from setUp so expected content is read from the same data the server answers with.
	 */
	private HospitalServer server;

	@Before
	public void setUp() {
		server = TestServer.start();
	}

	@After
	public void tearDown() {
		TestServer.stop();
	}

	@Test
	public void tabListsArticlesFirstRowLargeAndPagesToTheSecondPage() {
		ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
		// 第6个标签: 健康科普 (12), 25 篇, 每页 20
		BaseItemListFragment<?, ?, ?> f = openTab(tabs, 5);
		// This tab uses the multi-type list fragment: row 0 has view type 1, the large row, and
		// the rows after it have type 0.
		assertTrue(f instanceof ArticleMultiListFragment);
		waitForItems(f, 20);
		ListView list = f.getListView();
		assertEquals(1, list.getAdapter().getItemViewType(0));
		assertEquals(0, list.getAdapter().getItemViewType(1));
		// The large first row shows its model's title in its own title view.
		assertEquals(((ListItemActicleModel) list.getItemAtPosition(0)).title,
				text(list.getAdapter().getView(0, null, list), R.id.list_item_article_title_1));

		// Each scroll selects the current last position and runs the looper for 100 ms; two
		// scrolls are what the test uses to load page two, which at 20 per page adds the last 5 of
		// 25 articles.
		scrollToEnd(list);
		scrollToEnd(list);
		waitForItems(f, 25);
		// 最后一页: 只有文章, 没有 "正在加载" 页脚
		assertEquals(25, list.getAdapter().getCount());
	}

	@Test
	public void articleRowOpensItsDetail() {
		ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
		// Tab index 4 lists three articles.
		BaseItemListFragment<?, ?, ?> f = openTab(tabs, 4); // 医院动态 (11)
		waitForItems(f, 3);
		// Row 1's model is read before the click so its id and title can be compared with the
		// detail screen.
		ListItemActicleModel item = (ListItemActicleModel) f.getListView().getItemAtPosition(1);
		Intent intent = click(tabs, f.getListView(), 1);
		assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());

		final ArticleDetailActivity detail = Robolectric.buildActivity(ArticleDetailActivity.class, intent).setup().get();
		// The body text arrives from the server later, so the test waits until it is not empty.
		TestServer.waitFor(() -> detail.body.getText().length() > 0);
		assertEquals("医院动态", headerTitle(detail));
		assertEquals(item.title, detail.title.getText().toString());
		// The server stores HTML; running it through Html.fromHtml gives the plain text that the
		// TextView is expected to show.
		assertEquals(html(server("articles", item.id).optString("content")), detail.body.getText().toString());
		// 来源一行打开客户端下载地址
		detail.from.performClick();
		// Only the VIEW action is checked, not the address it opens.
		assertEquals(Intent.ACTION_VIEW, shadowOf(detail).getNextStartedActivity().getAction());
	}

	@Test
	public void weeklyIssueListsItsItemsAndAnItemOpens() {
		ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
		// Rows in the weekly tab open WeekArticleDetailActivity, not the normal article detail.
		BaseItemListFragment<?, ?, ?> f = openTab(tabs, 0); // 健康周刊 (1)
		waitForItems(f, 2);
		ListItemActicleModel issue = (ListItemActicleModel) f.getListView().getItemAtPosition(0);
		Intent intent = click(tabs, f.getListView(), 0);
		assertEquals(WeekArticleDetailActivity.class.getName(), intent.getComponent().getClassName());

		final WeekArticleDetailActivity week = Robolectric.buildActivity(WeekArticleDetailActivity.class, intent).setup().get();
		// 头部 (本期介绍) + 本期 2 篇
		TestServer.waitFor(() -> week.listview.getAdapter() != null);
		// Three rows: the issue header at position 0 and the issue's two items at 1 and 2.
		assertEquals(3, week.listview.getAdapter().getCount());
		View head = week.listview.getAdapter().getView(0, null, week.listview);
		assertEquals(issue.title, text(head, R.id.article_detail_title));
		assertEquals(html(server("articles", issue.id).optString("content")), text(head, R.id.article_body));

		// Position 1 is the first item of the issue, because the header takes position 0.
		ListItemActicleModel item = (ListItemActicleModel) week.listview.getItemAtPosition(1);
		shadowOf(week.listview).performItemClick(1);
		Intent inner = shadowOf(week).getNextStartedActivity();
		assertEquals(WeekArticleDetail2Activity.class.getName(), inner.getComponent().getClassName());
		final WeekArticleDetail2Activity detail = Robolectric.buildActivity(WeekArticleDetail2Activity.class, inner).setup().get();
		TestServer.waitFor(() -> detail.body.getText().length() > 0);
		assertEquals(item.title, detail.title.getText().toString());
		// Items inside an issue are looked up among the news records, while the issue itself comes
		// from articles.
		assertEquals(html(server("news", item.id).optString("content")), detail.body.getText().toString());
	}

	@Test
	public void medicineNewsTabOpensANewsItem() {
		ArticleTabCategroryActivity tabs = Robolectric.buildActivity(ArticleTabCategroryActivity.class).setup().get();
		BaseItemListFragment<?, ?, ?> f = openTab(tabs, 2); // 医药新闻 (3)
		// Rows of MedicineListFragment show the title in the single-key text view.
		assertTrue(f instanceof MedicineListFragment);
		waitForItems(f, 4);
		ListItemActicleModel item = (ListItemActicleModel) f.getListView().getItemAtPosition(0);
		assertEquals(item.title, text(f.getListView().getAdapter().getView(0, null, f.getListView()),
				R.id.list_item_single_key_text));
		Intent intent = click(tabs, f.getListView(), 0);
		assertEquals(MedinineNewsDetailActivity.class.getName(), intent.getComponent().getClassName());

		final MedinineNewsDetailActivity detail = Robolectric.buildActivity(MedinineNewsDetailActivity.class, intent).setup().get();
		TestServer.waitFor(() -> detail.body.getText().length() > 0);
		JSONObject news = server("news", item.id);
		assertEquals(html(news.optString("content")), detail.body.getText().toString());
		// The source line is expected with this prefix, as the screen shows it.
		assertEquals("来源: " + news.optString("source"), detail.from.getText().toString());
	}

	@Test
	public void categoryListOpensTheCategorysArticles() {
		ArticleCategoryActivity categories = Robolectric.buildActivity(ArticleCategoryActivity.class).setup().get();
		// The old category list has eight entries; position 5 carries class_id 12, the same
		// category as tab 5 in the tabbed screen.
		assertEquals(8, categories.listview.getAdapter().getCount());
		shadowOf(categories.listview).performItemClick(5);
		Intent intent = shadowOf(categories).getNextStartedActivity();
		assertEquals(ArticleListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(12, intent.getIntExtra("class_id", 0));

		ArticleListActivity list = Robolectric.buildActivity(ArticleListActivity.class, intent).setup().get();
		assertEquals("健康科普", text(list.getWindow().getDecorView(), R.id.header_title));
		// The list fragment lives in list_container in this activity.
		BaseItemListFragment<?, ?, ?> f = (BaseItemListFragment<?, ?, ?>) list.getSupportFragmentManager()
				.findFragmentById(R.id.list_container);
		waitForItems(f, 20);
		// 健康科普不是医药新闻: 行打开文章详情
		Intent detail = click(list, f.getListView(), 0);
		assertEquals(ArticleDetailActivity.class.getName(), detail.getComponent().getClassName());
	}

	/**
	 * Clicks the tab title at position inside the strip's first child, runs pending main-looper
	 * work and checks that the ViewPager moved. The fragment is found by the tag that
	 * FragmentPagerAdapter gives its pages, "android:switcher:" + pager id + ":" + position, so
	 * this relies on the pager naming its fragments that way.
	 */
	private static BaseItemListFragment<?, ?, ?> openTab(FragmentActivity activity, int position) {
		PagerSlidingTabStrip strip = (PagerSlidingTabStrip) activity.findViewById(R.id.tabs);
		((ViewGroup) strip.getChildAt(0)).getChildAt(position).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
		assertEquals(position, pager.getCurrentItem());
		return (BaseItemListFragment<?, ?, ?>) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
	}

	private static void waitForItems(final BaseItemListFragment<?, ?, ?> f, final int count) {
		// The ListView is null until the fragment has created its view, and the count leaves out
		// footers and any rows that are not articles.
		TestServer.waitFor(() -> f.getListView() != null && countItems(f.getListView()) == count);
	}

	private static int countItems(ListView list) {
		int n = 0;
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			if (list.getItemAtPosition(i) instanceof ListItemActicleModel) {
				n++;
			}
		}
		return n;
	}

	/**
	 * performItemClick runs the list's item-click listener; the started Intent is taken off the
	 * shadow and is null if nothing was started.
	 */
	private static Intent click(Activity activity, ListView list, int position) {
		shadowOf(list).performItemClick(position);
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void scrollToEnd(ListView list) {
		// Selecting the last adapter position, which may be a footer, brings it into view, and 100
		// ms of looper time lets scroll listeners and posted work run.
		list.setSelection(list.getAdapter().getCount() - 1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String headerTitle(Activity activity) {
		return text(activity.getWindow().getDecorView(), R.id.header_title);
	}

	private static String html(String content) {
		return Html.fromHtml(content).toString();
	}

	/**
	 * Linear search by id; an unknown id fails with the kind and id in the message.
	 */
	private JSONObject server(String kind, long id) {
		JSONArray rows = server.data(kind);
		for (int i = 0; i < rows.length(); i++) {
			if (rows.optJSONObject(i).optLong("id") == id) {
				return rows.optJSONObject(i);
			}
		}
		throw new AssertionError(kind + " " + id);
	}
}
