/*
 * Follows the lab-test screens, which are all AssayListActivity instances told apart by their
 * launching Intent: classes, sub-classes, items and an item's detail. next() waits for a level's
 * rows, checks the row name, clicks it and builds the next activity from the Intent, then asserts
 * that its header shows the clicked name. The search test starts the same activity from the search
 * Intent, and an empty keyword is refused with a toast. Detail screens are read through the title
 * and content views of their adapter rows.
 */
package zj.health.patient.activitys.healthpedia.assay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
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
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.TestServer;
import zj.health.patient.activitys.healthpedia.Lists;

/**
 * 检验项目: 三层分类到项目详情 (Z006001 - Z006005), 按关键字搜索 (Z006004)
 */
@RunWith(RobolectricTestRunner.class)
public class AssayJobsTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void threeLevelsDownToAnItemsDetail() {
        FragmentActivity classes = Robolectric.buildActivity(AssayListActivity.class).setup().get();
        assertEquals("化验项目查询", Lists.title(classes));
        // 生化检查 -> 血脂 -> 总胆固醇
        FragmentActivity second = next(classes, 3, 2, "生化检查");
        // The clicked class goes on as class_id; "生化检查" sits at position 2 and has id 3.
        assertEquals(3L, second.getIntent().getLongExtra("class_id", 0));
        FragmentActivity items = next(second, 3, 2, "血脂");
        // The test waits for both items and checks their order before it goes into the first one.
        TestServer.waitFor(() -> Lists.texts(Lists.listOf(items).getAdapter()).size() == 2);
        assertEquals(Arrays.asList("总胆固醇（TC）", "甘油三酯（TG）"), Lists.texts(Lists.listOf(items).getAdapter()));
        FragmentActivity detail = next(items, 2, 0, "总胆固醇（TC）");
        ListAdapter rows = Lists.listOf(detail).getAdapter();
        // The detail list has six rows; row 2 is the reference-value heading and row 3 holds its
        // content.
        TestServer.waitFor(() -> rows.getCount() == 6);
        assertEquals("参考值", row(rows, 2, R.id.detail_title_text));
        assertEquals("<5.2mmol/L", row(rows, 3, R.id.detail_content_text));
    }

    @Test
    public void searchOpensTheMatchesAndAMatchsDetail() {
        FragmentActivity classes = Robolectric.buildActivity(AssayListActivity.class).setup().get();
        ((EditText) classes.findViewById(R.id.search_edit)).setText("血小板");
        classes.findViewById(R.id.search_button).performClick();
        // The search button starts a new AssayListActivity Intent instead of filtering in place,
        // and building that activity shows the search title.
        Intent intent = shadowOf(classes).getNextStartedActivity();
        FragmentActivity search = Robolectric.buildActivity(AssayListActivity.class, intent).setup().get();
        assertEquals("化验项目搜索", Lists.title(search));
        // The keyword has exactly one match, at position 0.
        FragmentActivity detail = next(search, 1, 0, "血小板计数（PLT）");
        ListAdapter rows = Lists.listOf(detail).getAdapter();
        TestServer.waitFor(() -> rows.getCount() == 6);
        assertEquals("125-350×10^9/L", row(rows, 3, R.id.detail_content_text));
    }

    @Test
    public void anEmptyKeywordIsNotSearched() {
        FragmentActivity classes = Robolectric.buildActivity(AssayListActivity.class).setup().get();
        // With nothing typed, the click starts nothing and only shows a toast.
        classes.findViewById(R.id.search_button).performClick();
        assertNull(shadowOf(classes).getNextStartedActivity());
        assertEquals("请输入化验项目名称", ShadowToast.getTextOfLatestToast());
    }

    /** 等列表有 count 行, 点第 position 行 (文字为 name), 打开下一层 */
    private static FragmentActivity next(FragmentActivity activity, int count, int position, String name) {
        // The wait uses the count of row texts, not getCount, so a footer does not stop it from
        // ending.
        ListView list = Lists.listOf(activity);
        TestServer.waitFor(() -> Lists.texts(list.getAdapter()).size() == count);
        assertEquals(name, Lists.texts(list.getAdapter()).get(position));
        Intent intent = Lists.click(activity, list, position);
        // Every level, including the detail, is the same activity class, set up from the Intent.
        FragmentActivity next = Robolectric.buildActivity(AssayListActivity.class, intent).setup().get();
        assertEquals(name, Lists.title(next));
        return next;
    }

    private static String row(ListAdapter rows, int position, int textId) {
        // Builds the row fresh and reads the given text view; this throws if the row does not have
        // that view.
        View row = rows.getView(position, null, null);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }
}
