/*
 * Parses id, name and a grouping key from JSON. getKey returns name, not the key field, so the row
 * text is the name.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * 疾病: key 为名称的首字母 (字母列表的分组)
 */
public class ListItemDiseaseModel implements FactoryAdapter.AdapterSingleKeyListener {
	public long id;
	public String name;
	public String key;

	public ListItemDiseaseModel(JSONObject obj) {
		id = obj.optLong("id");
		name = obj.optString("name");
		key = obj.optString("key");
	}

	@Override
	public String getKey() {
		return name;
	}
}
