/*
 * Walks the medicine pages of DiseaseByBodyListActivity under Robolectric against TestServer,
 * which each test starts before and stops after. An intent holding only a name yields the list of
 * classes. Clicking a class hands back an intent that, built into the same activity again, lists
 * that class's medicines.
 */
package zj.health.patient.activitys.healthpedia.medicine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.TestServer;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity;
import zj.health.patient.activitys.healthpedia.Lists;

/**
 * 药品: DiseaseByBodyListActivity 无 id 时列出药品分类 (Z004001), 分类打开它的药品 (Z004002)
 */
@RunWith(RobolectricTestRunner.class)
public class MedicineJobsTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @After
    public void tearDown() {
        TestServer.stop();
    }

    @Test
    public void aClassListsItsMedicines() {
        Intent start = new Intent().putExtra("name", "药品查询");
        FragmentActivity classes = Robolectric.buildActivity(DiseaseByBodyListActivity.class, start).setup().get();
        ListView list = Lists.listOf(classes);
        // The rows arrive asynchronously from the server, so the test waits until the adapter
        // holds all four classes before reading row 1.
        TestServer.waitFor(() -> list.getAdapter().getCount() == 4);
        assertEquals("消化系统用药", Lists.texts(list.getAdapter()).get(1));

        // Clicking row 1 only returns the intent; its id extra of 2 is what selects the medicines
        // on the next page.
        Intent intent = Lists.click(classes, list, 1);
        assertEquals(2L, intent.getLongExtra("id", 0));
        FragmentActivity medicines = Robolectric.buildActivity(DiseaseByBodyListActivity.class, intent).setup().get();
        assertEquals("消化系统用药", Lists.title(medicines));
        ListView rows = Lists.listOf(medicines);
        // Waits for any row rather than a count, then checks the exact two names in order.
        TestServer.waitFor(() -> !Lists.texts(rows.getAdapter()).isEmpty());
        assertEquals(Arrays.asList("蒙脱石散", "奥美拉唑肠溶胶囊"), Lists.texts(rows.getAdapter()));
    }
}
