/*
 * Tests the More section under Robolectric. setUp starts TestServer, keeping the HospitalServer it
 * returns so tests can seed and read its data tables, and builds a fresh MoreMainActivity. Screens
 * are reached with open, which checks the started intent's target. The update check is awaited
 * through the latest alert dialog, and dialog buttons go through press so their clicks are
 * delivered.
 */
package zj.health.patient.activitys.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.HospitalServer;
import zj.health.patient.TestServer;
import zj.health.patient.activitys.HomeActivity;
import zj.health.patient.activitys.WebClientActivity;

/**
 * 更多: 版本与服务条款, 意见反馈, 检查更新, 经服务器替身
 */
@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    /**
     * Holds the data tables that the feedback tests read and that publish writes before an update
     * check.
     */
    private HospitalServer server;
    private MoreMainActivity more;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start();
        more = Robolectric.buildActivity(MoreMainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void showsVersionAndOpensServiceTerms() {
        // The version label shows 1.0, the same version that appears in the feedback suffix.
        assertEquals("当前版本: 1.0", text(more, R.id.more_version_name));
        WebClientActivity web = open(more, R.id.more_service_role, WebClientActivity.class);
        assertEquals("服务条款", text(web, R.id.header_title));
        // The terms page loads a URL with hospitalId 3011, the hospital number also written into
        // feedback.
        assertEquals("http://wap.portal.example/hospitalDisclaimer.htm?hospitalId=3011",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void disclaimerShowsItsText() {
        MoreDisclaimerActivity d = Robolectric.buildActivity(MoreDisclaimerActivity.class).setup().get();
        assertEquals("服务条款", text(d, R.id.header_title));
        assertTrue(text(d, R.id.more_disclaimer_text).contains("仅供参考"));
    }

    @Test
    public void feedbackIsSentWithVersionAndHospital() throws Exception {
        FeedBackActivity f = open(more, R.id.more_feedback, FeedBackActivity.class);
        Button submit = (Button) f.findViewById(R.id.feedback_submit);
        // Submit starts disabled and is enabled once both content and contact are filled in.
        assertFalse(submit.isEnabled());
        ((EditText) f.findViewById(R.id.feedback_content)).setText("挂号页面字太小");
        ((EditText) f.findViewById(R.id.feedback_userinfo)).setText("user@example.com");
        assertTrue(submit.isEnabled());
        submit.performClick();
        // Sending is asynchronous; the activity finishing marks the server's answer, after which
        // the thanks toast is checked.
        TestServer.waitFor(f::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JSONObject row = server.data("feedback").getJSONObject(0);
        // The stored content is the typed text, a newline, and then a suffix with the client kind,
        // hospital 3011 and version 1.0.
        assertEquals("挂号页面字太小\n[安卓客户端, 医院3011](1.0)", row.getString("content"));
        assertEquals("user@example.com", row.getString("contact_way"));
    }

    @Test
    public void badContactIsNotSent() {
        FeedBackActivity f = open(more, R.id.more_feedback, FeedBackActivity.class);
        EditText content = (EditText) f.findViewById(R.id.feedback_content);
        EditText contact = (EditText) f.findViewById(R.id.feedback_userinfo);
        content.setText("建议增加夜间门诊");
        // Seven digits count as neither a phone number nor an email, so the check fails before
        // anything is sent: the activity stays open and the feedback table stays empty.
        contact.setText("1380000");
        f.findViewById(R.id.feedback_submit).performClick();
        assertEquals("请输入正确的手机号码或电子邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(f.isFinishing());
        assertEquals(0, server.data("feedback").length());
    }

    @Test
    public void newerVersionOffersTheDownload() throws Exception {
        // 1.1 is newer than the running 1.0 and not forced, so the dialog offers the download.
        publish("1.1", false);
        AlertDialog dialog = checkForUpdate();
        assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle().toString());
        assertEquals("修正了已知问题", shadowOf(dialog).getMessage().toString());
        // The positive button opens the published link with ACTION_VIEW and leaves the More page
        // running.
        press(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent download = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://www.hospital.example/app/patient-1.1.apk", download.getDataString());
        assertFalse(more.isFinishing());
    }

    @Test
    public void sameVersionIsCurrent() {
        // Nothing is published here, so the check ends with a toast and must show no dialog.
        more.findViewById(R.id.more_update).performClick();
        TestServer.waitFor(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void declinedForcedUpdateClosesTheApp() throws Exception {
        // A forced 2.0 gives a dialog whose negative button exits; pressing it finishes this
        // activity and starts HomeActivity with exit set to true.
        publish("2.0", true);
        AlertDialog dialog = checkForUpdate();
        Button exit = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("退出应用", exit.getText().toString());
        press(exit);
        assertTrue(more.isFinishing());
        Intent home = shadowOf(more).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("exit", false));
    }

    /** 服务器上发布一个新版本 */
    private void publish(String edition, boolean force) throws Exception {
        JSONArray versions = server.data("app_versions");
        // Appends a version entry with edition, force flag, notes and a download link whose file
        // name ends in the edition.
        versions.put(new JSONObject().put("edition", edition).put("force", force).put("content", "修正了已知问题")
                .put("link", "http://www.hospital.example/app/patient-" + edition + ".apk"));
    }

    private AlertDialog checkForUpdate() {
        more.findViewById(R.id.more_update).performClick();
        // The check is answered asynchronously, so this waits until a dialog exists and then
        // returns it.
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** 对话框的按钮: 点击经主线程的消息送达 */
    private static void press(Button button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** 点击后打开的界面 */
    private static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        // Takes the next started intent, checks that it targets cls, and builds that screen from
        // it so its extras arrive.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
