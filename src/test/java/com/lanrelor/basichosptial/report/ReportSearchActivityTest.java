/*
 * Drives the report search form end to end under Robolectric against the HospitalServer that
 * TestServer restarts before each test, so every test sees freshly loaded data. The helper search
 * fills the form and returns the Intent it launches, and open checks that Intent's target before
 * building the activity. The helpers fragment, row, click and text then read or tap the paged
 * list. Results arrive asynchronously, so each test waits through TestServer.waitFor for a visible
 * UI condition before asserting anything.
 */
package com.lanrelor.basichosptial.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.basichosptial.adapter.ListItemAssayItemAdapter;
import com.lanrelor.basichosptial.model.PhysicalAssayDetailMode;
import com.lanrelor.jiangsu.jingjiangrenmin.R;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.patient.TestServer;
import zj.health.patient.ui.PagedItemFragment;

/**
 * 报告查询: 从查询表单到各种报告, 病人王小明 / 就诊卡 A10000001 (服务器替身的数据)
 */
@RunWith(RobolectricTestRunner.class)
public class ReportSearchActivityTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void labReportListLeadsToItsResults() {
        ReportListActivity list = open(search("王小明", "A10000001", R.id.report_search_jy), ReportListActivity.class);
        PagedItemFragment<?> f = fragment(list);
        // The list becoming visible is the signal that the first page has loaded, and only after
        // it are rows counted.
        TestServer.waitFor(() -> f.getListView().getVisibility() == View.VISIBLE);
        // 新的在前, 没有 "正在加载更多" 页脚
        assertEquals(3, f.getListView().getAdapter().getCount());
        assertEquals("尿常规", text(row(f, 0), R.id.key));

        // Tapping row 0 opens the lab detail of the newest report. Waiting for three item rows
        // means the info block and the item list have both been filled.
        ReportJYDetailActivity detail = open(click(list, f, 0), ReportJYDetailActivity.class);
        TestServer.waitFor(() -> detail.listItem.getChildCount() == 3);
        assertEquals("尿液", text(detail.infoItem.getChildAt(0), R.id.value));
        // Item 2 carries an abnormal flag, so its status image has a drawable, while item 0's
        // stays null. The adapter sets or leaves out the marker per item.
        View item = detail.listItem.getChildAt(2);
        assertEquals("尿比重", text(item, R.id.report_jy_item_name));
        assertEquals("参考值: 1.003-1.030", text(item, R.id.report_jy_item_reference));
        assertNotNull(((ImageView) item.findViewById(R.id.report_jy_item_status)).getDrawable());
        assertNull(((ImageView) detail.listItem.getChildAt(0).findViewById(R.id.report_jy_item_status)).getDrawable());
    }

    @Test
    public void examReportListLeadsToItsImpression() {
        ReportListActivity list = open(search("王小明", "A10000001", R.id.report_search_jc), ReportListActivity.class);
        PagedItemFragment<?> f = fragment(list);
        TestServer.waitFor(() -> f.getListView().getVisibility() == View.VISIBLE);
        assertEquals(2, f.getListView().getAdapter().getCount());
        assertEquals("腹部彩超", text(row(f, 0), R.id.value));

        ReportJCDetailActivity detail = open(click(list, f, 0), ReportJCDetailActivity.class);
        // The exam detail shows its data by setting an adapter, so a non-null adapter is the load
        // signal. getView(0, null, ...) builds the first row fresh instead of reading an on-screen
        // child.
        TestServer.waitFor(() -> detail.listview.getAdapter() != null);
        View impression = detail.listview.getAdapter().getView(0, null, detail.listview);
        assertEquals("检查结论", text(impression, R.id.key));
        assertEquals("轻度脂肪肝，胆、胰、脾未见明显异常。", text(impression, R.id.value));
    }

    @Test
    public void physicalAssaySheetShowsItsFieldsAndItems() throws Exception {
        ReportPhysicalAssayActivity a = open(search("王小明", "A10000001", R.id.report_search_assay),
                ReportPhysicalAssayActivity.class);
        // Four item rows mark the load. By then assayInfo holds 11 field rows, the first being the
        // sheet number.
        TestServer.waitFor(() -> a.itemList.getChildCount() == 4);
        assertEquals(11, a.assayInfo.getChildCount());
        assertEquals("TJ20240310001", text(a.assayInfo.getChildAt(0), R.id.value));
        View high = a.itemList.getChildAt(1);
        assertEquals("中性粒细胞百分比", text(high, R.id.item_name));
        assertEquals("40-75", text(high, R.id.item_range));
        assertNotNull(((ImageView) high.findViewById(R.id.item_state)).getDrawable());
        // 高的一行被复用给没有状态的一项: 标记清掉
        ListItemAssayItemAdapter adapter = new ListItemAssayItemAdapter(a, Arrays.asList(
                new PhysicalAssayDetailMode(new JSONObject().put("state", "H")),
                new PhysicalAssayDetailMode(new JSONObject())));
        // The flagged row from getView(0) is passed back as convertView for position 1, which has
        // no state. This checks that the adapter clears the recycled marker instead of keeping the
        // "H" image.
        View row = adapter.getView(1, adapter.getView(0, null, a.itemList), a.itemList);
        assertNull(((ImageView) row.findViewById(R.id.item_state)).getDrawable());
    }

    @Test
    public void physicalExaminationSheetShowsItsConclusion() {
        ReportPhysicalExaminationActivity a = open(search("王小明", "A10000001", R.id.report_search_exam),
                ReportPhysicalExaminationActivity.class);
        // All three TextViews start empty, so a non-empty report name shows the sheet has arrived.
        TestServer.waitFor(() -> a.reportName.getText().length() > 0);
        assertEquals("内科检查", a.reportName.getText().toString());
        assertEquals("2024-03-10", a.reportDate.getText().toString());
        assertEquals("未见明显异常，建议每年体检一次。", a.reportConclusion.getText().toString());
    }

    @Test
    public void anUnknownPatientFindsNoReports() {
        // A name the server doesn't know, with a valid card number, yields no rows. The fragment's
        // android.R.id.empty view becoming visible is what the test waits for.
        ReportListActivity list = open(search("李四", "A10000001", R.id.report_search_jy), ReportListActivity.class);
        PagedItemFragment<?> f = fragment(list);
        View empty = f.getView().findViewById(android.R.id.empty);
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, f.getListView().getAdapter().getCount());
    }

    @Test
    public void anEmptyNameOrCodeGetsItsMessage() {
        // Validation runs on submit before any request. With the name blank the name toast appears
        // first. Then a code of a single space is refused like an empty one, and neither attempt
        // launches an activity.
        ReportSearchActivity a = Robolectric.buildActivity(ReportSearchActivity.class).setup().get();
        a.code.setText("A10000001");
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        a.name.setText("王小明");
        a.code.setText(" ");
        a.findViewById(R.id.submit).performClick();
        assertEquals("请输入就诊卡号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** 填表, 选种类, 点查询; 返回表单打开的 Intent */
    private static Intent search(String name, String code, int kind) {
        // type.check(kind) selects the report kind by radio id before submit. If submit launches
        // nothing, next is null and the test fails with a NullPointerException on the extra
        // lookup. The patientName extra confirms the typed name was passed on.
        ReportSearchActivity a = Robolectric.buildActivity(ReportSearchActivity.class).setup().get();
        a.name.setText(name);
        a.code.setText(code);
        a.type.check(kind);
        a.findViewById(R.id.submit).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(name, next.getStringExtra("patientName"));
        return next;
    }

    private static <T extends Activity> T open(Intent intent, Class<T> expected) {
        // Comparing the component class first makes a wrong target fail here. setup() then runs
        // the new activity through create, start and resume with that Intent.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    private static PagedItemFragment<?> fragment(ReportListActivity a) {
        // The fragment is looked up by its container id until it exists. The cast fails if a
        // fragment of another type sits there.
        TestServer.waitFor(() -> a.getSupportFragmentManager().findFragmentById(R.id.list_container) != null);
        return (PagedItemFragment<?>) a.getSupportFragmentManager().findFragmentById(R.id.list_container);
    }

    private static View row(PagedItemFragment<?> f, int position) {
        ListView lv = f.getListView();
        // A null convertView makes the adapter build a new row rather than return one on screen.
        // click passes this row as the clicked view.
        return lv.getAdapter().getView(position, null, lv);
    }

    /** 点列表的一行; 返回打开的 Intent */
    private static Intent click(Activity a, PagedItemFragment<?> f, int position) {
        ListView lv = f.getListView();
        // performItemClick returns true only when an item click listener handled it, so the
        // assertion proves the list is wired. The position doubles as the row id.
        assertTrue(lv.performItemClick(row(f, position), position, position));
        return shadowOf(a).getNextStartedActivity();
    }

    private static String text(View row, int id) {
        // A missing id or a non-TextView view makes this throw, failing the test.
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
