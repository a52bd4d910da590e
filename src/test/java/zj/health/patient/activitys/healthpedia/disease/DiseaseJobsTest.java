/*
 * Goes from the disease category screen to diseases through each of its four rows (common, body
 * part, first letter, department) and through its search bar, with the test server answering.
 * open() clicks a category row, checks which class was started and builds that activity from the
 * Intent; search() does the same through the search button and also checks the keyword extra.
 * Lists fill asynchronously, so each check first waits on a row count or on non-empty row texts
 * from the Lists helpers. The department list grows in place before any Intent is started.
 */
package zj.health.patient.activitys.healthpedia.disease;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static zj.health.patient.activitys.healthpedia.Lists.click;
import static zj.health.patient.activitys.healthpedia.Lists.listOf;
import static zj.health.patient.activitys.healthpedia.Lists.text;
import static zj.health.patient.activitys.healthpedia.Lists.texts;
import static zj.health.patient.activitys.healthpedia.Lists.title;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import zj.health.patient.TestServer;

/**
 * 疾病查询: 分类页的四种查找与搜索, 经服务器替身到疾病
 */
@RunWith(RobolectricTestRunner.class)
public class DiseaseJobsTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void commonDiseases() {
        Activity common = open(category(), 0, DiseaseCommonListActivity.class);
        ListView list = (ListView) common.findViewById(R.id.list_view);
        // The adapter is set only when data arrives, so null means the list is still loading.
        TestServer.waitFor(() -> list.getAdapter() != null);
        // The eight common diseases, in the order the server gives them.
        assertEquals(Arrays.asList("高血压", "感冒", "冠心病", "急性胃肠炎", "颈椎病", "腰椎间盘突出症", "尿路感染", "小儿腹泻"),
                texts(list.getAdapter()));
    }

    @Test
    public void diseasesOfABodyPart() {
        FragmentActivity body = (FragmentActivity) open(category(), 1, DiseaseBodyListActivity.class);
        ListView parts = listOf(body);
        // All eight body-part rows must be present before the click.
        TestServer.waitFor(() -> parts.getAdapter().getCount() == 8);
        // 第4行 "腹部" (id 4): BodyFragment 发出 BodyEvent, 打开该部位的疾病
        Intent intent = click(body, parts, 3);
        assertEquals(DiseaseByBodyActivity.class.getName(), intent.getComponent().getClassName());
        // The body part's id goes out as class_id, and its name becomes the header title.
        assertEquals(4L, intent.getLongExtra("class_id", 0));
        FragmentActivity diseases = Robolectric.buildActivity(DiseaseByBodyActivity.class, intent).setup().get();
        assertEquals("腹部", title(diseases));
        ListView list = listOf(diseases);
        TestServer.waitFor(() -> !texts(list.getAdapter()).isEmpty());
        assertEquals(Arrays.asList("急性胃肠炎", "胃溃疡", "急性阑尾炎", "小儿腹泻"), texts(list.getAdapter()));
    }

    @Test
    public void diseasesByLetterWithTheirLetterAndANameFilter() {
        Activity letters = open(category(), 2, DiseaseLetterListActivity.class);
        StickyListHeadersListView list = (StickyListHeadersListView) letters.findViewById(R.id.list_view);
        // 18 rows is the full disease count, the same number an empty-keyword search returns.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 18);
        // 按首字母分组: 第一组 "G"
        View header = list.getAdapter().getHeaderView(0, null, list);
        assertEquals("G", ((TextView) header.findViewById(R.id.sticky_header)).getText().toString());
        assertEquals("高血压", text(list.getAdapter(), 0));

        ((EditText) letters.findViewById(R.id.search_edit)).setText("胃");
        // Typing alone filters the list, with no button press, down to names containing the
        // character.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("急性胃肠炎", "胃溃疡"), texts(list.getAdapter()));
    }

    @Test
    public void diseasesOfADepartment() {
        FragmentActivity departs = (FragmentActivity) open(category(), 3, DiseaseDepartFristListActivity.class);
        TestServer.waitFor(() -> listOf(departs).getAdapter().getCount() == 3);
        // "内科" 打开它的科室, "消化内科" (id 103) 打开该科室的疾病
        assertEquals(null, click(departs, listOf(departs), 0));
        TestServer.waitFor(() -> listOf(departs).getAdapter().getCount() == 4);
        assertEquals("消化内科", text(listOf(departs).getAdapter(), 2));
        // The sub-department row starts its disease list, with id 103 as class_id.
        Intent intent = click(departs, listOf(departs), 2);
        assertEquals(DiseaseByDepartActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(103L, intent.getLongExtra("class_id", 0));
        FragmentActivity diseases = Robolectric.buildActivity(DiseaseByDepartActivity.class, intent).setup().get();
        assertEquals("消化内科", title(diseases));
        ListView list = listOf(diseases);
        TestServer.waitFor(() -> !texts(list.getAdapter()).isEmpty());
        assertEquals(Arrays.asList("急性胃肠炎", "胃溃疡"), texts(list.getAdapter()));
    }

    @Test
    public void searchWithAMatchThenWithNone() {
        Activity search = search("胃");
        ListView list = (ListView) search.findViewById(R.id.list_view);
        TestServer.waitFor(() -> list.getAdapter() != null);
        assertEquals(Arrays.asList("急性胃肠炎", "胃溃疡"), texts(list.getAdapter()));

        // 在搜索页换个关键字: 没有匹配时显示空视图的文字
        ((EditText) search.findViewById(R.id.search_edit)).setText("骨折");
        // On the search page the button reruns the query in place, so the same list is watched
        // instead of a new Intent.
        search.findViewById(R.id.search_button).performClick();
        TestServer.waitFor(() -> list.getAdapter().getCount() == 0);
        // When nothing matches, the empty view is shown with its message.
        TextView empty = (TextView) search.findViewById(R.id.emptyview);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("没有找到相关疾病", empty.getText().toString());
    }

    @Test
    public void searchWithAnEmptyKeywordListsAllDiseases() {
        Activity search = search("");
        ListView list = (ListView) search.findViewById(R.id.list_view);
        TestServer.waitFor(() -> list.getAdapter() != null);
        // An empty keyword is still sent as a search and returns every disease: 18, as in the
        // letter list.
        assertEquals(18, list.getAdapter().getCount());
    }

    /** 在分类页的搜索栏输入并搜索, 打开搜索页 */
    private static Activity search(String keyword) {
        // Each call builds a new category activity; the keyword, even an empty one, must arrive
        // unchanged as the "keyword" extra.
        Activity category = category();
        ((EditText) category.findViewById(R.id.search_edit)).setText(keyword);
        category.findViewById(R.id.search_button).performClick();
        Intent intent = shadowOf(category).getNextStartedActivity();
        assertEquals(keyword, intent.getStringExtra("keyword"));
        return Robolectric.buildActivity(DiseaseSearchActivity.class, intent).setup().get();
    }

    private static Activity category() {
        return Robolectric.buildActivity(DiseaseCategroyListActivity.class).setup().get();
    }

    /** 点分类页的第 position 行, 打开它启动的页面 */
    private static <T extends Activity> T open(Activity category, int position, Class<T> expected) {
        // The click goes through Lists.click, which idles the looper before reading the started
        // Intent.
        ListView list = (ListView) category.findViewById(R.id.list_view);
        Intent intent = click(category, list, position);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }
}
