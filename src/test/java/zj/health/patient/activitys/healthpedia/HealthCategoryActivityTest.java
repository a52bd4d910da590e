/*
 * Checks that the health encyclopedia hub lists five entries and that each row's label and started
 * screen match. The medicine entry opens DiseaseByBodyListActivity with id 0 and its name as
 * extras. No test server is started, because only local adapter rows and captured Intents are
 * inspected.
 */
package zj.health.patient.activitys.healthpedia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrelor.jiangsu.jingjiangrenmin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.patient.activitys.healthpedia.assay.AssayListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseByBodyListActivity;
import zj.health.patient.activitys.healthpedia.disease.DiseaseCategroyListActivity;
import zj.health.patient.activitys.healthpedia.tools.ToolListActivity;
import zj.health.patient.activitys.healthpedia.vaccine.VaccineActivity;

/**
 * 健康百科: 每一项打开它的部分
 */
@RunWith(RobolectricTestRunner.class)
public class HealthCategoryActivityTest {

	@Test
	public void eachEntryOpensItsPart() {
		HealthCategoryActivity hub = Robolectric.buildActivity(HealthCategoryActivity.class).setup().get();
		ListView lv = (ListView) hub.findViewById(R.id.list_view);
		assertEquals(5, lv.getAdapter().getCount());

		assertOpens(hub, lv, 0, "疾病查询", DiseaseCategroyListActivity.class);
		Intent medicine = assertOpens(hub, lv, 1, "药品查询", DiseaseByBodyListActivity.class);
		// The default of -1 tells a missing extra apart from the expected 0.
		assertEquals(0L, medicine.getLongExtra("id", -1));
		assertEquals("药品查询", medicine.getStringExtra("name"));
		assertOpens(hub, lv, 2, "疫苗接种", VaccineActivity.class);
		assertOpens(hub, lv, 3, "检验项目", AssayListActivity.class);
		assertOpens(hub, lv, 4, "健康小工具", ToolListActivity.class);
	}

	/**
	 * Builds the row at position with no recycled view, checks its label, clicks it with the
	 * position also used as the row id, and returns the Intent taken from the hub's shadow.
	 */
	private static Intent assertOpens(HealthCategoryActivity hub, ListView lv, int position, String text, Class<?> part) {
		android.view.View row = lv.getAdapter().getView(position, null, lv);
		assertEquals(text, ((TextView) row.findViewById(R.id.list_item_image_category_text)).getText().toString());
		lv.performItemClick(row, position, position);
		Intent intent = shadowOf(hub).getNextStartedActivity();
		assertEquals(part.getName(), intent.getComponent().getClassName());
		return intent;
	}
}
