/*
 * Checks that ParseUtil.parseList turns each JSON object into an item through the class's
 * JSONObject constructor, skips entries that are not objects, and appends to the given list and
 * returns that same list.
 */
package zj.health.patient.uitls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

/**
 * 任务的 parse 用 parseList 把 list 数组转成数据项 (X(JSONObject) 构造)
 */
public class ParseUtilTest {

	@Test
	public void appendsEachObjectOrStartsANewListAndSkipsTheRest() throws Exception {
		JSONArray list = new JSONArray("[{\"name\":\"卡介苗\"}, 3, {\"name\":\"麻疹疫苗\"}]");

		ArrayList<Row> datas = new ArrayList<Row>();
		datas.add(new Row(new JSONObject("{\"name\":\"乙肝疫苗\"}")));
		assertSame(datas, ParseUtil.parseList(datas, list, Row.class));
		assertEquals(3, datas.size());
		assertEquals("麻疹疫苗", datas.get(2).name);

		// With no list given it starts a new one, so the two objects give two items; a null array
		// gives an empty list.
		assertEquals(2, ParseUtil.parseList(null, list, Row.class).size());
		assertEquals(0, ParseUtil.parseList(null, null, Row.class).size());
	}

	static class Row {
		final String name;

		Row(JSONObject obj) {
			name = obj.optString("name");
		}
	}
}
